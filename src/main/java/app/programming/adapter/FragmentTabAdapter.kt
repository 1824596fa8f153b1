package app.programming.adapter

import a.c.g.a.C
import a.c.g.a.j
import a.c.g.a.q
import android.os.Bundle
import android.os.Parcelable
import app.util.StringFormatter
import java.util.ArrayList

class FragmentTabAdapter(manager: q) : C(manager)
{
    /**
     * Appended only together with titles, so index i in both lists refers to the same tab.
     */
    private val fragments = ArrayList<j>()
    private val titles = ArrayList<String>()
    fun addFragment(fragment: j, title: String)
    {
        fragments.add(fragment)
        titles.add(title)
    }
    override fun a(): Int = fragments.size
    /**
     * Valid only for positions already added through addFragment.
     */
    override fun a(position: Int): CharSequence = titles[position]
    override fun b(): Parcelable?
    {
        var state: Bundle? = null
        if (d_4.size > 0)
        {
            state = Bundle()
            val fss = d_4.toTypedArray()
            state.putParcelableArray("states", fss)
        }
        for (i in 0 until e.size)
        {
            val f = e[i]
            if (f != null && f.q())
            {
                // The Bundle is created only once there is something to store.
                if (state == null)
                {
                    state = Bundle()
                }
                val key = StringFormatter.format("f", i)
                b_4.a(state, key, f)
            }
        }
        (state as Bundle).putParcelableArray("states", null)
        return state
    }
}
