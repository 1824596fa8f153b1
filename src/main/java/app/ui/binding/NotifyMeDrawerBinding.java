/*
 * Binds the notify-me drawer screen and passes its drawer, navigation view and both included
 * bindings up to NavDrawerBaseBinding. It observes two slots, one per include, each with its own
 * dirty bit, plus a bit for full invalidation. Rebinding makes no view updates here:
 * executeBindings clears the bits and runs both includes, and the pending check and invalidation
 * also defer to them.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public class NotifyMeDrawerBinding extends NavDrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 means the menu include changed, 0x2 means the notify-me include changed, and 0x4
     * means full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 includes content_notifyme into slot 2 and slot 1 includes nav_view_body into slot
        // 3, so mapBindings sizes its array at 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"content_notifyme"},
                new int[]{2},
                new int[]{R.layout.content_notifyme});
        INCLUDES.setIncludes(
                1,
                new String[]{"nav_view_body"},
                new int[]{3},
                new int[]{R.layout.nav_view_body});
        VIEWS_WITH_IDS = null;
    }

    public NotifyMeDrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private NotifyMeDrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A count of 2 matches the two cases in onFieldChange: index 0 is the menu include and
        // index 1 is the notify-me include.
        super(component, view, 2
                , (NotifyMeBindingBase) bindings[2]
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[1]
                , (MenuContentBinding) bindings[3]
        );
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentNotifyMe);
        ViewDataBinding.executeBindingsOn(navViewBody);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeNavViewBody((MenuContentBinding) object, fieldId);
            }
            case 1: {
                return onChangeContentNotifyMe((NotifyMeBindingBase) object, fieldId);
            }
        }
        return false;
    }

    /**
     * For example, a change with field id 0 on the menu include ORs in 0x1 and returns true, so
     * the library schedules a rebind. A nonzero field id leaves the flags alone and returns false.
     */
    public final boolean onChangeNavViewBody(MenuContentBinding ViewBody, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentNotifyMe(NotifyMeBindingBase ContentNotifyMe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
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
        if (contentNotifyMe.hasPendingBindings()) {
            return true;
        }
        if (navViewBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any per-include bits with 0x4, then invalidates both children before
            // scheduling the rebind.
            this.dirtyFlags = 0x4;
        }
        contentNotifyMe.invalidateAll();
        navViewBody.invalidateAll();
        requestRebind();
    }

}
