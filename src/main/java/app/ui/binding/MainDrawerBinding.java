/*
 * Binds the main drawer screen: the DrawerLayout root includes the content_main layout, and the
 * NavigationView includes the navigation menu body. The constructor registers both included
 * bindings as children. Every rebind, pending check and invalidation is then passed on to them, so
 * this class observes no fields and does no view work itself.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public class MainDrawerBinding extends DrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Only bit 0x1, the full-invalidation bit, is ever set here; the constructor's invalidateAll
     * overwrites the -1L start value.
     */
    public long dirtyFlags = -1L;
    public final VideoBindingBase mainContent;
    public final MenuContentBinding navViewBody;

    static {
        // Slot 0, the drawer, includes content_main into slot 2; slot 1, the navigation view,
        // includes nav_view_body into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"content_main"},
                new int[]{2},
                new int[]{R.layout.content_main});
        INCLUDES.setIncludes(
                1,
                new String[]{"nav_view_body"},
                new int[]{3},
                new int[]{R.layout.nav_view_body});
        VIEWS_WITH_IDS = null;
    }

    public MainDrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainDrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A binding count of 0 means nothing is observed, which is why onFieldChange has no cases
        // and always returns false.
        super(component, view, 0
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[1]
        );
        this.drawerLayout.setTag(null);
        this.mainContent = (VideoBindingBase) bindings[2];
        if (this.mainContent != null) {
            setContainedBinding(this.mainContent);
        }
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each include's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(this.mainContent);
        ViewDataBinding.executeBindingsOn(this.navViewBody);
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
        // Reports pending work if its own flags are set or either include still has work.
        if (this.mainContent.hasPendingBindings()) {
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
            this.dirtyFlags = 0x1L;
        }
        // Marks the children before calling requestRebind, so the scheduled pass finds their flags
        // already set.
        this.mainContent.invalidateAll();
        this.navViewBody.invalidateAll();
        requestRebind();
    }
}
