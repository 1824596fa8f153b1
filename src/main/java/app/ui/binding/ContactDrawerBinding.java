/*
 * Binds a drawer screen whose root DrawerLayout includes a contact-form layout and whose
 * NavigationView includes the shared navigation menu body. The constructor hands the drawer, the
 * navigation view and the contact include to DrawerBinding, and keeps the menu include itself.
 * This class does no view work of its own: rebinding, the pending check and invalidation all hand
 * off to the inherited navigationHeader binding and the menu include.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public class ContactDrawerBinding extends DrawerBinding {

    /**
     * Tells mapBindings that the view in slot 0 includes content_contact, bound into slot 2, and
     * that the view in slot 1 includes nav_view_body, bound into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 marks a change reported by the contact include, and 0x2 is the full-invalidation
     * bit. The field starts with every bit set, but the constructor's invalidateAll replaces that
     * with 0x2.
     */
    public long dirtyFlags = -1L;
    public final MenuContentBinding navViewBody;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"content_contact"},
                new int[]{2},
                new int[]{R.layout.content_contact});
        INCLUDES.setIncludes(
                1,
                new String[]{"nav_view_body"},
                new int[]{3},
                new int[]{R.layout.nav_view_body});
        VIEWS_WITH_IDS = null;
    }


    public ContactDrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContactDrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A binding count of 1 reserves one observable slot, which onFieldChange receives as index
        // 0.
        super(component, view, 1
                , (ContactFormBindingBase) bindings[2]
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[1]
        );
        this.drawerLayout.setTag(null);
        this.navViewBody = (MenuContentBinding) bindings[3];
        if (this.navViewBody != null) {
            setContainedBinding(this.navViewBody);
        }
        this.navigationView.setTag(null);
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a bit set by another thread
        // after this point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(navigationHeader);
        ViewDataBinding.executeBindingsOn(this.navViewBody);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeContactContent((ContactFormBindingBase) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeContactContent(ContactFormBindingBase ContentVideo, int fieldId) {
        // Only field id 0 sets the bit and returns true, which lets the library schedule a rebind;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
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
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        if (this.navViewBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        navigationHeader.invalidateAll();
        this.navViewBody.invalidateAll();
        requestRebind();
    }
}
