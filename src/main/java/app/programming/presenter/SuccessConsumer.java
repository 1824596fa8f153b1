/*
 * After a save finishes, hides progress, shows a fixed Success text, then reloads saved programs,
 * which shows progress again until ProgramListObserver hides it.
 */
package app.programming.presenter;

import io.reactivex.functions.Consumer;

public final class SuccessConsumer implements Consumer<Object> {
    public final ProgrammingPresenter presenter;

    public SuccessConsumer(ProgrammingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        presenter.view.hideLoading();
        presenter.view.showMessage("Success");

        presenter.loadNotifyMePrograms();
    }

}
