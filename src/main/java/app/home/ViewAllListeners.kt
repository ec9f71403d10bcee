/*
 * Click handlers for the home screen's view-all links. Each one opens the list screen with one
 * repository section, and a missing optional section shows as an empty list.
 */
package app.home

import android.view.View
import repository.ContentRepository

class CategoryViewAllListener(private val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = ContentListFragment.open(owner, ContentRepository.getInstance().categoryContent)
}

class TopContentViewAllListener(private val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = ContentListFragment.open(owner, ContentRepository.getInstance().topContent)
}

class LatestContentViewAllListener(private val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = ContentListFragment.open(owner, ContentRepository.getInstance().latestContent)
}
