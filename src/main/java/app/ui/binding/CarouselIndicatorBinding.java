/*
 * Concrete binding for the carousel layout. It finds the pager and indicator views under the root,
 * passes them to the parent as the pager and tab strip, and stores itself on the root's data
 * binding tag. No variables are bound, so the dirty flags only record that a rebind is pending,
 * and executeBindings just clears them.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public class CarouselIndicatorBinding extends CarouselImagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns: the pager to 1 and the
        // indicator to 2. The constructor reads slot 0 as the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.indicator, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit flags of pending binding changes
    public long dirtyFlags = -1L;

    public CarouselIndicatorBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes,
                                            viewsWithIds));
    }
    private CarouselIndicatorBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] objects) {
        // Slot 2, the indicator, becomes the tab strip, and slot 1 becomes the pager.
        super(bindingComponent, root, 0, (TabLayout) objects[2], (ViewPager) objects[1]);

        rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // The field initializer leaves -1 here, and this call replaces it with 1.
        // hasPendingBindings then reports true until executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
