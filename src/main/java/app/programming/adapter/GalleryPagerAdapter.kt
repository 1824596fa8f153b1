/*
 * Shows a list of gallery images as pager pages. Each page inflates one image layout and loads
 * that entry's imagen into it through AppUtils. The inflated view itself serves as the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package app.programming.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.AppUtils
import com.taltetra.television.radio.ryta.R
import com.taltetra.television.radio.ryta.programming.model.Galery
import java.util.ArrayList

class GalleryPagerAdapter(private val context: Context?, private val galleries: ArrayList<Galery>?)
    : PagerAdapter()
{
    override fun getCount(): Int
    {
        // A null list gives zero pages, so the pager shows nothing.
        return galleries?.size ?: 0
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean
    {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any
    {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, because the view is attached to the pager afterwards by
        // addView.
        val view = inflater.inflate(R.layout.node_carrousel_img, null)

        galleries?.let {
            val image = galleries[position].imagen
            AppUtils.loadImage(context, image, view.findViewById<ImageView>(R.id.image_view))
        }
        (container as ViewPager).addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any)
    {
        (container as ViewPager).removeView(`object` as View)
    }
}
