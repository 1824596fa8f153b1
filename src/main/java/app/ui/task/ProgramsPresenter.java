/*
 * Holds the Context that the delete task uses to get the database manager and the load observer
 * uses to look up strings.
 */
package app.ui.task;

import android.content.Context;

import app.mvp.BasePresenter;

import app.ui.callback.ItemsCallback;

public final class ProgramsPresenter extends BasePresenter<ItemsCallback> {
    public ProgramsPresenter(Context context) {
        this.context = context;
    }

    public final Context context;
}
