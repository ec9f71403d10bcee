/*
 * Drives the real activity under Robolectric and checks the home screen against the same
 * repository data the app reads. It covers the slider tabs, the top and latest rows and the absent
 * category block. It also checks navigation into the detail and list screens and back.
 */
package app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.recuperarfotos.borradas.R
import com.recuperarfotos.borradas.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ContentRepository

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val content = ContentRepository.getInstance()

    /**
     * The current screen is the container's first child, whichever fragment replaced the one
     * before it.
     */
    private fun screen(): View = activity.findViewById<ViewGroup>(R.id.container_fragment).getChildAt(0)

    /**
     * Reads the texts of attached rows only, so the lists must fit on screen for the comparison to
     * hold.
     */
    private fun titles(list: View) = (list as ViewGroup).run { (0 until childCount).map { (getChildAt(it) as TextView).text } }

    private fun act(action: () -> Unit) {
        action()
        // Clicks post fragment transactions, and idling the main looper runs them before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertHome() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(content.sliderContent!!.map { it.title }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(content.topContent!!.map { it.title }, titles(activity.findViewById(R.id.rv_top_content_list)))
        assertEquals(content.latestContent.map { it.title }, titles(activity.findViewById(R.id.rv_latest_content_list)))
        // The category block is expected to be absent from the home layout.
        assertNull(activity.findViewById(R.id.category_parent))
    }

    @Test
    fun startShowsHomeUnderActionBar() {
        assertEquals(activity.getString(R.string.home_title), activity.supportActionBar!!.title)
        assertEquals(R.id.home_main, screen().id)
    }

    @Test
    fun homeShowsSliderTabsAndRows() = assertHome()

    @Test
    fun itemOpensDetailAndBackRebuildsHome() {
        // Clicking the second top row must open the detail of topContent[1].
        act { activity.findViewById<ViewGroup>(R.id.rv_top_content_list).getChildAt(1).performClick() }
        val item = content.topContent!![1]
        assertEquals("${item.title}\n\n${item.description}", (screen() as TextView).text.toString())
        // Back pops the detail transaction, so the home views are rebuilt and checked again from
        // scratch.
        act(activity::onBackPressed)
        assertHome()
    }

    @Test
    fun viewAllListsSectionAndOpensDetail() {
        val latest = content.latestContent.map { it.title }
        act { activity.findViewById<View>(R.id.latest_content_view_all).performClick() }
        assertEquals(latest, titles(screen()))
        act { (screen() as ViewGroup).getChildAt(2).performClick() }
        assertEquals(latest[2], (screen() as TextView).text.lines()[0])
        act(activity::onBackPressed)
        assertEquals(latest, titles(screen()))
        // The first Back returned to the list and this second one returns home, which shows both
        // screens were pushed on the back stack.
        act(activity::onBackPressed)
        assertHome()
    }
}
