/*
 * Abstract binding for the contact form. It exposes the send button, the three text inputs, and
 * the two social link rows with their labels. It holds the request, context, presenter, program
 * and font family variables the form uses, with abstract setters that the concrete subclass
 * implements.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.programming.fragment.DetailProgramListener;
import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;
import com.taltetra.television.radio.ryta.programming.model.Program;

public abstract class FragmentSubContactBinding extends ViewDataBinding {
  public final Button sendButton;

  public final EditText emailInput;

  public final EditText messageInput;

  public final EditText nameInput;

  public final ConstraintLayout facebookLayout;

  public final ConstraintLayout twitterLayout;

  public final TextView facebookLabel;

  public final TextView twitterLabel;

  /**
   * Holds the typed name, email and message. The three watchers write into it, and the send action
   * hands it to the presenter.
   */
  public EmailContactRequest mRequest;

  public Context mContext;

  /**
   * Receives the form's actions: openMap, openUrl and sendEmail.
   */
  public DetailProgramListener mPresenter;

  /**
   * Supplies the facebook and twitter values the two link rows pass on when clicked.
   */
  public Program mProgram;

  /**
   * Passed with the context to the typeface loader for the two social labels.
   */
  public String mFontFamily;

  public FragmentSubContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText emailInput, EditText messageInput, EditText nameInput,
      ConstraintLayout facebookLayout, ConstraintLayout twitterLayout, TextView facebookLabel,
      TextView twitterLabel, TextView textViewTitleFormContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.facebookLayout = facebookLayout;
    this.twitterLayout = twitterLayout;
    this.facebookLabel = facebookLabel;
    this.twitterLabel = twitterLabel;
  }

  public abstract void setRequest(EmailContactRequest request);

  public abstract void setContext(Context context);

  public abstract void setPresenter(DetailProgramListener presenter);

  public abstract void setProgram(Program program);

  public abstract void setFontFamily(String fontFamily);

  public static FragmentSubContactBinding bind(View view) {
    return (FragmentSubContactBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sub_contact);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set only through the typed setters; this generic path accepts none.
    return false;
  }
}
