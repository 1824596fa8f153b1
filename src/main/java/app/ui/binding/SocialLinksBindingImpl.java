/*
 * Applies a typeface chosen by font name to the social links label. setContext and setFontName
 * each store their value, set a dirty bit and request a rebind. executeBindings then loads the
 * typeface from both current values through TypefaceLoader and sets it on the label. Any of the
 * three bits triggers a reload, so changing either value alone is enough.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;

public class SocialLinksBindingImpl extends SocialLinksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fb, 2);
        sViewsWithIds.put(R.id.text_view_twitter, 3);
        // Three views are found by id in slots 2 to 4. The root (slot 0) and the label (slot 1)
        // are found by binding tags, five slots in all.
        sViewsWithIds.put(R.id.text_view_instagram, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public SocialLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SocialLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the textViewInstagram parameter and slot 3 to textViewTwitter, matching
        // the ids registered above.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelTextView.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 sets up a pass that loads the typeface even before either setter is
            // called; that pass uses a null context and font name.
            mDirtyFlags = 0x4L;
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
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFontName(String fontName) {
        this.mFontName = fontName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            mDirtyFlags = 0;
        }
        java.lang.String fontName = this.mFontName;
        android.graphics.Typeface labelTextViewTypeface = null;
        android.content.Context context = this.mContext;

        // Mask 0x7 covers the font name, the context and a full rebind. For example, after
        // setFontName alone the flags are 0x1, so the typeface is loaded with whatever context is
        // currently set, possibly null.
        if ((dirtyFlags & 0x7L) != 0) {

            labelTextViewTypeface = TypefaceLoader.load(context, fontName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.labelTextView.setTypeface(labelTextViewTypeface);
        }
    }
    // dirty flag: 0x1L fontName, 0x2L context, 0x4L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
