/*
 * Declares the view references and the three variables that the contact form binding works with.
 * The setters are left abstract, so the subclass marks its own dirty bits when each variable
 * changes. The subclass's executeBindings reads request, title and context directly from these
 * fields.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

public abstract class ContactFormBindingBase extends ViewDataBinding {

    public final Button buttonOpenMaps;
    public final Button buttonSendEmail;
    public final EditText editTextEmail;
    public final EditText editTextMessage;
    public final EditText editTextName;

    public final TextView textViewAddress;

    public final TextView textViewContact;


    /**
     * May be null. The inverse listeners then drop typed text, and executeBindings reads no
     * request values.
     */
    public EmailContactRequest request;

    public String title;

    /**
     * Passed on to the included keypad binding when the context bit or a full rebind is pending.
     */
    public Context context;

    public ContactFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button buttonOpenMaps
        , Button buttonSendEmail
        , EditText editTextEmail
        , EditText editTextMessage
        , EditText editTextName
        , TextView textViewAddress
        , TextView textViewContact
        , TextView textViewIcBars
        , TextView textViewIcLocation
        , TextView textViewTitleFormContact
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOpenMaps = buttonOpenMaps;
        this.buttonSendEmail = buttonSendEmail;
        this.editTextEmail = editTextEmail;
        this.editTextMessage = editTextMessage;
        this.editTextName = editTextName;
        this.textViewAddress = textViewAddress;
        this.textViewContact = textViewContact;
        this.textViewTitleFormContact = textViewTitleFormContact;
    }


    public abstract void setRequest(EmailContactRequest request);

    public abstract void setTitle(String title);

    public abstract void setContext(Context context);

    public final TextView textViewTitleFormContact;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
