/*
 * setItem stores the program and sets bit 0x1. On the next pass, executeBindings reads the name
 * and start time fields and writes them to the two text views. The constructor marks a full rebind
 * (0x2), so the views are written even if setItem is never called, and then they get null text.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;

import app.data.model.SavedProgram;

/**
 * Shows a SavedProgram's name and start time in two text views.
 */
public class NotifyMeBindingImpl extends NotifyMeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two guidelines and the image view take id slots 3 to 5. The root and the two text views
        // take slots 0 to 2 by their binding tags.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.image_view, 5);
    }

    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final TextView mboundView2;

    public NotifyMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotifyMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline slots go to the base constructor, which keeps only the image view.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[4], (ImageView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is an AppCompatTextView that receives the name; slot 2 receives the start time.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setItem(SavedProgram item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            // Flags are copied and reset inside the lock, so a setItem that runs after this point
            // schedules a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemStartTime = null;
        app.data.model.SavedProgram item = this.item;
        java.lang.String itemName = null;

        // Either bit triggers the read. For example, flags 0x2 from invalidateAll give a nonzero
        // 0x2 & 0x3, so both text views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, so both text views are set with null.
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.startTime
                itemStartTime = item.startTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemStartTime);
        }
    }
    // dirty flag: 0x1L item, 0x2L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

}
