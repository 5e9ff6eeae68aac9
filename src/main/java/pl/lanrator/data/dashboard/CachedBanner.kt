/*
 * Holds one cached banner id, which CachedBannerTableImpl maps to a DatabaseProperty.
 */
package pl.lanrator.data.dashboard

data class CachedBanner(
    var id: String = ""
)
