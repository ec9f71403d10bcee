/*
 * Holds one text row and, on every bind, sets its title and a fresh click listener tied to the
 * current item.
 */
package app.home.listeners

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import model.ContentItem

class ContentHolder(private val titleView: TextView, val activity: FragmentActivity) :
    RecyclerView.ViewHolder(titleView) {

    fun bind(item: ContentItem) {
        titleView.text = item.title
        // The listener is replaced on each bind because a recycled row shows different items over
        // time.
        titleView.setOnClickListener(ContentOpenListener(item, this))
    }
}
