/*
 * Binds a two-slot progress layout: the root ConstraintLayout and a progress bar found by its id.
 * It has no variables, observed fields or view updates, so a rebind only clears the dirty bits.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.taltetra.television.radio.ryta.R;

public class ProgressBinding extends ProgressBaseBinding {


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 is full invalidation, set by the constructor's invalidateAll in place of the -1L
     * start value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The progress bar goes into slot 1 and the root into slot 0, so mapBindings is sized at
        // 2.
        VIEWS_WITH_IDS.put(R.id.progress_bar, 1);
    }

    public ProgressBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ProgressBar) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock and nothing else is bound, so after this
        // pass hasPendingBindings returns false until the next invalidation.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        }
        return false;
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
            // Assigns the bit instead of ORing it, which is harmless because 0x1 is the only bit
            // this class uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
