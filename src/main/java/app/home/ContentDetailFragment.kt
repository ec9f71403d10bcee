/*
 * Shows one content item as a single plain text view, with the title and description separated by
 * a blank line. The item travels in the fragment's arguments, so it survives recreation.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import model.ContentItem

class ContentDetailFragment : Fragment() {

    companion object {
        fun newInstance(content: ContentItem) = ContentDetailFragment().apply {
            arguments = Bundle().apply { putSerializable("content", content) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key must match the one written by newInstance, and the cast fails if the arguments
        // were built any other way.
        val content = requireArguments().getSerializable("content") as ContentItem
        return TextView(requireContext()).apply { text = "${content.title}\n\n${content.description}" }
    }
}
