package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

/**
 * Text-change listener for the name field, held by ContactFormBinding as nameListener.
 */
public class NameBindingListener implements a.b.f_2 {
    public final ContactFormBinding binding;

    public NameBindingListener(ContactFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        // Copies the name field's text back into the request
        java.lang.String editTextNameGetTextToS0 = a.a.c.b.f_2.a(binding.editTextName);
        // request
        EmailContactRequest request = binding.request;
        // request != null
        boolean requestJavaLangObjectNull = false;

        // Without a request, the typed name is not stored anywhere.
        requestJavaLangObjectNull = (request) != (null);
        if (requestJavaLangObjectNull) {
            request.setName(editTextNameGetTextToS0);
        }
    }
}
