/*
 * Abstract binding for the program list layout: it exposes the layout's RecyclerView and offers
 * bind() to attach to an already inflated view.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public abstract class FragmentListProgramViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentListProgramViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentListProgramViewBinding bind(View view) {
    return (FragmentListProgramViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_program_view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every generic setVariable call reports false, meaning
    // not handled.
    return false;
  }
}
