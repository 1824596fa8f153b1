/*
 * Inflates the program detail layout into a binding, then binds the program read back from the
 * arguments, the listener, the context and the label font. It then builds a ViewPager with an
 * information page and a contact page under the child fragment manager, and links it to a
 * TabLayout. The same listener object goes to the binding as presenter and to both pages, so all
 * their actions reach one DetailProgramListener. After binding, the program image is loaded when
 * there is one, and the first button shows a red clock when the program is saved.
 */
package app.programming.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.AppUtils;
import app.ui.base.BaseFragment;
import app.ui.binding.DetailProgramBinding;
import app.util.TypefaceLoader;
import app.programming.adapter.FragmentTabAdapter;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;

import java.util.HashMap;

/**
 * Detail screen for one program, with information and contact tabs in a ViewPager. Program and
 * listener are set by newInstance, and the program is kept in the arguments too, so a recreated
 * fragment gets it back. A recreated fragment has no listener, and the code below tolerates that.
 */
public final class DetailProgramFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    public static final String TAG;
    public DetailProgramBinding binding;
    public FragmentTabAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProgrammingResponse.Program program;
    public DetailProgramListener listener;
    public SubInformationFragment informationFragment;
    public SubContactFragment contactFragment;
    public HashMap viewCache;

    static {
        TAG = DetailProgramFragment.class.getSimpleName();
    }

    public static final String getTAG() {
        return TAG;
    }

    /**
     * The fields serve the first creation only; onViewCreated reads the program from the Bundle,
     * which depends on Program being Serializable.
     */
    public static final DetailProgramFragment newInstance(ProgrammingResponse.Program program, DetailProgramListener listener) {
        DetailProgramFragment detailProgram = new DetailProgramFragment();
        detailProgram.program = program;
        detailProgram.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putSerializable("program", program);
        detailProgram.setArguments(arguments);
        return detailProgram;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetState();
    }

    @Override
    public void onDestroy() {
        // The listener refreshes once the detail is taken away (back), not when its activity goes.
        super.onDestroy();
        DetailProgramListener listener = this.listener;
        // After recreation the listener is null, so no refresh happens even when the fragment is
        // removed.
        if (listener != null && isRemoving()) {
            listener.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives onDestroyView, so a view rebuilt from the back stack gets the first
        // inflated root instead of a new inflation.
        if (binding == null) {
            binding = DetailProgramBinding.bind(inflater.inflate(R.layout.fragment_detail_program, container, false));
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reading the program here rather than trusting the field means the pages created below
        // also get the restored value.
        program = (ProgrammingResponse.Program) getArguments().getSerializable("program");
        if (binding != null) {
            // Passes a null presenter when the fragment was recreated without a listener.
            binding.setPresenter(listener);
        }
        if (binding != null) {
            binding.setContext(getContext());
        }
        if (binding != null) {
            binding.setFontName(TypefaceLoader.LABEL_FONT);
        }
        if (binding != null) {
            binding.setProgramData(program);
        }

        tabLayout = binding != null ? binding.tabs : null;
        // The child manager ties both pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new FragmentTabAdapter(fragmentManager);
        viewPager = binding != null ? binding.viewPager : null;
        if (tabLayout != null) {
            // Linked before the adapter is set; TabLayout follows the pager's adapter, so the tabs
            // appear once setAdapter runs below.
            tabLayout.setupWithViewPager(viewPager);
        }

        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(this);
        }

        // New page fragments are made each time the view is created, each with the program just
        // read and the listener, which may be null.
        informationFragment = SubInformationFragment.newInstance(program, listener);
        contactFragment = SubContactFragment.newInstance(listener);

        // Add order fixes page order: information is page 0 and contact is page 1.
        if (informationFragment != null && pagerAdapter != null) {
            pagerAdapter.addFragment(informationFragment, getString(R.string.label_information));
        }
        if (contactFragment != null && pagerAdapter != null) {
            pagerAdapter.addFragment(contactFragment, getString(R.string.label_contac));
        }
        if (viewPager != null) {
            // With exactly two pages, a limit of 2 keeps both page views alive while switching
            // tabs.
            viewPager.setOffscreenPageLimit(2);
        }
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        if (tabLayout != null) {
            tabLayout.setSelectedTabIndicatorHeight(0);
        }

        ProgrammingResponse.Program program = this.program;
        if (program != null) {
            String imagen = program.getImagen();
            if (imagen != null) {
                ImageView imageView = binding != null ? binding.imageView : null;
                AppUtils.loadImage(getContext(), imagen, imageView);
            }
        }

        updateSavedIcon();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    /**
     * Only ever switches to the red clock; an unsaved or null program leaves the icon from the
     * layout or from an earlier call.
     */
    public final void updateSavedIcon() {
        ProgrammingResponse.Program p = program;
        if (p != null && p.isSaved()) {
            DetailProgramBinding binding = this.binding;
            if (binding != null) {
                ImageView firstButton = binding.firstButton;
                if (firstButton != null) {
                    firstButton.setImageResource(R.drawable.ic_clock_red);
                }
            }
        }
    }

    @Override
    public void resetState() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
