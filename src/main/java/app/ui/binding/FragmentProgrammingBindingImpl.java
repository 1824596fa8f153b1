/*
 * Concrete binding for the programming screen. It maps the inflated views into six slots, receives
 * the included keypad binding, and forwards the title and context variables to that keypad. Each
 * setter records a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, pushes changed values to the keypad, and then runs the keypad's own pending
 * bindings. hasPendingBindings and invalidateAll both reach into the keypad as well, so the two
 * bindings behave as one unit.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.taltetra.television.radio.ryta.R;

public class FragmentProgrammingBindingImpl extends FragmentProgrammingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id are the content title in slot 2, the tabs in 3, the pager in 4 and the
     * list in 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The keypad include lands in slot 1; the constructor casts that slot to
        // SocialLinksBinding.
        sIncludes.setIncludes(0, new String[]{"keypad_social_network"},
                new int[]{1}, new int[]{R.layout.keypad_social_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_content_title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    public final ConstraintLayout constraintLayout;

    public FragmentProgrammingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProgrammingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the keypad, observed as local field 0, which onFieldChange routes to
        // onChangeKeypadBinding.
        super(bindingComponent, root, 1
                , (SocialLinksBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
                );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bits: 0x2 title, 0x8 context, 0x10 from invalidateAll(). After it the flags are 0x10, so both masks
     * match and the keypad gets title and context.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Context context = mContext;
        long dirtyFlagsMask = dirtyFlags;
        // Example: setContext alone leaves 0x8, which matches 0x18 but not 0x12, so only the
        // keypad's context is set.
        if ((dirtyFlagsMask & 0x18L) != 0) {
            keypadBinding.setContext(context);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            keypadBinding.setFontName(title);
        }
        // Runs on every pass even when no bit here matched, so the keypad's own pending changes
        // are flushed together with this binding's.
        ViewDataBinding.executeBindingsOn(keypadBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keypad counts too, so the pair is only settled when both are clean.
        if (keypadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeypadBinding((SocialLinksBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeypadBinding(SocialLinksBinding KeypadBinding, int fieldId) {
        // Field id 0 marks the whole keypad as changed and returns true so a rebind follows. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The keypad is invalidated as well, so after a full invalidate both rebind from scratch.
        keypadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        // The stored title reaches the keypad through setFontName on the next pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setContext(Context Context) {
        // The stored context reaches the keypad through setContext on the next pass.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
