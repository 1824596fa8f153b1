package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base for a layout whose label typeface follows a context and a font name.
 */
public abstract class SocialLinksBinding extends ViewDataBinding {

    public final LinearLayout linearLayoutFb;
    public final TextView labelTextView;
    public Context mContext;
    public String mFontName;

    /**
     * This constructor will take care of the input parameters and initialize the binding
     *
     * @param bindingComponent The data binding component
     * @param root             The root view for this binding
     * @param localFieldCount  Number of local fields this binding has
     */
    public SocialLinksBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearLayoutFb, TextView labelTextView, TextView textViewInstagram, TextView textViewTwitter) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutFb = linearLayoutFb;
        this.labelTextView = labelTextView;
    }

    /**
     * Each implementation setter stores its value, marks a flag and schedules a rebind.
     */
    public abstract void setContext(android.content.Context Context);

    public abstract void setFontName(String fontName);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
