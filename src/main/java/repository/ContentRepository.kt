/*
 * Parses the bundled content.json once into four lists of items and keeps the result as a shared
 * instance. The latest section is required, and the other sections are null when they are absent.
 */
package repository

import model.ContentItem
import org.json.JSONArray
import org.json.JSONObject

class ContentRepository(json: JSONObject) {

    val latestContent: List<ContentItem> = items(json.getJSONArray("latest"))
    val topContent: List<ContentItem>? = json.optJSONArray("top")?.let(::items)
    val sliderContent: List<ContentItem>? = json.optJSONArray("slider")?.let(::items)
    val categoryContent: List<ContentItem>? = json.optJSONArray("category")?.let(::items)

    /**
     * Every element must be an object with string title and description fields; otherwise
     * getJSONObject or getString throws and construction fails.
     */
    private fun items(array: JSONArray): List<ContentItem> = List(array.length()) {
        val item = array.getJSONObject(it)
        ContentItem(item.getString("title"), item.getString("description"))
    }

    companion object {
        private var instance: ContentRepository? = null

        /**
         * Reads the resource from the classpath root on the first call and caches the result. A
         * missing resource throws here.
         */
        fun getInstance(): ContentRepository = instance ?: ContentRepository(
            JSONObject(ContentRepository::class.java.getResource("/content.json")!!.readText())
        ).also { instance = it }
    }
}
