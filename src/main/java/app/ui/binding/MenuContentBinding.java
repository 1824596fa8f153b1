/*
 * Base binding for the navigation menu content. Its constructor accepts the menu's guideline,
 * layout, text views and row views, and its generic setVariable reports every variable id as
 * unhandled.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MenuContentBinding extends ViewDataBinding {

    /**
     * The view parameters must arrive in this order, since the subclass passes its mapped slots by
     * position.
     */
    public MenuContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline gdlTop, RelativeLayout relativeLayoutAngle, TextView textViewAlertMe, TextView textViewAngle, TextView textViewContact, TextView textViewInLive, TextView textViewNavFb, TextView textViewNavInstagramNav, TextView textViewNavTwitter, TextView textViewProgramation, TextView textViewSettings, View viewAlertMe, View viewContact, View viewInLive, View viewProgramSettings, View viewProgramation) {super(bindingComponent, root, localFieldCount);}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
