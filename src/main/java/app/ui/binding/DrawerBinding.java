/*
 * Holds the drawer layout, its navigation view and the binding of the included navigation header
 * for a drawer screen.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public abstract class DrawerBinding extends ViewDataBinding {

    public final ContactFormBindingBase navigationHeader;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ContactFormBindingBase navigationHeader, DrawerLayout drawerLayout, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.navigationHeader = navigationHeader;
        // link the included header binding to this one
        if (this.navigationHeader != null) {
            // Registering the header as a contained binding lets this binding drive the header's
            // pending bindings along with its own; a null header is skipped.
            setContainedBinding(this.navigationHeader);
        }
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as not handled.
        return false;
    }
}
