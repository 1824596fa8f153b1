/*
 * Concrete binding for the contact form, keeping three EditTexts in two-way sync with an
 * EmailContactRequest and routing clicks to a presenter. Setters and request field changes OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then refreshes only the inputs and
 * labels whose sources changed. Typing flows back through the three watcher objects into the
 * current request. Clicks arrive at onAction carrying the number their ActionClickListener was
 * built with.
 */
package app.ui.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.programming.fragment.DetailProgramListener;
import app.ui.listener.ActionClickListener;
import app.util.TypefaceLoader;
import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;
import com.taltetra.television.radio.ryta.programming.model.Program;

public class FragmentSubContactBindingImpl extends FragmentSubContactBinding implements ActionClickListener.ActionHandler  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title text view is found by id, in slot 9. The constructor's casts show that
        // slots 0 to 8 hold the root and the bound views.
        sViewsWithIds.put(R.id.text_view_title_form_contact, 9);
    }

    // views
    public final NestedScrollView scrollView;
    // listeners
    public final View.OnClickListener sendClickListener;
    public final View.OnClickListener facebookClickListener;
    public final View.OnClickListener twitterClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailWatcher = new EmailWatcher(FragmentSubContactBindingImpl.this);
    /**
     * Created in field initializers, so they exist before the constructor calls invalidateAll().
     */
    public InverseBindingListener messageWatcher = new MessageWatcher(FragmentSubContactBindingImpl.this);
    public InverseBindingListener nameWatcher = new NameWatcher(FragmentSubContactBindingImpl.this);

    public FragmentSubContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSubContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 facebook row, 2 its label, 3 twitter row, 4 its label, 5 name, 6 email, 7
        // message, 8 send button. The single local field is the request, observed as local field
        // 0.
        super(bindingComponent, root, 1
                , (Button) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                );
        this.sendButton.setTag(null);
        this.emailInput.setTag(null);
        this.messageInput.setTag(null);
        this.nameInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.facebookLayout.setTag(null);
        this.twitterLayout.setTag(null);
        this.facebookLabel.setTag(null);
        this.twitterLabel.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // The numbers 3, 1 and 2 are the cases onAction switches on: send, facebook and twitter.
        this.sendClickListener = new ActionClickListener(this, 3);
        this.facebookClickListener = new ActionClickListener(this, 1);
        this.twitterClickListener = new ActionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits: 0x1 request, 0x2 context, 0x4 presenter, 0x8 program, 0x10 fontFamily, 0x20/0x40/0x80
     * request fields 17/21/2, 0x100 from invalidateAll(). Presenter and program bits trigger no view update;
     * clicks read them directly.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailContactRequest request = this.mRequest;
        String requestMsg = null;
        String requestName = null;
        Context context = this.mContext;
        DetailProgramListener presenter = this.mPresenter;
        Program program = this.mProgram;
        String requestEmail = null;
        String fontFamily = this.mFontFamily;
        Typeface fontTypeface = null;

        long dirtyFlagsMask = dirtyFlags;
        // Example: after an email-only change the flags are 0x40. That matches 0x1e1 and 0x141 but
        // not 0x181 or 0x121, so only the email is read and written back.
        if ((dirtyFlagsMask & 0x1e1L) != 0) {
                if (((dirtyFlags & 0x141L) != 0)) {
                        // A null request leaves requestEmail null, and that null is what setText
                        // receives below.
                        if (request != null) {
                            // read request.email
                            requestEmail = request.getEmail();
                        }
                }
                if (((dirtyFlags & 0x181L) != 0)) {
                        if (request != null) {
                            // read request.msg
                            requestMsg = request.getMsg();
                        }
                }
                if (((dirtyFlags & 0x121L) != 0)) {
                        if (request != null) {
                            // read request.name
                            requestName = request.getName();
                        }
                }
        }
        // The typeface depends on context (0x2) and fontFamily (0x10), and is recomputed after
        // invalidateAll().
        if ((dirtyFlagsMask & 0x112L) != 0) {
                // read TypefaceLoader.load(context, fontFamily)
                fontTypeface = TypefaceLoader.load(context, fontFamily);
        }
        // Listeners and watchers are attached only on a pass that follows invalidateAll(), not on every
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each watcher is installed with only the after-change listener; the before-change and
            // on-change slots stay null.
            this.sendButton.setOnClickListener(sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);

            this.facebookLayout.setOnClickListener(facebookClickListener);

            this.twitterLayout.setOnClickListener(twitterClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, requestEmail);
        }
        if ((dirtyFlagsMask & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, requestMsg);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, requestName);
        }
        // Both labels always get the one typeface computed above.
        if ((dirtyFlags & 0x112L) != 0) {
            this.facebookLabel.setTypeface(fontTypeface);
            this.twitterLabel.setTypeface(fontTypeface);
        }
    }

    @Override
    public final void onAction(int flag, View callbackArg_0) {
        switch(flag) {
            case 1: {
                // facebook layout clicked
                Program program = mProgram;
                DetailProgramListener presenter = mPresenter;
                if (presenter != null && program != null) {
                    presenter.openMap(program.getFacebook());
                }
                break;
            }
            case 2: {
                // twitter layout clicked
                Program program = mProgram;
                DetailProgramListener presenter = mPresenter;
                if (presenter != null && program != null) {
                    presenter.openUrl(program.getTwitter());
                }
                break;
            }
            case 3: {
                // send button clicked
                EmailContactRequest request = mRequest;
                DetailProgramListener presenter = mPresenter;
                // Only the presenter is required; a null request is passed on as it is.
                if (presenter != null) {
                    presenter.sendEmail(request);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the request, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((EmailContactRequest) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRequest(EmailContactRequest request, int fieldId) {
        // Field 0 means the whole request changed and sets the same bit as setRequest, so all
        // three inputs refresh. Ids 17, 21 and 2 each refresh one input, and any other id returns
        // false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x100 alone still matches every
                // mask in executeBindings, so the next pass refreshes all values and attaches the
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setRequest(EmailContactRequest Request) {
        // Passed as local field 0, the id that onFieldChange routes to onChangeRequest; this
        // call comes before mRequest is replaced.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setContext(Context Context) {
        // A new context makes the next pass reload the typeface with the current font family.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(DetailProgramListener Presenter) {
        // onAction reads the presenter at click time; a null presenter makes every click do
        // nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setProgram(Program Program) {
        // Read only when a link row is clicked; a null program makes the facebook and twitter
        // clicks do nothing.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontFamily(String FontFamily) {
        // Like a context change, this reloads the typeface for both labels on the next pass.
        this.mFontFamily = FontFamily;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

}
