/*
 * Copies the email field's text into the binding's current request on every change, the
 * view-to-model half of that field's two-way binding.
 */
package app.ui.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class EmailWatcher implements InverseBindingListener {

    public final FragmentSubContactBindingImpl binding;

    public EmailWatcher(FragmentSubContactBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String emailInput = TextViewBindingAdapter.getTextString(binding.emailInput);
        EmailContactRequest requestObj = binding.mRequest;
        // With no request set, the typed text stays only in the view.
        if (requestObj != null) {
            requestObj.setEmail(emailInput);
        }
    }
}
