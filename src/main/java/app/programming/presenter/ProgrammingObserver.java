package app.programming.presenter;

import android.util.Log;

import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards the programming schedule to the view, always passing false for isFromLocal. On error
 * the progress indicator is hidden and the failure is only logged.
 */
public final class ProgrammingObserver implements Observer<ProgrammingResponse> {
    public final ProgrammingPresenter presenter;

    public ProgrammingObserver(ProgrammingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(ProgrammingResponse t) {
        presenter.view.hideLoading();
        presenter.view.showProgramming(t, false);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        Log.d("ProgrammingPresenter", "Error en el servicio getProgramming" + e.getStackTrace());
    }

}
