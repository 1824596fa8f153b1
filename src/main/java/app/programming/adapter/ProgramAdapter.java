/*
 * RecyclerView adapter that lists programs from a programming response, one ProgramItemBinding row
 * each. Binding loads the image and logo when present and fills four text views. It also hands the
 * callback, program, context and subtitle font to the layout, and colors the title red for saved
 * programs, black otherwise. Each position has its own view type and an id equal to its index.
 */
package app.programming.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.AppUtils;
import app.programming.fragment.ProgramSaveListener;

import app.ui.binding.ProgramItemBinding;

import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.List;

public final class ProgramAdapter extends RecyclerView.Adapter {
    /**
     * ATTRIBUTES
     */
    public Context context;
    public List<ProgrammingResponse.Program> items;
    public ProgramSaveListener callback;


    /**
     * CONSTRUCTOR
     * clase
     */
    public ProgramAdapter(List<ProgrammingResponse.Program> items,
                          Context context,
                          ProgramSaveListener callback) {
        super();
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramHolder programHolder = (ProgramHolder)holder;
        final ProgramItemBinding binding = programHolder.binding;

        final ProgrammingResponse.Program program = items.get(position);
        // A null or empty image URL falls back to the drawable resource en_vivo_horizontal, so the
        // icon view always gets an image.
        if (program.getImagen() != null && program.getImagen()
                .length() != 0) {
            ImageView iconImage = binding.iconImage;
            AppUtils.loadImage(context,
                    program.getImagen(),
                    iconImage);
        } else {
            ImageView iconImage = binding.iconImage;
            iconImage.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.en_vivo_horizontal));
        }

        // The logo loads only when it is non-empty. Otherwise the icon view's background is set to
        // the transparent color and the thumbnail is left untouched.
        if (program.getLogo() != null && program.getLogo()
                .length() != 0) {
            ImageView thumbnailImage = binding.thumbnailImage;
            AppUtils.loadImage(context,
                    program.getLogo(),
                    thumbnailImage);
        } else {
            ImageView iconImage = binding.iconImage;
            iconImage.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
        }

        // The views receive values as follows, whatever the local names suggest: dateText gets
        // getNombre, timeText gets getHoraInicio, titleText gets getDescripcion and
        // descriptionText gets getHorario.
        TextView channelText = binding.dateText;
        channelText.setText(program.getNombre());

        TextView dateText = binding.timeText;
        dateText.setText(program.getHoraInicio());

        TextView timeText = binding.titleText;
        timeText.setText(program.getDescripcion());

        TextView descriptionText = binding.descriptionText;
        descriptionText.setText(program.getHorario());

        // These are handed to the layout's binding variables on every bind, so a recycled row
        // always refers to its current program and callback.
        binding.setHandler(callback);
        binding.setProgram(items.get(position));
        binding.setContext(context);
        binding.setSubtitle(TypefaceLoader.CONTENT_FONT);
        // Both branches set a color, so a recycled row never keeps the previous item's title
        // color.
        if (program.isSaved()) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ProgramItemBinding nodeProgramBinding = ProgramItemBinding.inflate(LayoutInflater.from(
                parent.getContext()),
                parent,
                false);
        return new ProgramAdapter.ProgramHolder(nodeProgramBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is just the position, so an item's id shifts when items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so the pool hands a recycled holder back only to the
     * same position; onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static final class ProgramHolder extends RecyclerView.ViewHolder {
        public final ProgramItemBinding binding;

        public ProgramHolder(ProgramItemBinding nodeProgramBinding) {
            super(nodeProgramBinding.getRoot());
            binding = nodeProgramBinding;
        }
    }
}
