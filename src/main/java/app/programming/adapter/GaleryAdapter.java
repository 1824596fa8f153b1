/*
 * RecyclerView adapter where each row shows up to three gallery images side by side. items holds
 * one inner list per row. On bind, each entry's place in its inner list picks the image slot and
 * the binding variable. Every non-empty row also gets the click callback and the full flat gallery
 * list.
 */
package app.programming.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.AppUtils;
import app.programming.fragment.DetailProgramListener;

import app.ui.binding.GalleryBinding;

import com.taltetra.television.radio.ryta.programming.model.Galery;

import java.util.ArrayList;

public final class GaleryAdapter extends RecyclerView.Adapter {
    /**
     * ATTRIBUTES
     */
    public final Context context;
    /**
     * Receives clicks through the layout's data binding.
     */
    public final DetailProgramListener callback;
    /**
     * Flat list of all gallery entries, handed to every row along with the callback.
     */
    public final ArrayList<Galery> galery;
    /**
     * One inner list per row, and getItemCount is the number of inner lists, so [[g1,g2,g3],[g4]]
     * gives two rows.
     */
    public final ArrayList<ArrayList<Galery>> items;


    /**
     * CONSTRUCTOR
     * clase
     */
    public GaleryAdapter(ArrayList<ArrayList<Galery>> items, Context context, DetailProgramListener callback, ArrayList<Galery> galery) {
        super();
        this.items = items;
        this.context = context;
        this.callback = callback;
        this.galery = galery;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GaleryHolder galeryHolder = (GaleryHolder)holder;

        GalleryBinding binding = galeryHolder.binding;

        // index counts entries within the row: 0 fills the first slot, 1 the second and 2 the
        // third, so the second row above binds only g4, into the first slot.
        int index = 0;
        ImageView view = null;
        // An empty inner list binds nothing, which leaves the listener and gallery list unset for
        // that row.
        for (Galery galery: items.get(position)) {
            switch (index) {
                case 0:
                    view = binding.imageViewFirst;
                    binding.setFirstGalery(galery);
                    break;
                case 1:
                    view = binding.imageViewSecond;
                    binding.setSecondGalery(galery);
                    break;
                case 2:
                    view = binding.imageViewThird;
                    binding.setThirdGalery(galery);
                    break;
            }
            AppUtils.loadImage(context,
                    galery.getImagen(), view);

            binding.setClickListener(callback);
            binding.setGaleryList(this.galery);
            index += 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final GalleryBinding nodeGaleryBinding = GalleryBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new GaleryAdapter.GaleryHolder(nodeGaleryBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class GaleryHolder extends RecyclerView.ViewHolder {
        public final GalleryBinding binding;

        public GaleryHolder(GalleryBinding nodeGaleryBinding) {
            super(nodeGaleryBinding.getRoot());
            binding = nodeGaleryBinding;
        }
    }
}
