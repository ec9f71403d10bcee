/*
 * Binds a fixed list of content items to plain padded text rows, one row per item, and hands the
 * activity to each holder.
 */
package app.home.listeners

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import model.ContentItem

class ContentAdapter(val activity: FragmentActivity, private val items: List<ContentItem>) :
    RecyclerView.Adapter<ContentHolder>() {

    /**
     * Rows are built in code with no layout file, so every view type gets the same padded
     * TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder =
        ContentHolder(TextView(activity).apply { setPadding(24, 24, 24, 24) }, activity)

    override fun onBindViewHolder(holder: ContentHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
