/*
 * Abstract binding for the information layout. It exposes two RecyclerViews and a title text view
 * and holds a ProgrammingResponse.Program variable whose setter the concrete subclass implements.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

public abstract class FragmentSubInformationBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView titleText;

  /**
   * The program this layout shows, set through setProgram rather than the generic setVariable
   * path.
   */
  public ProgrammingResponse.Program mProgram;

  public FragmentSubInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView toolbarTitle, TextView titleText,
      TextView toolbarTitleApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
  }

  public abstract void setProgram(ProgrammingResponse.Program program);

  public static FragmentSubInformationBinding bind(View view) {
    return (FragmentSubInformationBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sub_information);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted through this generic path; setProgram is the typed way in.
    return false;
  }
}
