package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class NameWatcher implements a.b.f_2 {

    public final FragmentSubContactBindingImpl binding;

    public NameWatcher(FragmentSubContactBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * mRequest is read on each call; while it is null the typed name is dropped.
     */
    @Override
    public void a() {
        String nameInput = a.a.c.b.f_2.a(binding.nameInput);
        EmailContactRequest requestObj = binding.mRequest;
        if (requestObj != null) {
            requestObj.setName(nameInput);
        }
    }
}
