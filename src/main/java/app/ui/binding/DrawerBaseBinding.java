/*
 * Abstract binding base that holds the drawer root and its navigation view for subclasses such as
 * MainDrawerBinding; both views are fixed when it is constructed.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    public final NavigationView navigationView;

    public final DrawerLayout drawerLayout;

    public DrawerBaseBinding(DataBindingComponent component, View view, int bindinCount, DrawerLayout drawer, NavigationView navigation) {

        super(component, view, bindinCount);

        this.drawerLayout = drawer;

        this.navigationView = navigation;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no layout variables.
        return false;
    }
}
