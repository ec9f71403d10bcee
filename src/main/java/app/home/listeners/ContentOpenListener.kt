/*
 * Opens the detail screen for one content item on click. It replaces whatever fills
 * container_fragment in the owning MainActivity with a faded-in ContentDetailFragment and puts the
 * transaction on the back stack, so Back returns to the list.
 */
package app.home.listeners

import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.home.ContentDetailFragment
import com.recuperarfotos.borradas.R
import com.recuperarfotos.borradas.activities.MainActivity
import model.ContentItem

class ContentOpenListener(private val content: ContentItem, private val owner: ContentHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val contentDetailFragment = ContentDetailFragment.newInstance(content)

        // Throws ClassCastException if the holder's activity is not a MainActivity.
        val activity: MainActivity = owner.activity as MainActivity
        activity.supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container_fragment,
                contentDetailFragment,
                ContentDetailFragment::class.java.simpleName
            )
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(ContentDetailFragment::class.java.simpleName)
        }.commit()
    }
}
