/*
 * Shows a swipeable carousel of gallery images with a tab indicator, opening on one chosen image.
 * newInstance stores the list and the chosen entry both in fields and in the arguments.
 * onViewCreated reads them back from the arguments, hands the list to GalleryPagerAdapter and
 * links the tabs to the pager.
 */
package app.programming.fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.programming.adapter.GalleryPagerAdapter
import app.ui.base.BaseFragment
import app.ui.binding.CarouselImagesBinding
import com.taltetra.television.radio.ryta.R
import com.taltetra.television.radio.ryta.programming.model.Galery
import java.util.ArrayList

class CarrouselImagesFragment : BaseFragment()
{
    private var binding: CarouselImagesBinding? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    private var galleries: ArrayList<Galery>? = null
    private var gallery: Galery? = null

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The binding is kept across view recreation, so a later onCreateView returns the same
        // root instead of inflating again.
        if (binding == null)
        {
            binding = CarouselImagesBinding.bind(inflater.inflate(R.layout.fragment_carrousel_images, container, false))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        viewPager = binding?.viewPager
        tabLayout = binding?.tabs
        galleries = arguments?.getSerializable("galleries") as ArrayList<Galery>?
        gallery = arguments?.getSerializable("gallery") as Galery?

        viewPager?.adapter = GalleryPagerAdapter(context, galleries)
        // The second argument lets the tabs refresh when the adapter's content changes.
        tabLayout?.setupWithViewPager(viewPager, true)
        // The chosen gallery's id is used directly as the page index, so ids must match list
        // positions. For example, id 2 opens the third image.
        viewPager?.currentItem = gallery?.id as Int
    }

    companion object
    {
        val TAG: String = CarrouselImagesFragment::class.java.simpleName

        fun getTag(): String
        {
            return TAG
        }

        @JvmStatic
        fun newInstance(gallery: Galery?, galleries: ArrayList<Galery>?): CarrouselImagesFragment
        {
            val fragment = CarrouselImagesFragment()
            // Both values are kept in the arguments too, so a recreated fragment gets them back.
            fragment.galleries = galleries
            fragment.gallery = gallery
            fragment.arguments = Bundle().apply {
                putSerializable("galleries", galleries)
                putSerializable("gallery", gallery)
            }
            return fragment
        }
    }

    override fun resetState()
    {
    }
}
