/*
 * Sends the contact form end to end against the ApiServer from AppTestSupport. send fills the form
 * in ContactActivity, clicks send and waits for a toast; the test then reads the fields the server
 * recorded. The same flow is driven through the contact tab of a program's detail fragment, opened
 * by onProgramSelected. A blank email must be refused before any request leaves. Waits poll in 100
 * ms steps for up to five seconds and run the main looper between checks.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.programming.fragment.DetailProgramFragment;
import app.ui.binding.ContactFormBindingBase;
import app.ui.binding.FragmentSubContactBinding;

import com.taltetra.television.radio.ryta.contact.view.activity.ContactActivity;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the contact form, on its screen and in a program's detail. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends AppTestSupport {

    /** Types the form in ContactActivity, sends it and waits for the answer's message. */
    private ContactActivity send(String name, String email, String message) throws Exception {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The binding field named navigationHeader holds the form's views.
        ContactFormBindingBase form = activity.binding.navigationHeader;
        form.editTextName.setText(name);
        form.editTextEmail.setText(email);
        form.editTextMessage.setText(message);
        form.buttonSendEmail.performClick();
        // A toast appears on success and on failure alike, so it marks that the answer arrived.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Returns early once done is true; after five seconds it just returns, and the assertions
        // that follow report the failure.
        for (int waited = 0; waited < 5000 && !done.getAsBoolean(); waited += 100) {
            settle(100);
        }
    }

    @Test
    public void formReachesApiAndMapsOpensPlace() throws Exception {
        ContactActivity activity = send("Ana", "ana@example.org", "Hola");
        // The server records each request as a map of its fields; "os" is sent alongside the three
        // typed fields.
        assertEquals(Map.of("os", "1", "nombre", "Ana", "correo", "ana@example.org", "mensaje", "Hola"),
                api.contactMessages().get(0));
        assertEquals("Mensaje enviado", ShadowToast.getTextOfLatestToast());

        activity.binding.navigationHeader.buttonOpenMaps.performClick();
        // getNextStartedActivity returns the intent the click launched, without running it.
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:0,0?q=21.8879289,-102.283273", maps.getDataString());

        // The contact tab of a program's detail (opened as a tap on a schedule row opens it).
        ProgrammingActivity schedule = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        // Program is an inner class, so it needs an enclosing ProgrammingResponse instance.
        ProgrammingResponse.Program program = new ProgrammingResponse().new Program();
        program.idPrograma = 101;
        schedule.onProgramSelected(program, 0);
        // A short settle lets the fragment transaction and its contact tab be created before the
        // tab's binding is read.
        settle(50);
        FragmentSubContactBinding tab = ((DetailProgramFragment) schedule.getSupportFragmentManager()
                .findFragmentByTag(DetailProgramFragment.TAG)).contactFragment.binding;
        tab.nameInput.setText("Luis");
        tab.emailInput.setText("luis@example.org");
        tab.messageInput.setText("Saludos");
        tab.sendButton.performClick();
        // The second send is awaited by message count, because the earlier toast would already
        // make a toast check true.
        waitFor(() -> api.contactMessages().size() == 2);
        assertEquals(Map.of("os", "1", "nombre", "Luis", "correo", "luis@example.org", "mensaje", "Saludos"),
                api.contactMessages().get(1));
    }

    @Test
    public void missingFieldIsRefused() throws Exception {
        // With an empty email no request reaches the server, and the failure toast is what send
        // waits for.
        send("Ana", "", "Hola");
        assertEquals(0, api.contactMessages().size());
        assertEquals("No se pudo enviar el mensaje", ShadowToast.getTextOfLatestToast());
    }
}
