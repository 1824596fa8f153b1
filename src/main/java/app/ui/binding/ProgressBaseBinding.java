/*
 * Abstract base for the progress layout binding; setVariable returns false for every id, so the
 * binding accepts no layout variables.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {


    public ProgressBaseBinding(
            DataBindingComponent component,
            View view,
            int bindingCount,
            ProgressBar progressBar
    ) {
        super(component, view, bindingCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
