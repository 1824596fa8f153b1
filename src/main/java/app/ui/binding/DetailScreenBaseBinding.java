/*
 * Base binding for the detail screen. The constructor receives the located views but forwards only
 * the component, root and field count to ViewDataBinding, and the class declares no binding
 * variables.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

/**
 * Keeps no view fields of its own. Subclasses hold whatever references they need.
 */
public abstract class DetailScreenBaseBinding extends ViewDataBinding {


    /**
     * The view parameters fix the order in which a subclass must pass them, but they are not
     * stored here, so any later access has to go through the subclass's own fields.
     */
    public DetailScreenBaseBinding(
            DataBindingComponent component,
            View view,
            int bindingCount,
            AppBarLayout appBar,
            ConstraintLayout constraintLayout,
            NestedScrollView contenedor,
            FloatingActionButton fabShare,
            FloatingActionButton fabTimer,
            TabLayout tabs,
            CollapsingToolbarLayout toolbarLayout,
            ViewPager viewPager
    ) {
        // Only the component, root and observed-field count reach ViewDataBinding.
        super(component, view, bindingCount);
    }

    /**
     * There are no variables, so every variable id gets false, which means the id is not known to
     * this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
