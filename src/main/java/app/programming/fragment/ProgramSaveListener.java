package app.programming.fragment;

import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

/**
 * Notified with the program whose row was tapped and its list position.
 */
public interface ProgramSaveListener {
    void onProgramSelected(ProgrammingResponse.Program program, int position);
}
