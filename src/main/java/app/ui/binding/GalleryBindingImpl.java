/*
 * Wires the three gallery images to a DetailProgramListener. Each setter stores its value, sets
 * its own dirty bit and requests a rebind, but executeBindings only attaches the three click
 * callbacks, and only on a full rebind. When an image is clicked, its ActionClickListener calls
 * onAction with a source id. onAction reads the current listener, item and list fields and calls
 * openGallery, so values set after the callbacks were attached still take effect.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.ui.listener.ActionClickListener;
import app.programming.fragment.DetailProgramListener;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Galery;

import java.util.ArrayList;

public class GalleryBindingImpl extends GalleryBinding implements ActionClickListener.ActionHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines take slots 4 and 5. The root and the three images (slots 0 to 3) are
        // found by their binding tags, six slots in all.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline_2, 5);
    }

    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the first, second and third image views, which later receive
        // callbacks 1, 2 and 3.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // The callbacks are created once with this binding as handler and reused on every rebind.
        this.mCallback2 = new ActionClickListener(this, 2);
        this.mCallback3 = new ActionClickListener(this, 3);
        this.mCallback1 = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is the only bit that executeBindings tests, so a full invalidate is what
            // attaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSecondGalery(Galery Galery) {
        this.secondGalery = Galery;
        synchronized (this) {
            // Only marks the second item dirty. No view is updated from it, because onAction reads
            // the field directly on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setThirdGalery(Galery Galery) {
        this.thirdGalery = Galery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFirstGalery(Galery Galery) {
        this.firstGalery = Galery;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setGaleryList(ArrayList<Galery> GalleryList) {
        this.galleryList = GalleryList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickListener(DetailProgramListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The 0x10 bit is not tested in executeBindings. A new listener takes effect because
            // onAction reads this field on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock lets setters on other threads mark new
            // work without it being lost.
            this.mDirtyFlags = 0;
        }
        Galery secondGalery = this.secondGalery;
        Galery thirdGalery = this.thirdGalery;
        Galery firstGalery = this.firstGalery;
        java.util.ArrayList<Galery> galleryList = this.galleryList;
        app.programming.fragment.DetailProgramListener clickListener = this.clickListener;
        // Item, list and listener bits alone skip this block. For example, after setFirstGalery
        // the flags are 0x4, and 0x4 & 0x20 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageViewFirst.setOnClickListener(this.mCallback1);
            this.imageViewSecond.setOnClickListener(this.mCallback2);
            this.imageViewThird.setOnClickListener(this.mCallback3);
        }
    }

    // sourceId 1, 2 and 3 stand for the first, second and third image
    @Override
    public final void onAction(int sourceId, android.view.View callbackArg) {
        // Reads every field at click time, so the item and list passed on are the latest ones set,
        // even if no rebind has run since.
        Galery secondGalery1 = this.secondGalery;
        Galery thirdGalery = this.thirdGalery;
        app.programming.fragment.DetailProgramListener clickListener = this.clickListener;
        Galery firstGalery = this.firstGalery;

        boolean clickListenerJavaLangObjectNull = false;
        java.util.ArrayList<Galery> galleryList = this.galleryList;

        boolean clickListenerJavaLangObjectNull1 = false;
        boolean clickListenerJavaLangObjectNull2 = false;

        switch (sourceId) {
            case 2: {
                // A null listener makes the click do nothing, while a null item or list is passed
                // on unchanged.
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.openGallery(secondGalery1, galleryList);
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull1 = (clickListener != null);
                if (clickListenerJavaLangObjectNull1) {
                    clickListener.openGallery(thirdGalery, galleryList);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull2 = (clickListener != null);
                if (clickListenerJavaLangObjectNull2) {
                    clickListener.openGallery(firstGalery, galleryList);
                }
                break;
            }
        }
    }

    // dirty flag: 0x1L secondGalery, 0x2L thirdGalery, 0x4L firstGalery, 0x8L galleryList, 0x10L clickListener, 0x20L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
