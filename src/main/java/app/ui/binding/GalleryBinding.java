/*
 * Holds the three image views of a gallery row inflated from node_galery, the three Galery items
 * shown in them, the full gallery list and a DetailProgramListener. The concrete subclass routes a
 * click on each image to the listener with the matching item and the list.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Galery;

import app.programming.fragment.DetailProgramListener;

import java.util.ArrayList;

public abstract class GalleryBinding extends ViewDataBinding {

    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final ImageView imageViewThird;
    public Galery secondGalery;
    public Galery thirdGalery;
    public Galery firstGalery;
    public ArrayList<Galery> galleryList;
    public DetailProgramListener clickListener;

    public GalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline, Guideline guideline2, ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
    }

    public static GalleryBinding inflate(LayoutInflater inflate, ViewGroup parent, boolean attach) {
        // Inflates node_galery with the default binding component; the cast relies on that layout
        // yielding a GalleryBinding.
        return (GalleryBinding) DataBindingUtil.inflate(inflate, R.layout.node_galery, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the listener and the items and reads them again when an image is
     * clicked, so these setters may be called after the click listeners are attached.
     */
    public abstract void setClickListener(app.programming.fragment.DetailProgramListener clickListener);

    public abstract void setFirstGalery(Galery Galery);

    public abstract void setGaleryList(ArrayList<Galery> GalleryList);

    public abstract void setSecondGalery(Galery Galery);

    public abstract void setThirdGalery(Galery Galery);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as not handled, so values go through the typed setters.
        return false;
    }
}
