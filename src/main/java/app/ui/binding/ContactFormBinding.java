/*
 * Binds the contact form layout to an EmailContactRequest, a title and a Context, and keeps the
 * three edit texts and the included social-network keypad in step with them. Setters and request
 * property changes OR bits into dirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the lock, then touches only the views whose bits are set. Typed text flows back
 * into the request through the three inverse listeners, which are attached on a full rebind. The
 * keypad binding runs last on every pass.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public class ContactFormBinding extends ContactFormBindingBase {
    /**
     * Tells mapBindings that slot 4 of the 13-slot view array, the social LinearLayout, contains
     * an include whose binding goes in slot 5, inflated from keypad_social_network.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids to fixed slots 6 to 12 of the bindings array. Slots 0 to 4 are found through
     * their binding tags instead.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                4
                , new String[] {"keypad_social_network"}
                , new int[] {5}
                , new int[] {R.layout.keypad_social_network});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_contact, 6);
        viewsWithIds.put(R.id.text_view_title_form_contact, 7);
        viewsWithIds.put(R.id.button_send_email, 8);
        viewsWithIds.put(R.id.text_view_ic_location, 9);
        viewsWithIds.put(R.id.text_view_address, 10);
        viewsWithIds.put(R.id.button_open_maps, 11);
        viewsWithIds.put(R.id.text_view_ic_bars, 12);
    }

    /**
     * Each listener copies one edit text's text into request. They are attached as text watcher
     * callbacks only when bit 0x40 is set.
     */
    public InverseBindingListener emailListener = new EmailBindingListener(this);
    public InverseBindingListener messageListener = new MessageBindingListener(this);
    public InverseBindingListener nameListener = new NameBindingListener(this);

    /**
     * Bits: 0x1 request replaced or all its properties changed, 0x2 title, 0x4 context, 0x8 name,
     * 0x10 email, 0x20 message, 0x40 full rebind. The field starts at -1 (every bit), and the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    // views
    public final RelativeLayout relativeLayoutForm;

    public final LinearLayout linearLayoutSocial;

    public final SocialLinksBinding keypadSocialNetwork;

    /**
     * Maps the root's views into a 13-slot array before delegating, so the private constructor can
     * assign the final view fields from that array.
     */
    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setRequest uses for the
        // request.
        super(bindingComponent, root, 1
                , (Button) bindings[11]
                , (Button) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]);
        // Clears the binding tags that let mapBindings locate these views, now that they are
        // captured.
        this.editTextEmail.setTag(null);
        this.editTextMessage.setTag(null);
        this.editTextName.setTag(null);
        this.relativeLayoutForm = (RelativeLayout) bindings[0];
        this.relativeLayoutForm.setTag(null);
        this.linearLayoutSocial = (LinearLayout) bindings[4];
        this.linearLayoutSocial.setTag(null);
        this.keypadSocialNetwork = (SocialLinksBinding) bindings[5];
        // Registers the included keypad binding as a child of this binding.
        setContainedBinding(this.keypadSocialNetwork);
        // Lets this binding be looked up again from its root view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind with bit 0x40.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshot and cleared under the lock. A setter that runs during this pass
        // then marks bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        final EmailContactRequest request = this.request;
        final String contactTitle = this.title;
        final Context context = this.context;

        java.lang.String requestEmail = null;
        java.lang.String requestMsg = null;
        java.lang.String requestName = null;
        // 0x79 is the request bit plus the name, email, message and full-rebind bits. When none of
        // them is set, the request is not read at all.
        long dirtyFlagsAnd = dirtyFlags & 0x79;
        if (dirtyFlagsAnd != 0) {



                // With a null request the three strings stay null and are passed to setText as
                // null.
                if (request != null) {
                    // read request.email
                    if ((dirtyFlags & 0x51) != 0) {
                        requestEmail = request.getEmail();
                    }
                    // read request.msg
                    if ((dirtyFlags & 0x61) != 0) {
                        requestMsg = request.getMsg();
                    }
                    // read request.name
                    if ((dirtyFlags & 0x49) != 0) {
                        requestName = request.getName();
                    }
                }
        }

        // 0x44 is the context bit with full rebind, and 0x42 is the title bit with full rebind.
        long dirtyFlagsAnd2 = dirtyFlags & 0x44;
        long dirtyFlagsAnd3 = dirtyFlags & 0x42;

        if ((dirtyFlags & 0x51) != 0) {
            TextViewBindingAdapter.setText(this.editTextEmail, requestEmail);
        }

        // This runs only on a full rebind, so the watchers are not reinstalled on every request
        // change.
        if ((dirtyFlags & 0x40) != 0) {
            // text edits are written back into the request
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextMessage, null, null, null, messageListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, nameListener);
        }

        if ((dirtyFlags & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.editTextMessage, requestMsg);
        }
        if ((dirtyFlags & 0x49) != 0) {
            TextViewBindingAdapter.setText(this.editTextName, requestName);
        }
        if (dirtyFlagsAnd2 != 0) {
            // The keypad's setters mark its own state, and the executeBindingsOn call below
            // applies it in this same pass.
            this.keypadSocialNetwork.setContext(context);
        }
        if (dirtyFlagsAnd3 != 0) {
            // The title string is handed to the keypad as its font name.
            this.keypadSocialNetwork.setFontName(contactTitle);
        }
        ViewDataBinding.executeBindingsOn(this.keypadSocialNetwork);
    }
    @Override
    public void setRequest(EmailContactRequest request) {
        // Moves observation to the new request in local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, request);
this.request = request;
synchronized(this) {
            dirtyFlags |= 0x1L;
}
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
this.title = title;
synchronized(this) {
            dirtyFlags |= 0x2L;
}
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContext(Context context) {
this.context = context;
synchronized(this) {
            dirtyFlags |= 0x4L;
}
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work if this binding has any dirty bit or the included keypad still has
            // pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (keypadSocialNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x40 satisfies every mask tested in
            // executeBindings, so any narrower bits would add nothing.
            dirtyFlags = 0x40;
        }
        keypadSocialNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the request registered in setRequest, is observed. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest(((EmailContactRequest) object), fieldId);
        }
        return false;
    }

    /**
     * Turns a request property id into its dirty bit and returns true to ask for a rebind: 0 sets
     * 0x1 (all properties), 17 sets 0x8 (name), 21 sets 0x10 (email) and 2 sets 0x20 (message).
     * Any other id returns false and marks nothing.
     */
    public final boolean onChangeRequest(EmailContactRequest Request, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
