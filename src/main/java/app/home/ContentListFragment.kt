/*
 * Shows a scrolling list of content items as its own screen. It replaces whatever fills the main
 * container and records the change on the back stack, so Back returns to the previous screen. The
 * items are handed over through the arguments bundle and drawn by ContentAdapter.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.listeners.ContentAdapter
import com.recuperarfotos.borradas.R
import com.recuperarfotos.borradas.activities.MainActivity
import model.ContentItem

class ContentListFragment : Fragment() {

    companion object {
        fun open(owner: HomeFragment, content: List<ContentItem>?) {
            val contentListFragment = ContentListFragment().apply {
                // A null section becomes an empty list, and copying it into an ArrayList gives the
                // bundle a concrete Serializable type.
                arguments = Bundle().apply { putSerializable("content", ArrayList(content.orEmpty())) }
            }
            (owner.activity as MainActivity).supportFragmentManager.beginTransaction().apply {
                replace(R.id.container_fragment, contentListFragment, "ContentListFragment")
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack("ContentListFragment")
            }.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        // This unchecked cast relies on open having stored an ArrayList under this key.
        adapter = ContentAdapter(requireActivity(), requireArguments().getSerializable("content") as List<ContentItem>)
    }
}
