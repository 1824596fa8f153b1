package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class EmailWatcher implements a.b.f_2 {

    public final FragmentSubContactBindingImpl binding;

    public EmailWatcher(FragmentSubContactBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * mRequest is read on each call; while it is null the typed email is dropped.
     */
    @Override
    public void a() {
        String emailInput = a.a.c.b.f_2.a(binding.emailInput);
        EmailContactRequest requestObj = binding.mRequest;
        if (requestObj != null) {
            requestObj.setEmail(emailInput);
        }
    }
}
