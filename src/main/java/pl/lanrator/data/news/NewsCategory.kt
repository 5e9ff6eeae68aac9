/*
 * One category string attached to a news item through newsId.
 */
package pl.lanrator.data.news

data class NewsCategory(
    val autoIncrement: Int = 0,

    val category: String? = null,
    val newsId: Int? = 0,
)
