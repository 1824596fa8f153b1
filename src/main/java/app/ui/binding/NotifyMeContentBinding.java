/*
 * Binding for the notify-me content layout with three variables: a click handler, a typeface name
 * and a context. Each setter stores its value, sets its own bit under the lock and requests a
 * rebind. executeBindings reloads the typeface when the name, the context or a full invalidate is
 * pending and applies it to the title and back views. It attaches the click listener only on a
 * full invalidate, and back clicks reach onAction, which uses whatever handler is set at that
 * moment.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback.RefreshCallback;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;
import com.taltetra.television.radio.ryta.R;

/**
 * Binds the notify-me screen. The title value is the typeface for the title and back views, and a
 * back click goes to actions.onRefresh.
 */
public class NotifyMeContentBinding extends NotifyMeBindingBase implements ActionClickListener.ActionHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // No included layouts. Five slots, with the image and the list found by id at 3 and 4.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_top, 3);
        viewsWithIds.put(R.id.recycler_notifyme, 4);
    }
    // views
    public final ConstraintLayout constraintLayout;
    public final TextView textViewTitle;

    /**
     * Bits: 0x1 actions, 0x2 title, 0x4 context, 0x8 full rebind. The field starts with all bits
     * set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public NotifyMeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NotifyMeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag(null);
        // textViewBack is the superclass field that the call above filled from slot 2.
        this.textViewBack.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, because the pass that follows attaches it to textViewBack
        // on bit 0x8.
        notifyClickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RefreshCallback actions = this.actions;
        // The title variable is used as a typeface name, not shown as text.
        final String typefaceName = this.title;
        final Context context = this.context;

        Typeface typeFaceFromUtils = null;
        // 0xe = 0x8 (full invalidate) | 0x4 (context) | 0x2 (title). Actions (0x1) is left out
        // because onAction reads it at click time.
        long dirtyFlagsAnd = dirtyFlags & 0xe;
        // For example, setTitle alone leaves dirtyFlags at 0x2, and 0x2 & 0xe is 2. The typeface
        // is reloaded from the current title and context, but 0x8 is clear, so the listener is not
        // set again.
        if (dirtyFlagsAnd != 0) {



                // read title, context
                typeFaceFromUtils = TypefaceLoader.load(context, typefaceName);
        }
        if (dirtyFlagsAnd != 0) {
            // Both views get the same typeface; a null typeface makes TextView use its default.
            this.textViewTitle.setTypeface(typeFaceFromUtils);
            this.textViewBack.setTypeface(typeFaceFromUtils);
        }
        // The listener depends on no variable, so it is attached only when a full invalidate is
        // pending.
        if ((dirtyFlags & 0x8) != 0) {

            this.textViewBack.setOnClickListener(notifyClickListener);
        }
    }
    @Override
    public void setActions(RefreshCallback actions) {
        // A new handler needs no rebind work, because executeBindings masks out 0x1 and onAction
        // reads the field at click time.
        this.actions = actions;
synchronized(this) {
            dirtyFlags |= 0x1L;
}
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
this.title = title;
synchronized(this) {
            dirtyFlags |= 0x2L;
}
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContext(Context context) {
this.context = context;
synchronized(this) {
            dirtyFlags |= 0x4L;
}
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending variable bits. 0x8 alone passes both
        // the 0xe test and the 0x8 test, so every value is applied again anyway.
        synchronized (this) {
            // 0x8 is in both checks, so the typeface and the listener are both reapplied.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final View.OnClickListener notifyClickListener;
    @Override
    public final void onAction(int viewId, View view) {
        // viewId and view are ignored. The handler is copied to a local so the null check and the
        // call both use the same reference.
        final RefreshCallback actions = this.actions;
        final boolean actionsNotNull = actions != null;
        // Without actions set, the click is dropped.
        if (actionsNotNull) {

            actions.onRefresh();
        }
}}
