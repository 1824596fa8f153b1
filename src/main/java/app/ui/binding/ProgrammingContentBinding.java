/*
 * Binding for the programming content layout, which includes the social keypad layout. The
 * constructor maps nine slots, hands the located views and the keypad binding to the base,
 * registers itself, and invalidates both itself and the keypad. The keypad is observed as local
 * field 0: a change there sets bit 0x1 and makes this binding report pending work, and each pass
 * here runs the keypad's bindings.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.taltetra.television.radio.ryta.R;

/**
 * Declares no variables of its own; its only binding work is driving the included keypad binding.
 */
public class ProgrammingContentBinding extends TabbedBindingBase {

    /**
     * Sized for the 9 view slots that the public constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(9);

    static {
        // The root, in slot 0, includes keypad_social_network. Its binding fills slot 1 and
        // reaches the superclass as the SocialLinksBinding.
        includes.setIncludes(0, new String[]{"keypad_social_network"}, new int[]{1},
                new int[]{R.layout.keypad_social_network});
    }
    @Nullable public static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 2–8 of the objects array. Each slot must match the cast used for
        // it in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.video_view, 2);
        viewsWithIds.put(R.id.text_view_ic_bars, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.guideline1, 5);
        viewsWithIds.put(R.id.guideline2, 6);
        viewsWithIds.put(R.id.tabs, 7);
        viewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit flags of pending binding changes
    public long dirtyFlags = -1L;

    /**
     * The slot count 9 is one more than the highest index, 8, and both includes and viewsWithIds
     * address slots below it.
     */
    public ProgrammingContentBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ProgrammingContentBinding(
            DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A localFieldCount of 1 makes the included keypad binding local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (Guideline) objects[4], (Guideline) objects[5],
              (Guideline) objects[6], (SocialLinksBinding) objects[1], (TabLayout) objects[7],
              (TextView) objects[3], (VideoView) objects[2], (ViewPager) objects[8]);

        rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // This invalidateAll also invalidates the keypad, so both bindings are pending before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets them again and causes another pass. Only the included binding is run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are not checked: every pass runs the keypad's pending bindings, whichever bit
        // was set.
        executeBindingsOn(this.keypadSocialNetwork);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included keypad also counts as pending here.
        if (keypadSocialNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 (bit 1) marks a full rebind, and bit 0 marks keypad changes. The field starts at
            // -1 (all bits set) until this runs.
            dirtyFlags = 2;
        }
        // The keypad is invalidated first, so the pass requested next finds it pending and rebinds
        // it in full.
        keypadSocialNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // For example, a keypad change reported with fieldId 0 sets 0x1 and returns true,
                // which asks the library to schedule a rebind of this binding.
                return onChangeKeypad((SocialLinksBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks this binding dirty. Any other id is ignored and returns false.
     */
    public final boolean onChangeKeypad(SocialLinksBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
