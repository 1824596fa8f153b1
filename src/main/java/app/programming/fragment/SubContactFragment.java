/*
 * Shows the contact page of the program detail. The layout is inflated once, and the binding gets
 * the context, the label font, the listener as presenter and an EmailContactRequest owned by the
 * fragment. The binding can hand that request to the listener's sendEmail.
 */
package app.programming.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import app.ui.binding.FragmentSubContactBinding;
import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

import java.util.HashMap;

public final class SubContactFragment extends BaseFragment {
    public FragmentSubContactBinding binding;
    public DetailProgramListener listener;
    public HashMap viewCache;
    /**
     * Created with the fragment and final, so the same request object is rebound each time the
     * page view is rebuilt.
     */
    public final EmailContactRequest contactRequest = new EmailContactRequest();

    /**
     * No arguments are written, so a recreated instance has a null listener and binds a null
     * presenter.
     */
    public static final SubContactFragment newInstance(DetailProgramListener listener) {
        SubContactFragment subContactFragment = new SubContactFragment();
        subContactFragment.listener = listener;
        return subContactFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Inflates only on the first call; later view creations reuse the kept root.
            binding = FragmentSubContactBinding.bind(inflater.inflate(R.layout.fragment_sub_contact, container, false));
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (binding != null) {
            binding.setContext(getContext());
        }

        if (binding != null) {
            binding.setFontFamily(TypefaceLoader.LABEL_FONT);
        }

        if (binding != null) {
            binding.setPresenter(listener);
        }
        if (binding != null) {
            binding.setRequest(contactRequest);
        }
    }

    @Override
    public void resetState() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
