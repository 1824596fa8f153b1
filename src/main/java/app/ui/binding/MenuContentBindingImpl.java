/*
 * Maps the navigation menu layout's views into binding slots and keeps only the root LinearLayout.
 * Sixteen views are found by id in slots 1 to 16, the root sits in slot 0, and the constructor
 * hands the slots to the base constructor in that class's parameter order. No variables exist, so
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.taltetra.television.radio.ryta.R;

public class MenuContentBindingImpl extends MenuContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdl_top, 1);
        sViewsWithIds.put(R.id.relative_layout_angle, 2);
        sViewsWithIds.put(R.id.text_view_angle, 3);
        sViewsWithIds.put(R.id.view_programation, 4);
        sViewsWithIds.put(R.id.text_view_programation, 5);
        sViewsWithIds.put(R.id.view_in_live, 6);
        sViewsWithIds.put(R.id.text_view_in_live, 7);
        sViewsWithIds.put(R.id.view_alert_me, 8);
        sViewsWithIds.put(R.id.text_view_alert_me, 9);
        sViewsWithIds.put(R.id.view_contact, 10);
        sViewsWithIds.put(R.id.text_view_contact, 11);
        sViewsWithIds.put(R.id.view_program_settings, 12);
        sViewsWithIds.put(R.id.text_view_settings, 13);
        sViewsWithIds.put(R.id.text_view_nav_fb, 14);
        sViewsWithIds.put(R.id.text_view_nav_twitter, 15);
        sViewsWithIds.put(R.id.text_view_nav_instagram_nav, 16);
    }
    public final LinearLayout mboundView0;


    public MenuContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MenuContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by parameter position, not by slot number. For example, textViewAlertMe
        // receives slot 9, the view with id text_view_alert_me, and the last argument,
        // viewProgramation, receives slot 4.
        super(bindingComponent, root, 0, (android.support.constraint.Guideline) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[13], (android.view.View) bindings[8], (android.view.View) bindings[10], (android.view.View) bindings[6], (android.view.View) bindings[12], (android.view.View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding in the root's tag lets the library find the binding from the view
        // later.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit and means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With nothing to bind, clearing the flags is the whole pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
