/*
 * Inverse listener that ContactFormBinding attaches to the email edit text on a full rebind. On
 * each text change it reads the current text and stores it with request.setEmail.
 */
package app.ui.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class EmailBindingListener implements InverseBindingListener {
    public final ContactFormBinding binding;

    public EmailBindingListener(ContactFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the e-mail field's text back into the request
        java.lang.String editTextEmailGetTextToS0 = TextViewBindingAdapter.getTextString(binding.editTextEmail);
        // request
        EmailContactRequest request = binding.request;
        // request != null
        boolean requestJavaLangObjectNull = false;

        requestJavaLangObjectNull = (request) != (null);
        // Without a request on the binding, the typed text is not stored anywhere.
        if (requestJavaLangObjectNull) {
            request.setEmail(editTextEmailGetTextToS0);
        }
    }
}
