package app.ui.binding;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class MessageWatcher implements a.b.f_2 {

    public final FragmentSubContactBindingImpl binding;

    public MessageWatcher(FragmentSubContactBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * mRequest is read on each call; while it is null the typed message is dropped.
     */
    @Override
    public void a() {
        String messageInput = a.a.c.b.f_2.a(binding.messageInput);
        EmailContactRequest requestObj = binding.mRequest;
        if (requestObj != null) {
            requestObj.setMsg(messageInput);
        }
    }
}
