/*
 * Exposes the tab strip and pager of the carousel image layout as fields, and its static bind
 * builds a binding from an already inflated root view.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.taltetra.television.radio.ryta.R;

public abstract class CarouselImagesBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Uses the default binding component and the fragment_carrousel_images layout; the cast
     * expects that layout to produce a subclass of this type.
     */
    public static CarouselImagesBinding bind(@NonNull View root) {
        return (CarouselImagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_carrousel_images);
    }

    public CarouselImagesBinding(
            DataBindingComponent dataBindingComponent, View root, int localFieldCount, TabLayout tabs,
            ViewPager viewPager) {

        super(dataBindingComponent, root, localFieldCount);

        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }
}
