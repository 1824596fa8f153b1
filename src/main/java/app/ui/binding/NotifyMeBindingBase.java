/*
 * Declares the base for the notify-me screen binding. It keeps the recycler and the back text
 * view, and holds the actions, title and context variables. The setters for those variables are
 * left abstract for a subclass to implement.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback.RefreshCallback;

public abstract class NotifyMeBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerNotifyMe;
    public final TextView textViewBack;


    public RefreshCallback actions;

    public String title;

    public Context context;

    public NotifyMeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageViewTop
        , RecyclerView recyclerNotifyMe
        , TextView textViewBack
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerNotifyMe = recyclerNotifyMe;
        this.textViewBack = textViewBack;
    }


    public abstract void setTitle(String title);

    public abstract void setContext(Context context);
    public abstract void setActions(RefreshCallback actions);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
