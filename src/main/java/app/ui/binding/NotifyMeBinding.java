package app.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltetra.television.radio.ryta.R;

import app.data.model.Program2;

/**
 * Item binding for the node_notifyme layout, showing one Program2.
 */
public abstract class NotifyMeBinding extends ViewDataBinding {

    public final ImageView imageView;
    public Program2 item;

    /**
     * The two guidelines are accepted but not kept as fields.
     */
    public NotifyMeBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, Guideline guideline2, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static NotifyMeBinding inflate(LayoutInflater inflate, ViewGroup parent, boolean attach) {
        // The cast assumes node_notifyme produces a NotifyMeBinding.
        return (NotifyMeBinding) inflateInternal(inflate, R.layout.node_notifyme, parent, attach, a.b.e_2.b);
    }

    public abstract void setItem(Program2 item);
}
