/*
 * Receives the saved-program list from the DAO's Maybe query. On success it hides progress and
 * passes the list to the view. On error it passes an empty list, so the view still gets a list to
 * show.
 */
package app.programming.presenter;

import android.util.Log;

import app.data.model.SavedProgram;
import app.programming.view.ProgrammingView;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class ProgramListObserver implements MaybeObserver<List<SavedProgram>> {
    public final ProgrammingPresenter presenter;

    public ProgramListObserver(ProgrammingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onError(Throwable e) {
        ProgrammingView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showSavedPrograms(new ArrayList<SavedProgram>());
        }
    }

    @Override
    public void onSuccess(List<SavedProgram> t) {
        Log.d("getPSaveInNotifyMeDB", "onSuccess");

        // The null check lets results arriving after the view is gone be dropped.
        ProgrammingView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showSavedPrograms(t);
        }
    }

    /**
     * An empty Maybe ends here with no view call, so progress stays shown.
     */
    @Override
    public void onComplete() {}
}
