/*
 * Turns a view click into a call on an action handler, passing the fixed id given at construction
 * so that one handler can tell several clicked views apart.
 */
package app.ui.listener;

import android.support.annotation.NonNull;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final @NonNull ActionHandler listener;
    public final int actionId;

    public ActionClickListener(@NonNull ActionHandler listener, int actionId) {

        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {

        this.listener.onAction(this.actionId, v);
    }

    /**
     * generic action handler
     */
    public interface ActionHandler {

        void onAction(int action, View v);
    }
}
