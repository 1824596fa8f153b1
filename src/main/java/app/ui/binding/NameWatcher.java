/*
 * Copies the name field's text into the binding's current request on every change, the
 * view-to-model half of that field's two-way binding.
 */
package app.ui.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class NameWatcher implements InverseBindingListener {

    public final FragmentSubContactBindingImpl binding;

    public NameWatcher(FragmentSubContactBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String nameInput = TextViewBindingAdapter.getTextString(binding.nameInput);
        EmailContactRequest requestObj = binding.mRequest;
        // With no request set, the typed name stays only in the view.
        if (requestObj != null) {
            requestObj.setName(nameInput);
        }
    }
}
