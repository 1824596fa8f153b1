package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

/**
 * Text-change listener for the message field, held by ContactFormBinding as messageListener.
 */
public class MessageBindingListener implements a.b.f_2 {
    public final ContactFormBinding binding;

    public MessageBindingListener(ContactFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        // Copies the message field's text back into the request
        java.lang.String editTextMessageGetTextToS0 = a.a.c.b.f_2.a(binding.editTextMessage);
        // request
        EmailContactRequest request = binding.request;
        // request != null
        boolean requestJavaLangObjectNull = false;

        // Without a request, the typed message is not stored anywhere.
        requestJavaLangObjectNull = (request) != (null);
        if (requestJavaLangObjectNull) {
            request.setMsg(editTextMessageGetTextToS0);
        }
    }
}
