/*
 * Abstract binding for the programming screen layout. It holds the tab strip, the pager, the
 * included social keypad binding, and the title and context variables. It declares the setters
 * that the concrete subclass implements.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.taltetra.television.radio.ryta.R;

public abstract class FragmentProgrammingBinding extends ViewDataBinding {
  public String mTitle;

  public Context mContext;

  /**
   * The included keypad's binding. It is registered below as a contained binding of this one.
   */
  public final SocialLinksBinding keypadBinding;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public FragmentProgrammingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SocialLinksBinding keypadBinding, LinearLayout linearLayoutContentTitle,
      RecyclerView recyclerView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keypadBinding = keypadBinding;
    // link the included keypad binding back to this binding
    ViewDataBinding containedBinding = this.keypadBinding;
    // A null keypad skips the linking step instead of failing in setContainedBinding.
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(String title);

  public abstract void setContext(Context context);

  public static FragmentProgrammingBinding bind(View view) {
    return (FragmentProgrammingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_programming);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted through this generic path; callers use setTitle and setContext
    // instead.
    return false;
  }
}
