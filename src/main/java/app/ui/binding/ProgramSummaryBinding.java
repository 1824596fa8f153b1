/*
 * Binds one program summary item. Its root ConstraintLayout forwards clicks to onAction, and its
 * title text takes a typeface loaded from the context and subtitle variables. Setters record their
 * value, set a dirty bit and ask for a rebind, and executeBindings uses a snapshot of those bits
 * to decide which of the two view updates to repeat. At click time onAction reads the current
 * handler, program and position, and calls the handler only if one is set.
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

public class ProgramSummaryBinding extends ProgramItemBinding implements ActionClickListener.ActionHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bits: 0x1 handler, 0x4 program, 0x8 subtitle, 0x10 context, 0x20 full invalidation. The
     * constructor's invalidateAll replaces the -1L start value with 0x20.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    public final ConstraintLayout constraintLayout;

    static {
        INCLUDES = null;
        // With no includes, only ids are mapped: these fill slots 2 to 9, and slots 0 and 1, the
        // root and the title text, are not listed here.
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

    public ProgramSummaryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgramSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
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
        // Built once with id 1 and attached again on each full invalidation, so the same instance
        // always serves clicks.
        this.clickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // The bits are taken and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgramSaveListener handler = this.handler;
        int position = this.position;
        ProgrammingResponse.Program program = this.program;
        String subtitle = this.subtitle;
        Context context = this.context;
        Typeface cache = null;
        // The mask 0x38 covers invalidation, context and subtitle. For example, setContext leaves
        // 0x10; 0x10 & 0x38 is nonzero, so the typeface is reloaded, and 0x10 & 0x20 = 0, so the
        // listener is left as it is.
        if ((flags & 0x38L) != 0) {
            cache = TypefaceLoader.load(context, subtitle);
        }
        // Only full invalidation attaches the listener; no single setter's bit reaches 0x20.
        if ((flags & 0x20L) != 0) {
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x38L) != 0) {
            this.titleText.setTypeface(cache);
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
        this.requestRebind();
    }

    @Override
    public final void onAction(int action, View view) {
        int position = this.position;
        ProgramSaveListener handler = this.handler;
        ProgrammingResponse.Program program = this.program;
        // A missing handler means the click has no effect.
        boolean result = handler != null;
        if (result) {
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
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setProgram(ProgrammingResponse.Program Program) {
        // Program bit 0x4 is outside 0x38 and 0x20, so this rebind changes no views; the program
        // is only read when a click arrives.
        this.program = Program;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
}
