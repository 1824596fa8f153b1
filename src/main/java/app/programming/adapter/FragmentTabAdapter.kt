/*
 * Feeds a pager from two parallel lists filled by addFragment, one fragment and one tab title per
 * page. It also keeps the per-fragment states that the base adapter saves out of the returned
 * Bundle.
 */
package app.programming.adapter

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import java.util.ArrayList

class FragmentTabAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager)
{
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * Appends to both lists together, so page index i always maps to the i-th fragment and the
     * i-th title.
     */
    fun addFragment(fragment: Fragment, title: String)
    {
        fragments.add(fragment)
        titles.add(title)
    }
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
    override fun getPageTitle(position: Int): CharSequence = titles[position]
    override fun saveState(): Parcelable?
    {
        val state = super.saveState()
        (state as Bundle?)?.putParcelableArray("states", null)
        return state
    }
}
