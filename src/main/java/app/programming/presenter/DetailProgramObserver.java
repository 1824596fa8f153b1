/*
 * Receives the detail-program response and, on the main flow, hides progress and then hands the
 * response to the view. On error it hides progress and logs. Both paths use presenter.view without
 * a null check, so a view must be attached when events arrive.
 */
package app.programming.presenter;

import android.util.Log;

import com.taltetra.television.radio.ryta.programming.model.DetailProgramResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DetailProgramObserver implements Observer<DetailProgramResponse> {
    public final ProgrammingPresenter presenter;

    public DetailProgramObserver(ProgrammingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(DetailProgramResponse t) {
        presenter.view.hideLoading();
        presenter.view.showDetailProgram(t);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        Log.d("ProgrammingPresenter", "Error en el servicio getProgramming" + e.getStackTrace());
    }

}
