/*
 * The screen contract that the programming presenter and its observers call; progress and message
 * calls are inherited through NavView.
 */
package app.programming.view;

import app.mvp.view.NavView;
import app.data.model.SavedProgram;

import com.taltetra.television.radio.ryta.programming.model.DetailProgramResponse;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.List;

public interface ProgrammingView extends NavView {

    /**
     * isFromLocal is false when called from ProgrammingObserver.
     */
    void showProgramming(ProgrammingResponse response, boolean isFromLocal);

    void showDetailProgram(DetailProgramResponse it);

    void showSavedPrograms(List<SavedProgram> it);

    void onProgramSaved(ProgrammingResponse.Program program, int position);
}
