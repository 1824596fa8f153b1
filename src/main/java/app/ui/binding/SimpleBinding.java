package app.ui.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Adds nothing to ViewDataBinding; the constructor only passes its arguments on.
 */
public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
