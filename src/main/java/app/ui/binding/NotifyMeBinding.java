/*
 * Declares the image view and the program field that a subclass fills when setItem is called, plus
 * a helper that inflates the row through the default binding component.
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

import app.data.model.SavedProgram;

/**
 * Item binding for the node_notifyme layout, showing one SavedProgram.
 */
public abstract class NotifyMeBinding extends ViewDataBinding {

    public final ImageView imageView;
    public SavedProgram item;

    public NotifyMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline, Guideline guideline2, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static NotifyMeBinding inflate(LayoutInflater inflate, ViewGroup parent, boolean attach) {
        // The cast relies on node_notifyme being a data-binding layout whose binding class extends
        // this one; attach decides whether the row is added to parent.
        return (NotifyMeBinding) DataBindingUtil.inflate(inflate, R.layout.node_notifyme, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(SavedProgram item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the program must be set through setItem.
        return false;
    }
}
