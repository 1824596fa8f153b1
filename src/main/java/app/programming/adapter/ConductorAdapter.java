/*
 * RecyclerView adapter that shows a list of Conductor items, one CastItemBinding row each. Binding
 * hands the item to the layout's data binding and loads its photo into the row's image view
 * through AppUtils.loadImage.
 */
package app.programming.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.common.AppUtils;
import app.ui.binding.CastItemBinding;

import com.taltetra.television.radio.ryta.programming.model.Conductor;

import java.util.ArrayList;

public final class ConductorAdapter extends RecyclerView.Adapter {
    /**
     * ATTRIBUTES
     */
    public final Context context;
    /**
     * Kept by reference: the item count and each bound row read this list directly, so changes to
     * it appear once the adapter is notified.
     */
    public final ArrayList<Conductor> items;


    /**
     * CONSTRUCTOR
     * clase
     */
    public ConductorAdapter(ArrayList<Conductor> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ConductorHolder instances.
        ConductorHolder holderItem = (ConductorHolder)holder;
        holderItem.getBinding().setConductor(items.get(position));

        String photoURL = items.get(position).getFoto();
        // With a null photo URL no load is started and the image view is left as it was.
        if (photoURL != null) {
            AppUtils.loadImage(context,
                    photoURL,
                    holderItem.getBinding().imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        final CastItemBinding nodeCastBinding = CastItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ConductorAdapter.ConductorHolder(nodeCastBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ConductorHolder extends RecyclerView.ViewHolder {

        public final CastItemBinding binding;

        public final CastItemBinding getBinding() {
            return binding;
        }

        public ConductorHolder(CastItemBinding nodeCastBinding) {
            super(nodeCastBinding.getRoot());
            binding = nodeCastBinding;
        }


    }

}
