/*
 * Binds the video player layout, which has no variables and observes nothing; its only work is
 * keeping the included social-network keypad binding up to date. executeBindings clears its own
 * flags and runs the keypad's pending bindings. hasPendingBindings and invalidateAll also cover
 * the keypad.
 */
package app.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.MediaRouteButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.taltetra.television.radio.ryta.R;

public class VideoPlayerBinding extends VideoBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root RelativeLayout, contains the keypad include whose binding goes in slot
        // 1 of the 9-slot array. The ids map to slots 2 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
                0
                , new String[] {"keypad_social_network"}
                , new int[] {1}
                , new int[] {R.layout.keypad_social_network});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_layout_video_view, 2);
        viewsWithIds.put(R.id.video_view, 3);
        viewsWithIds.put(R.id.relative_layout_button_play, 4);
        viewsWithIds.put(R.id.image_view_play, 5);
        viewsWithIds.put(R.id.text_view_ic_bars, 6);
        viewsWithIds.put(R.id.media_route_button, 7);
        viewsWithIds.put(R.id.text_view_back, 8);
    }
    public long dirtyFlags = -1L;

    // views
    public final SocialLinksBinding keypadSocialNetwork;
    public final RelativeLayout relativeLayout;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 reserves no observable slots, which matches onFieldChange returning
        // false for everything.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (MediaRouteButton) bindings[7]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (VideoView) bindings[3]);
        // Cast from the slot that mapBindings filled for the include, then registered as a child
        // binding.
        this.keypadSocialNetwork = (SocialLinksBinding) bindings[1];
        setContainedBinding(this.keypadSocialNetwork);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared but not tested, since no view here depends on them. The keypad
        // binding is still run on every pass.
        ViewDataBinding.executeBindingsOn(this.keypadSocialNetwork);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (keypadSocialNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only makes hasPendingBindings report work until the next executeBindings pass
            // clears it.
            dirtyFlags = 0x1;
        }
        keypadSocialNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
