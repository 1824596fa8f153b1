/*
 * Actions the detail screen and its two pages forward through one listener: navigation, email,
 * gallery, map, URL, saving a program at a list position, and refresh.
 */
package app.programming.fragment;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;
import com.taltetra.television.radio.ryta.programming.model.Galery;
import com.taltetra.television.radio.ryta.programming.model.Program;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.ArrayList;

public interface DetailProgramListener {
    void goBack();

    void showProgram(Program program);

    void sendEmail(EmailContactRequest request);

    void openGallery(Galery galery, ArrayList<Galery> galeryList);

    void openMap(String address);

    void openUrl(String url);

    /**
     * Called from DetailProgramFragment.onDestroy when that fragment is being removed.
     */
    void refresh();

    void saveProgram(ProgrammingResponse.Program program, int position);
}
