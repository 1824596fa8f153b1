package app.ui.binding;

import android.content.Context;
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

    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.b_2(6);
        // The keypad include lands in slot 1; the constructor casts that slot to
        // KeypadSocialNetworkBinding.
        sIncludes.a(0, new String[]{"keypad_social_network"},
                new int[]{1}, new int[]{R.layout.keypad_social_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_content_title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    public final ConstraintLayout constraintLayout;

    public FragmentProgrammingBindingImpl(a.b.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProgrammingBindingImpl(a.b.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match those set above: 1 keypad, 2 title layout, 3 tabs, 4 pager, 5
        // recycler.
        super(bindingComponent, root, 1
                , (KeypadSocialNetworkBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
                );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(b.b.a.a.a_2.dataBinding, this);
        e();
    }

    /**
     * Bits: 0x2 title, 0x8 context, 0x10 from e(). After e() the flags are 0x10, so both masks
     * match and the keypad gets title and context.
     */
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Context context = mContext;
        long dirtyFlagsMask = dirtyFlags;
        if ((dirtyFlagsMask & 0x18L) != 0) {
            keypadBinding.setContext(context);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            keypadBinding.setTitle(title);
        }
        // Runs on every pass, whatever bits were set.
        ViewDataBinding.c(keypadBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included keypad is dirty.
        if (keypadBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeypadBinding((KeypadSocialNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, via bit 0x1; other ids return false.
     */
    public final boolean onChangeKeypadBinding(KeypadSocialNetworkBinding KeypadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to 0x10 and also resets the included keypad binding.
     */
    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        keypadBinding.e();
        f();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.f();
    }
    @Override
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.f();
    }

}
