/*
 * Base for a tabbed screen binding. Of its constructor views it keeps only the included
 * social-network keypad binding, which it registers as a child binding. setVariable returns false
 * for any id, so it accepts no variables by id.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

public abstract class TabbedBindingBase extends ViewDataBinding {

    public final SocialLinksBinding keypadSocialNetwork;

    public TabbedBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Guideline guideline4
        , Guideline guideline5
        , Guideline view_guide
        , SocialLinksBinding keypadSocialNetwork
        , TabLayout tabs
        , TextView textViewIcBars
        , VideoView videoView
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.keypadSocialNetwork = keypadSocialNetwork;
        // Registered here so the keypad is tied to this binding before any subclass constructor
        // code runs.
        setContainedBinding(this.keypadSocialNetwork);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
