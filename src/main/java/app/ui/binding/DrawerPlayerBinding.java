/*
 * Binds the drawer screen that hosts the player. It loads a typeface from a name and a Context,
 * applies it to the footer and subtitle text views, and routes their clicks to the presenter.
 * Setters mark bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, reloads the typeface only when its inputs changed, and finishes by running the included
 * navigation body binding. Clicks go through two ActionClickListener instances that call back into
 * onAction with ids 2 and 1.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.programming.fragment.ProgressView;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;
import com.taltetra.television.radio.ryta.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class DrawerPlayerBinding extends PlayerDetailBinding
        implements ActionClickListener.ActionHandler {

    /**
     * Slot 3 of the 8-slot view array, the navigation view, contains an include whose binding goes
     * in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
                3
                , new String[] {"nav_view_body"}
                , new int[] {4}
                , new int[] {R.layout.nav_view_body});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player_view, 5);
        viewsWithIds.put(R.id.guideline, 6);
        viewsWithIds.put(R.id.frame_layout_content, 7);
    }
    // views
    public final TextView textViewFooter;

    /**
     * Bits: 0x1 navigation body changed, 0x2 typeface name, 0x4 presenter, 0x10 context, 0x20 full
     * rebind. The constructor's invalidateAll turns the initial -1 into 0x20.
     */
    public long dirtyFlags = -1L;

    public DrawerPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private DrawerPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill base-class view slots that this layout does not contain.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (Guideline) bindings[6]
                , null
                , (NavigationView) bindings[3]
                , (MenuContentBinding) bindings[4]
                , (PlayerView) bindings[5]
                , null
                , (TextView) bindings[1]);
        this.drawerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.navigationView.setTag(null);
        this.textViewFooter = (TextView) bindings[2];
        this.textViewFooter.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings pass can attach them. The
        // second argument is the id later handed to onAction.
        textClickListener = new ActionClickListener(this, 2);
        secondClickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String typefaceName = this.typefaceName;
        final ProgressView presenter = this.presenter;
        final Context context = this.context;

        // 0x32 covers typeface name, context or full rebind. A presenter change alone (0x4) loads
        // nothing, because onAction reads the presenter at click time.
        long dirtyFlagsOr = dirtyFlags & 0x32;
        Typeface typeFaceFromUtils = null;
        if (dirtyFlagsOr != 0) {
            // read typefaceName, context
            typeFaceFromUtils = TypefaceLoader.load(context, typefaceName);
        }
        // Listeners are attached only on a full rebind. They stay valid because they call this
        // binding, not a particular presenter.
        if ((dirtyFlags & 0x20) != 0) {
            this.textViewFooter.setOnClickListener(textClickListener);
            this.subtitleView.setOnClickListener(secondClickListener);
        }
        if (dirtyFlagsOr != 0) {
            this.textViewFooter.setTypeface(typeFaceFromUtils);
            this.subtitleView.setTypeface(typeFaceFromUtils);
        }
        ViewDataBinding.executeBindingsOn(this.navViewBody);
    }
    @Override
    public void setTypefaceName(String typefaceName) {
this.typefaceName = typefaceName;
synchronized(this) {
            dirtyFlags |= 0x2L;
}
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ProgressView presenter) {
this.presenter = presenter;
synchronized(this) {
            dirtyFlags |= 0x4L;
}
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navViewBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes both checks in executeBindings, so the listeners and the typeface are
            // all applied.
            dirtyFlags = 0x20;
        }
        // The included navigation body is invalidated too, and executeBindingsOn refreshes it on
        // the next pass.
        navViewBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavViewBody(((MenuContentBinding) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeNavViewBody(MenuContentBinding Body, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final View.OnClickListener textClickListener;
    public final View.OnClickListener secondClickListener;
    @Override
    public final void onAction(int viewId, View view) {

        switch (viewId){

            case 2:
                {
                    final ProgressView presenter = this.presenter;
                    final boolean androidLcButtonTrue = presenter != null;
                    if (androidLcButtonTrue) {

                        presenter.showLandscape();
                    }
                    break;
                }

            case 1:
                {
                    final ProgressView presenter = this.presenter;
                    final boolean androidLcButtonTrue = presenter != null;
                    if (androidLcButtonTrue) {

                        presenter.openMenu();
                    }
                    break;
                }
        }
}    @Override
    public void setContext(Context context) {
this.context = context;
synchronized(this) {
            dirtyFlags |= 0x10L;
}
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
