package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

/**
 * Text-change listener for the e-mail field, held by ContactFormBinding as emailListener.
 */
public class EmailBindingListener implements a.b.f_2 {
    public final ContactFormBinding binding;

    public EmailBindingListener(ContactFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        // Copies the e-mail field's text back into the request
        java.lang.String editTextEmailGetTextToS0 = a.a.c.b.f_2.a(binding.editTextEmail);
        // request
        EmailContactRequest request = binding.request;
        // request != null
        boolean requestJavaLangObjectNull = false;

        // Without a request, the typed e-mail is not stored anywhere.
        requestJavaLangObjectNull = (request) != (null);
        if (requestJavaLangObjectNull) {
            request.setEmail(editTextEmailGetTextToS0);
        }
    }
}
