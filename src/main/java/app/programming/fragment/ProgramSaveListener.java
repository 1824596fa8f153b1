package app.programming.fragment;

import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

/**
 * Notified with the program that was saved and its list position.
 */
public interface ProgramSaveListener {
    void onProgramSaved(ProgrammingResponse.Program program, int position);
}
