/*
 * Feeds a RecyclerView from a list of SavedProgram. onCreateViewHolder inflates a NotifyMeBinding
 * and wraps it in a ProgramViewHolder. onBindViewHolder gives the item at that position to the
 * binding and loads its logo through AppUtils. items is public and not final, so it can be
 * swapped, and the list shows the change only after the adapter is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.common.AppUtils;
import app.data.model.SavedProgram;

import app.ui.binding.NotifyMeBinding;

import java.util.List;

public final class ProgramAdapter extends RecyclerView.Adapter {
    public List<SavedProgram> items;
    public final Context context;

    public ProgramAdapter(List<SavedProgram> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final NotifyMeBinding binding;

        public ProgramViewHolder(NotifyMeBinding nodeNotifymeBinding) {
            super(nodeNotifymeBinding.getRoot());
            this.binding = nodeNotifymeBinding;
        }

        public final NotifyMeBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProgramViewHolder) holder).getBinding().setItem(this.items.get(position));
        // Only a non-null logo is passed to loadImage with the image view. A null logo skips that
        // call, and the image view is left untouched.
        String logo = this.items.get(position).logo;
        if (logo != null) {
            AppUtils.loadImage(this.context, logo, ((ProgramViewHolder) holder).getBinding().imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotifyMeBinding inflate = NotifyMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProgramViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from items, so the list must be non-null before the
        // RecyclerView queries it.
        return this.items.size();
    }

}
