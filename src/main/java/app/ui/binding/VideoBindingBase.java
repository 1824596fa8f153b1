/*
 * Minimal base for the video screen binding. It forwards the binding component, root and
 * observable-field count to ViewDataBinding and keeps none of the views it is handed. setVariable
 * returns false for any id.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class VideoBindingBase extends ViewDataBinding {

    public VideoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageViewPlay
        , android.support.v7.app.MediaRouteButton mediaRouteButton
        , android.widget.RelativeLayout relativeLayoutButtonPlay
        , android.widget.RelativeLayout relativeLayoutVideoView
        , android.widget.TextView textViewBack
        , android.widget.TextView textViewIcBars
        , android.widget.VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
