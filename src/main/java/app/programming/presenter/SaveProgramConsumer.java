/*
 * Runs after one program has been saved. It hides progress, shows the localized saved message, and
 * reports the program and its list position back through onProgramSaved.
 */
package app.programming.presenter;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import io.reactivex.functions.Consumer;

public final class SaveProgramConsumer implements Consumer<Object> {
    public final ProgrammingPresenter presenter;
    public final ProgrammingResponse.Program program;
    /**
     * The list position given at save time, passed unchanged to onProgramSaved.
     */
    public final int position;

    public SaveProgramConsumer(ProgrammingPresenter presenter, ProgrammingResponse.Program program, int position) {
        this.presenter = presenter;
        this.program = program;
        this.position = position;
    }

    @Override
    public void accept(Object t) {
        presenter.view.hideLoading();

        presenter.view.showMessage(presenter.context.getResources().getString(R.string.success_program_saved));
        presenter.view.onProgramSaved(program, position);

    }

}
