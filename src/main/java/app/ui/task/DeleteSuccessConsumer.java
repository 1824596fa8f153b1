/*
 * Ignores the emitted value and tells the presenter's view the delete finished by hiding loading
 * and showing a success message.
 */
package app.ui.task;

import io.reactivex.functions.Consumer;

public final class DeleteSuccessConsumer implements Consumer<Object> {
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
