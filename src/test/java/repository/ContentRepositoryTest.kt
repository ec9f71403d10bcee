/*
 * Checks the repository's section rules directly from JSON. Missing optional sections give null,
 * while a missing latest array makes construction throw JSONException.
 */
package repository

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ContentRepositoryTest {

    @Test
    fun missingSectionsGiveNullButMissingLatestFails() {
        val repository = ContentRepository(JSONObject("""{"latest": []}"""))
        assertNull(repository.topContent)
        assertNull(repository.sliderContent)
        assertThrows(JSONException::class.java) { ContentRepository(JSONObject("{}")) }
    }
}
