/*
 * Shows the week's programming as a tabbed pager, with one ListProgramFragment per day, opened on
 * today's tab. setupViews must run first, because it creates the tab adapter and links the tabs to
 * the pager. setPrograms then adds the day pages, sets the adapter and selects today. The selected
 * tab shows the full day name while the others show single letters, and the day lists are saved
 * under "arrayListProgramation" so a recreated fragment rebuilds its pages from them.
 */
package app.programming.fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.programming.adapter.FragmentTabAdapter
import app.ui.base.BaseFragment
import app.ui.binding.FragmentProgrammingBinding
import app.util.TypefaceLoader
import com.taltetra.television.radio.ryta.R
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse
import java.util.ArrayList
import java.util.Calendar

class ProgrammingFragment : BaseFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener
{
    // Indexed by day with Sunday first, matching Calendar.DAY_OF_WEEK minus one; dayNames uses the
    // same order.
    private val dayLetters = listOf("D", "L", "M", "M", "J", "V", "S")
    private val dayNames = listOf("Domingo", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado")

    private var binding: FragmentProgrammingBinding? = null
    private var programAdapter: FragmentTabAdapter? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var selectedTab: TabLayout.Tab? = null

    private var callback: ProgressView? = null
    private var detailCallback: DetailProgramListener? = null
    private var listCallback: ProgramSaveListener? = null

    private var programs: ArrayList<ArrayList<ProgrammingResponse.Program>>? = null

    override fun onTabSelected(tab: TabLayout.Tab?)
    {
        // The previously selected tab goes back to its letter before the new one gets its full
        // name, so only the current tab shows a full name.
        selectedTab?.let {
            it.setText(dayLetters[it.position])
        }
        tab?.let {
            it.setText(dayNames[it.position])
        }
        selectedTab = tab
    }

    override fun onTabReselected(tab: TabLayout.Tab?)
    {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?)
    {
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle)
    {
        try
        {
            savedInstanceState.putSerializable("arrayListProgramation", programs)
        }
        catch (err: Exception)
        {
            // printStackTrace() returns Unit, so the message ends with "kotlin.Unit"
            Log.e("ProgrammingFragment", "onSaveInstanceState: " + err.printStackTrace())
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        if (binding == null)
        {
            binding = FragmentProgrammingBinding.bind(inflater.inflate(R.layout.fragment_programming, container, false))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // On recreation the callbacks are cast from the activity, so it must implement all three
        // interfaces. Pages are rebuilt only if saved lists exist.
        if (savedInstanceState != null)
        {
            // Recover callbacks
            listCallback = activity as ProgramSaveListener
            callback = activity as ProgressView
            detailCallback = activity as DetailProgramListener
            (savedInstanceState.getSerializable("arrayListProgramation") as? ArrayList<ArrayList<ProgrammingResponse.Program>>)?.let {
                programs = it
                setupViews()
                setPrograms(it)
            }
        }
        else
        {
            // On a first creation the pager stays empty until setPrograms is called.
            setupViews()
        }
    }

    fun setPrograms(arrayListProgramation: ArrayList<ArrayList<ProgrammingResponse.Program>>)
    {
        programs = arrayListProgramation
        // Calendar numbers Sunday as 1, so Sunday gives 0 and Saturday gives 6, matching both day
        // lists.
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        var i = 0
        // The loop variable shadows the field. Each inner list becomes one page titled by its
        // index in dayLetters, so the outer list holds at most seven days in Sunday-first order.
        for (programs in arrayListProgramation)
        {
            val fragment = ListProgramFragment.newInstance(programs, listCallback)
            // Only today's page scrolls to the current program.
            if (day == i) fragment.scrollToCurrent = true
            programAdapter?.addFragment(fragment, dayLetters[i])
            i++
        }
        viewPager?.adapter = programAdapter
        // When this changes the selection, onTabSelected swaps today's letter for its full name.
        tabLayout?.getTabAt(day)?.select()
    }

    override fun resetState()
    {
    }

    private fun setupViews()
    {
        tabLayout = binding?.tabLayout
        // Uses the child fragment manager, so the day pages belong to this fragment.
        programAdapter = FragmentTabAdapter(childFragmentManager)
        viewPager = binding?.viewPager
        tabLayout?.setupWithViewPager(viewPager)
        // Registers this fragment so onTabSelected relabels tabs on selection.
        tabLayout?.addOnTabSelectedListener(this)

        binding?.setContext(context)
        binding?.setTitle(TypefaceLoader.LABEL_FONT)

        // Handle FB click
        binding?.keypadBinding?.linearLayoutFb?.setOnClickListener(this)
    }

    companion object
    {
        val TAG: String = ProgrammingFragment::class.java.simpleName

        fun getTag(): String
        {
            return TAG
        }

        @JvmStatic
        fun newInstance(
                fragmentCallback: ProgressView?,
                listCallback: ProgramSaveListener?,
                detailCallback: DetailProgramListener?
        ): ProgrammingFragment
        {
            val fragment = ProgrammingFragment()
            fragment.callback = fragmentCallback
            fragment.listCallback = listCallback
            fragment.detailCallback = detailCallback
            return fragment
        }
    }

    override fun onClick(v: View?)
    {
        // Passes a fixed page address to the detail callback's openMap; nothing happens if no
        // callback is set.
        detailCallback?.openMap("https://www.facebook.com/ExampleStation")
    }
}
