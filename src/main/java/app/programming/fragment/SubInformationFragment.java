/*
 * Shows the information page for one program. newInstance stores the program in both a field and
 * the arguments. onViewCreated binds the program from the arguments and keeps references to the
 * binding's two RecyclerViews.
 */
package app.programming.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import app.ui.binding.FragmentSubInformationBinding;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.HashMap;

public final class SubInformationFragment extends BaseFragment {
    public FragmentSubInformationBinding binding;
    public ProgrammingResponse.Program program;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> adapter;
    public RecyclerView infoRecyclerView;
    public RecyclerView.Adapter<?> infoAdapter;
    public DetailProgramListener listener;
    public HashMap viewCache;

    /**
     * Program must be Serializable for putSerializable; the listener lives only in the field and
     * is lost on recreation.
     */
    public static final SubInformationFragment newInstance(ProgrammingResponse.Program program, DetailProgramListener listener) {
        SubInformationFragment subInformationFragment = new SubInformationFragment();
        subInformationFragment.program = program;
        subInformationFragment.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putSerializable("program", program);
        subInformationFragment.setArguments(arguments);
        return subInformationFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only while binding is null; the binding survives onDestroyView, so later
            // calls return the same root.
            binding = FragmentSubInformationBinding.bind(inflater.inflate(R.layout.fragment_sub_information, container, false));
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The program comes back from the arguments that newInstance writes, also after recreation.
        program = (ProgrammingResponse.Program) getArguments().getSerializable("program");
        if (binding != null) {
            binding.setProgram(program);
        }

        // Both lists are null when the binding is null.
        recyclerView = binding != null ? binding.recyclerView : null;
        infoRecyclerView = binding != null ? binding.secondRecyclerView : null;
    }

    @Override
    public void resetState() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
