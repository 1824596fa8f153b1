/*
 * Base binding for a program row inflated from node_program. It holds the row's two images and
 * five text views, along with the values a subclass binds into them: a Context, a
 * ProgramSaveListener, a ProgrammingResponse.Program, a position and a subtitle. The abstract
 * setters fix the contract that a subclass implements, and the generic setVariable path handles no
 * id.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import app.programming.fragment.ProgramSaveListener;

public abstract class ProgramItemBinding extends ViewDataBinding {

    public final ImageView thumbnailImage;
    public final ImageView iconImage;
    public final TextView channelText;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView descriptionText;
    public Context context;
    public ProgramSaveListener handler;
    public ProgrammingResponse.Program program;
    /**
     * position has no abstract setter; it is written directly as a public field.
     */
    public int position;
    public String subtitle;

    /**
     * Arguments are matched by position, so a subclass must pass its views in exactly this order.
     * For example, swapping dateText and timeText would show each value in the other view.
     */
    public ProgramItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView thumbnailImage, ImageView iconImage, RelativeLayout relativeLayout, TextView channelText, TextView titleText, TextView dateText, TextView timeText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.channelText = channelText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
    }

    public static ProgramItemBinding inflate(LayoutInflater inflate, ViewGroup parent, boolean attach) {
        // Inflates node_program with the default binding component and casts the result to this
        // type.
        return (ProgramItemBinding) DataBindingUtil.inflate(inflate, R.layout.node_program, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setContext(Context context);

    public abstract void setHandler(ProgramSaveListener handler);

    public abstract void setProgram(ProgrammingResponse.Program program);

    public abstract void setSubtitle(String subtitle);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
