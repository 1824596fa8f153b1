/*
 * Lists one day's programs in a vertical RecyclerView through ProgramAdapter and, when
 * scrollToCurrent is set, scrolls to the program airing now. The list and the save callback arrive
 * through fields set by newInstance. After recreation the list comes back from the "items" entry
 * written in onSaveInstanceState, and the callback is taken from the hosting activity.
 */
package app.programming.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppUtils
import app.programming.adapter.ProgramAdapter
import app.ui.base.BaseFragment
import app.ui.binding.FragmentListProgramViewBinding
import com.taltetra.television.radio.ryta.R
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse.Program
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ListProgramFragment : BaseFragment()
{
    private var binding: FragmentListProgramViewBinding? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Stays null when programs is null, and the RecyclerView then has no adapter.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutManager: LinearLayoutManager? = null

    // Adapter's data
    private var programs: ArrayList<Program>? = null

    // Set for today's list: scroll to the program airing now
    var scrollToCurrent: Boolean = false

    /**
     * Passed to ProgramAdapter. After recreation it is reloaded by casting the activity, so the
     * host must implement ProgramSaveListener.
     */
    private var callback: ProgramSaveListener? = null

    override fun onSaveInstanceState(savedInstanceState: Bundle)
    {
        try
        {
            savedInstanceState.putSerializable("items", programs)
        }
        catch (err: Exception)
        {
            // printStackTrace() returns Unit, so the message ends with "kotlin.Unit"
            Log.e("ListProgramViewFragment", "onSaveInstanceState: " + err.printStackTrace())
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
            binding = FragmentListProgramViewBinding.bind(inflater.inflate(R.layout.fragment_list_program_view, container, false))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // Runs only on recreation; a first creation keeps the values set by newInstance.
        savedInstanceState?.let {
            // Recover callback
            callback = activity as ProgramSaveListener
            // Recover data
            programs = it.getSerializable("items") as ArrayList<Program>
        }
        recyclerView = binding?.recyclerView

        // Performance
        recyclerView?.setHasFixedSize(true)
        // LayoutManager
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        // Adapter
        programs?.let {
            adapter = ProgramAdapter(it, context, callback)
        }
        recyclerView?.adapter = adapter

        // Scroll to current
        if (scrollToCurrent)
        {
            recyclerView?.let { rv ->
                var position = 0
                programs?.let { programs ->
                    for (program in programs)
                    {
                        val initHour = program.horaInicio
                        val endHour = program.horaFinal

                        val instance = Calendar.getInstance()
                        // The current time is rebuilt as hour:minute text so it parses the same
                        // way as the program hours, with seconds dropped. For example, 9:05
                        // becomes "9:5".
                        val nowHour: Date = AppUtils.parseHour("" + instance[Calendar.HOUR_OF_DAY] + ":" + instance[Calendar.MINUTE])
                        val initDate = AppUtils.parseHour(initHour)
                        val endDate = AppUtils.parseHour(endHour)
                        // Both bounds are strict. With a program from 10:00 to 11:00, a clock of
                        // 10:30 selects it, but exactly 10:00 or 11:00 does not.
                        if (initDate.before(nowHour) && endDate.after(nowHour))
                        {
                            position = programs.indexOf(program)
                            break
                        }
                    }
                }
                // If no program spans the current time, or the list is null, position stays 0 and
                // the list shows its top.
                rv.scrollToPosition(position)
            }
        }
    }

    companion object
    {
        @JvmStatic
        fun newInstance(programs: ArrayList<Program>, callback: ProgramSaveListener?): ListProgramFragment
        {
            val fragment = ListProgramFragment()
            // Held in fields only; the list reaches the saved state later through
            // onSaveInstanceState, while the callback is reloaded from the activity on recreation.
            fragment.programs = programs
            fragment.callback = callback
            return fragment
        }
    }

    override fun resetState()
    {
    }
}
