/*
 * A serializable pair of title and description, passed between screens in bundles.
 */
package model

import java.io.Serializable

data class ContentItem(val title: String, val description: String) : Serializable
