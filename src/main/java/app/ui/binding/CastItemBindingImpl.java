/*
 * Binds a Conductor's name into the cast item's text view. setConductor stores the object, sets a
 * dirty bit and requests a rebind. The data binding library later calls executeBindings, which
 * takes and clears the dirty bits under the instance lock and writes the name. The constructor
 * marks everything dirty, so the first pass always runs.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Conductor;

public class CastItemBindingImpl extends CastItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view gets an id-based slot. The root and the text view (slots 0 and 1)
        // are found through their binding tags, giving three slots in all.
        sViewsWithIds.put(R.id.image_view_cast, 2);
    }

    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;


    public CastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the individual bits, since bit 0x2 alone already
            // forces every binding to refresh.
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
    public void setConductor(Conductor Conductor) {
        this.conductor = Conductor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Clears the flags inside the lock, so a setter that runs during the rest of this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String conductorNombre = null;
        Conductor conductor = this.conductor;

        // Mask 0x3 covers both the conductor bit and the rebind-all bit. For example, after only
        // setConductor the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null conductor leaves the name null, so the text view is set with null.
            if (conductor != null) {
                // read conductor.nombre
                conductorNombre = conductor.getNombre();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, conductorNombre);
        }
    }

    // dirty flag: 0x1L conductor, 0x2L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
