/*
 * Builds the home screen once its view exists. Two horizontal lists are fed from the
 * ContentRepository singleton through ContentAdapter, a slider pager of fragment pages is tied to
 * a tab strip, and three view-all links get listeners that receive this fragment. The top content
 * section is moved into the category section's slot before the category section is removed from
 * the activity's layout. View fields stay null until onViewCreated fills them, and later code
 * reads them with !!.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.home.listeners.ContentAdapter
import app.home.listeners.SliderAdapter
import com.google.android.material.tabs.TabLayout
import com.recuperarfotos.borradas.R
import model.ContentItem
import repository.ContentRepository

class HomeFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Null until onViewCreated looks them up, so reading them earlier through !! throws.
     */
    var sliderPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var latestContentList: RecyclerView? = null
    var topContentList: RecyclerView? = null
    var categoryViewAll: TextView? = null
    var topContentViewAll: TextView? = null
    var latestContentViewAll: TextView? = null

    /**
     * Set twice in onViewCreated, so afterwards it holds the top content adapter, not the latest
     * content one.
     */
    var contentAdapter: ContentAdapter? = null
    var sliderAdapter: SliderAdapter? = null

    //Lifecycle Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sliderPager = view.findViewById(R.id.slider_pager);
        tabLayout = view.findViewById(R.id.tabLayout);
        val categoryList: RecyclerView = view.findViewById(R.id.rv_category_list)
        latestContentList = view.findViewById(R.id.rv_latest_content_list)
        topContentList = view.findViewById(R.id.rv_top_content_list)
        categoryViewAll = view.findViewById(R.id.category_view_all)
        topContentViewAll = view.findViewById(R.id.top_content_view_all)
        latestContentViewAll = view.findViewById(R.id.latest_content_view_all)

        (requireActivity() as AppCompatActivity).supportActionBar!!.title = getString(R.string.home_title)

        // Searched through the activity rather than this fragment's view; each cast below fails if
        // its id is missing or is not a ConstraintLayout.
        val rootView = requireActivity().findViewById<ConstraintLayout>(R.id.home_main)
        val categoryLayout = rootView.getViewById(R.id.category_parent) as ConstraintLayout
        val topContentLayout = rootView.getViewById(R.id.top_content_parent) as ConstraintLayout
        val lastContentLayout = rootView.getViewById(R.id.last_content_parent) as ConstraintLayout


        //LatestContent Adapter
        val activity: FragmentActivity = requireActivity()
        val latestContent =
            ContentRepository.getInstance().latestContent

        contentAdapter = ContentAdapter(activity, latestContent)
        // Horizontal and not reversed, so item 0 sits at the start edge and the list scrolls
        // sideways.
        latestContentList!!.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The cast below holds because DefaultItemAnimator extends SimpleItemAnimator; turning off
        // change animations lets an item changed in place rebind without a cross-fade.
        latestContentList!!.itemAnimator = DefaultItemAnimator()
        (latestContentList!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        latestContentList!!.adapter = contentAdapter

        //TopContent Adapter
        val topContent =
            ContentRepository.getInstance().topContent ?: mutableListOf<ContentItem>()

        // Overwrites the adapter stored in the field; the latest list still reaches its own
        // adapter through its adapter property.
        contentAdapter = ContentAdapter(activity, topContent)
        topContentList!!.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        topContentList!!.itemAnimator = DefaultItemAnimator()
        (topContentList!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        topContentList!!.adapter = contentAdapter

        // Top content takes over the position of the category section
        // The top section gets the category section's own params object, so it takes over its
        // constraints; this must run before the category view is removed.
        topContentLayout.layoutParams = categoryLayout.layoutParams

        //remove old category content adapter
        rootView.removeView(rootView.getViewById(R.id.category_parent))

        // Slider Adapter
        // A null slider list falls back to empty, giving a pager with no pages; latest content has
        // no such fallback.
        val sliderContent =
            ContentRepository.getInstance().sliderContent ?: mutableListOf()


        // childFragmentManager nests the slider page fragments inside this fragment, so they
        // follow its lifecycle.
        sliderAdapter = SliderAdapter(childFragmentManager, sliderContent)

        // With autoRefresh false, the tabs do not rebuild when the pager adapter's data set
        // changes.
        tabLayout!!.setupWithViewPager(sliderPager, false)
        sliderPager!!.adapter = sliderAdapter

        categoryViewAll!!.setOnClickListener(CategoryViewAllListener(this))
        topContentViewAll!!.setOnClickListener(TopContentViewAllListener(this))
        latestContentViewAll!!.setOnClickListener(LatestContentViewAllListener(this))
    }
}
