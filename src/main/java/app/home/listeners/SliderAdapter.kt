/*
 * Pager adapter that creates one detail page per item, with each page titled by its item's title.
 */
package app.home.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home.ContentDetailFragment
import model.ContentItem

class SliderAdapter(fragmentManager: FragmentManager, private val items: List<ContentItem>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = ContentDetailFragment.newInstance(items[position])

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
