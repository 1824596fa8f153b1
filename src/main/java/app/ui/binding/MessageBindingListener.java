/*
 * Inverse listener that ContactFormBinding attaches to the message edit text on a full rebind. On
 * each text change it reads the current text and stores it with request.setMsg.
 */
package app.ui.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class MessageBindingListener implements InverseBindingListener {
    public final ContactFormBinding binding;

    public MessageBindingListener(ContactFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the message field's text back into the request
        java.lang.String editTextMessageGetTextToS0 = TextViewBindingAdapter.getTextString(binding.editTextMessage);
        // request
        EmailContactRequest request = binding.request;
        // request != null
        boolean requestJavaLangObjectNull = false;

        requestJavaLangObjectNull = (request) != (null);
        // Without a request on the binding, the typed text is not stored anywhere.
        if (requestJavaLangObjectNull) {
            request.setMsg(editTextMessageGetTextToS0);
        }
    }
}
