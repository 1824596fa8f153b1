/*
 * Binding for the program information layout. It maps six views, keeps the root itself and passes
 * the others to its base, and shows the bound program's description in titleText. setProgram and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind; executeBindings then
 * takes and clears those bits and writes the text.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

/**
 * Binds one program's description into titleText. The gallery and cast lists and their labels are
 * located here but not bound.
 */
public class FragmentSubInformationBindingImpl extends FragmentSubInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to its slot in the bindings array (slots 2 to 5). Slot 0 (the root) and
     * slot 1 (titleText) are found through view tags, which is why their tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_galery, 2);
        sViewsWithIds.put(R.id.recycler_view_galery, 3);
        sViewsWithIds.put(R.id.text_view_cast, 4);
        sViewsWithIds.put(R.id.recycler_view_cast, 5);
    }
    // views
    public final NestedScrollView mboundView0;

    public FragmentSubInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, one more than the highest index used (5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the superclass parameter order, not slot order. The 0 means
        // there are no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // titleText is the superclass field that the call above filled from slot 1, so it is
        // already set here.
        this.titleText.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // No program is set yet, so the first pass writes a null description to titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already satisfies the 0x3 test in
                // executeBindings, so any pending program bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgram(ProgrammingResponse.Program Program) {
        // The program is stored before the lock is taken, so any pass that reads the 0x1 bit under
        // the lock also sees this program.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, and requestRebind then
        // schedules the pass that applies the change.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during binding then
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programDescripcion = null;
        ProgrammingResponse.Program program = this.mProgram;

        // 0x3 covers the program bit (0x1) and rebind-all (0x2). With a null program,
        // programDescripcion stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example, setProgram(null) after a program was shown sets 0x1, the check
                // above passes, and titleText receives null instead of keeping the old
                // description.
                if (program != null) {
                    // read program.descripcion
                    programDescripcion = program.getDescripcion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the TextView call when the text is unchanged, so repeated passes
            // with the same description do little work.
            TextViewBindingAdapter.setText(this.titleText, programDescripcion);
        }
    }
    // dirty flag: 0x1L program, 0x2L rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
