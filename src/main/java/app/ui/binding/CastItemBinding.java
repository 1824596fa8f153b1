/*
 * Holds the image view and the Conductor of one cast item inflated from the node_cast layout; the
 * concrete subclass turns a set Conductor into the item's text.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.Conductor;

public abstract class CastItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public Conductor conductor;

    public CastItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static CastItemBinding inflate(LayoutInflater inflate, ViewGroup parent, boolean attach) {
        // Inflates node_cast with the default binding component and casts the result, so the
        // layout must produce a CastItemBinding subclass.
        return (CastItemBinding) DataBindingUtil.inflate(inflate, R.layout.node_cast, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setConductor(Conductor conductor);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id through the generic path, so callers must use setConductor.
        return false;
    }
}
