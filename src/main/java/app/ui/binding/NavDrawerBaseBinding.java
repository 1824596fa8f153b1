/*
 * Abstract base for a drawer screen with a notify-me content include and a navigation menu
 * include. Its constructor stores the drawer, the navigation view and both included bindings, and
 * registers each include that is not null as a child binding. Subclasses therefore only map slots
 * and keep their dirty flags.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public abstract class NavDrawerBaseBinding extends ViewDataBinding {

    public final NotifyMeBindingBase contentNotifyMe;

    public final NavigationView navigationView;

    public final MenuContentBinding navViewBody;

    public final DrawerLayout drawerLayout;

    public NavDrawerBaseBinding(
            DataBindingComponent component
            , View view
            , int bindingCount
            , NotifyMeBindingBase notifyMe
            , DrawerLayout drawer
            , NavigationView navigation
            , MenuContentBinding menuContentBinding
    ) {

        super(component, view, bindingCount);

        this.contentNotifyMe = notifyMe;

        // An include that is null is stored as null and not registered.
        if (this.contentNotifyMe != null) {
            setContainedBinding(this.contentNotifyMe);
        }

        this.drawerLayout = drawer;

        this.navigationView = navigation;

        this.navViewBody = menuContentBinding;

        if (this.navViewBody != null) {
            setContainedBinding(this.navViewBody);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects any variable id by returning false.
        return false;
    }
}
