/*
 * Binds one program card: the root ConstraintLayout becomes clickable, and the title text gets a
 * typeface loaded from the context and subtitle variables. Each setter stores its value, ORs in a
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits and redoes
 * only the work they select. A click goes through ActionClickListener to onAction, which reads the
 * current handler, program and position and reports the selection to the handler.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.programming.fragment.ProgramSaveListener;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

public class ProgramCardBinding extends ProgramItemBinding implements ActionClickListener.ActionHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 is the handler, 0x4 the program, 0x8 the subtitle, 0x10 the context and 0x20 full
     * invalidation. The field starts at -1L until the constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    public final ConstraintLayout constraintLayout;

    static {
        INCLUDES = null;
        // There are no includes. These ids fill slots 2 to 9; slot 0, the root, and slot 1, the
        // title text, have no id entry here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline, 2);
        VIEWS_WITH_IDS.put(R.id.relative_layout_content_image, 3);
        VIEWS_WITH_IDS.put(R.id.image_view_program, 4);
        VIEWS_WITH_IDS.put(R.id.image_view_logo, 5);
        VIEWS_WITH_IDS.put(R.id.text_view_schedule, 6);
        VIEWS_WITH_IDS.put(R.id.text_view_name, 7);
        VIEWS_WITH_IDS.put(R.id.text_view_description, 8);
        VIEWS_WITH_IDS.put(R.id.text_view_schedule_complete, 9);
    }

    public ProgramCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgramCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (Guideline) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // One listener, built once with id 1, is reused on every rebind.
        this.clickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgramSaveListener handler = this.handler;
        int position = this.position;
        ProgrammingResponse.Program model = this.program;
        String subtitle = this.subtitle;
        Context context = this.context;
        Typeface cacheWeek1 = null;
        // 0x38 is 0x20 | 0x10 | 0x8, so the typeface is reloaded on full invalidation or on a
        // context or subtitle change. Example: setSubtitle leaves 0x8; 0x8 & 0x38 = 0x8 reloads
        // the typeface, while 0x8 & 0x20 = 0 skips the listener.
        if ((dirtyFlags & 0x38L) != 0) {
            cacheWeek1 = TypefaceLoader.load(context, subtitle);
        }
        // Only full invalidation attaches the click listener. Because the listener reads its state
        // when clicked, later setter calls do not need to touch it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setTypeface(cacheWeek1);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onAction(int action, View view) {
        int position = this.position;
        ProgramSaveListener handler = this.handler;
        ProgrammingResponse.Program program = this.program;
        // With no handler the click is dropped; otherwise the current program, which may be null,
        // and the current position are passed on.
        boolean procesed = handler != null;
        if (procesed) {
            handler.onProgramSelected(program, position);
        }
    }


    @Override
    public void setContext(Context Context) {
        this.context = Context;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHandler(ProgramSaveListener Handler) {
        // Handler bit 0x1 lies outside both 0x38 and 0x20, so the rebind this triggers updates no
        // views; onAction picks up the new handler on the next click.
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setProgram(ProgrammingResponse.Program Program) {
        this.program = Program;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // The field is written before the bit is set, so a pass that clears 0x8 reads the new
        // subtitle rather than the old one.
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
}
