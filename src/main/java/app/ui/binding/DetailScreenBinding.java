/*
 * Binding for the program detail layout that locates nine views, keeps only the root and binds
 * nothing. Construction maps the slots, passes the views to the base, registers itself on the root
 * and invalidates, which schedules one pass. That pass only clears the flags. All the dirty-flag
 * methods share one lock on this object.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

/**
 * Binds the program detail screen (activity_detail_program). Slot 0 is the root CoordinatorLayout
 * and slots 1 to 8 are looked up by id, 9 in total.
 */
public class DetailScreenBinding extends DetailScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor. The super
        // call passes them in its own parameter order, not slot order.
        VIEWS_WITH_IDS.put(R.id.app_bar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar_layout, 2);
        VIEWS_WITH_IDS.put(R.id.constraint_layout, 3);
        VIEWS_WITH_IDS.put(R.id.tabs, 4);
        VIEWS_WITH_IDS.put(R.id.contenedor_detalle_item, 5);
        VIEWS_WITH_IDS.put(R.id.view_pager, 6);
        VIEWS_WITH_IDS.put(R.id.fab_share, 7);
        VIEWS_WITH_IDS.put(R.id.fab_timer, 8);
    }

    public DetailScreenBinding(DataBindingComponent component, View view) {
        // 9 is the slot count, one more than the highest index (8) in VIEWS_WITH_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private DetailScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields. Each cast must agree with the view type at that slot, or
        // construction fails with ClassCastException.
        super(component, view, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (NestedScrollView) bindings[5]
                , (FloatingActionButton) bindings[7]
                , (FloatingActionButton) bindings[8]
                , (TabLayout) bindings[4]
                , (CollapsingToolbarLayout) bindings[2]
                , (ViewPager) bindings[6]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and the binding is then stored on the
        // view under the library's dataBinding key, where lookups from the view find it.
        this.coordinatorLayout.setTag(null);
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. The flags are only cleared, which is what turns hasPendingBindings
        // false after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every change
        // reports false and causes no rebind.
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the long under the same lock that executeBindings and invalidateAll write
            // under, so it never sees a half-written value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing finer is ever tracked.
            this.dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is not held while the
        // pass is scheduled.
        requestRebind();
    }

}
