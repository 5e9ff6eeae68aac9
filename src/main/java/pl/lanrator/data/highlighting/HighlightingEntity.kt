package pl.lanrator.data.highlighting

/**
 * One row per campaign and login (id "campaignId.login"), counting how many times the campaign's
 * tutorial was dismissed against the number of views it may take.
 */
data class HighlightingEntity(
    val id: String,
    val views: Int,
    val maxViews: Int
)
