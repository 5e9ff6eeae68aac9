/*
 * Stored news item; position is its only var, so it can change after construction.
 */
package pl.lanrator.data.news

data class NewsElement(
    val id: Int? = 0,

    val content: String? = "",
    val fullContentMobile: String? = "",
    val image: String? = "",
    val newsDate: Long = 0L,
    val title: String? = "",

    var position: Int? = 0,
)
