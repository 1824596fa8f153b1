/*
 * Binds the player controls layout. The title text view gets a typeface loaded from a name and a
 * Context, and a click on it asks the presenter to switch to portrait. It uses the same dirty-bit
 * scheme as the drawer binding: setters OR bits into dirtyFlags and request a rebind, and
 * executeBindings snapshots and clears them. The typeface is reloaded only when the name, context
 * or full-rebind bit is set. There are no included layouts, so no nested binding is run or
 * checked.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.MediaRouteButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.programming.fragment.ProgressView;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;
import com.taltetra.television.radio.ryta.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerControlsBinding extends PlayerDetailBinding
        implements ActionClickListener.ActionHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // No includes. Slot 0 is the root ConstraintLayout and slot 1 the tagged title view, and
        // the two ids map to slots 2 and 3 of the 4-slot array.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player_view, 2);
        viewsWithIds.put(R.id.media_route_button, 3);
    }
    // views
    public final ConstraintLayout constraintLayout;

    /**
     * Bits: 0x1 set by onChangeNavViewBody, 0x2 typeface name, 0x4 presenter, 0x10 context, 0x20
     * full rebind.
     */
    public long dirtyFlags = -1L;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , null
                , null
                , null
                , (MediaRouteButton) bindings[3]
                , null
                , null
                , (PlayerView) bindings[2]
                , (TextView) bindings[1]
                , null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Id 1 is passed to onAction, which does not look at the id because this binding has a
        // single clickable view.
        clickListener = new ActionClickListener(this, 1);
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

        // Example: after setContext only, dirtyFlags is 0x10 and 0x10 & 0x32 is nonzero, so the
        // typeface is reloaded. After setPresenter only, 0x4 & 0x32 is zero and no view is
        // touched.
        long dirtyFlagsOr = dirtyFlags & 0x32;
        Typeface typeFaceFromUtils = null;
        if (dirtyFlagsOr != 0) {
            // read typefaceName, context
            typeFaceFromUtils = TypefaceLoader.load(context, typefaceName);
        }
        if ((dirtyFlags & 0x20) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        if (dirtyFlagsOr != 0) {
            this.titleView.setTypeface(typeFaceFromUtils);
        }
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
        // Only this binding's own bits count, because there is no included binding to consult.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes both checks in executeBindings, so the listener and the typeface are
            // both applied.
            dirtyFlags = 0x20;
        }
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

    public final View.OnClickListener clickListener;
    @Override
    public final void onAction(int viewId, View view) {
        // The presenter is read at click time, so one set after binding takes effect without a
        // rebind. With none set, the click is ignored.
        final ProgressView presenter = this.presenter;
        final boolean androidLcButtonTrue = presenter != null;
        if (androidLcButtonTrue) {

            presenter.showPortrait();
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
