package app.ui.task;

import c.b.d.f_2;

/**
 * Hides loading and shows a fixed "Success" message, whatever value arrives.
 */
public final class DeleteSuccessConsumer implements f_2<Object> {
    @Override
    public void accept(Object o) {
        presenter.view.hideLoading();
        presenter.view.showMessage("Success");
    }

    public DeleteSuccessConsumer(ProgramsPresenter presenter){
        this.presenter = presenter;
    }

    public final ProgramsPresenter presenter;
}
