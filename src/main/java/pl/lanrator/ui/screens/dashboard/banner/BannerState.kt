/*
 * Holds the dashboard's banners grouped by placement, with flags recording whether offline and
 * online data were fetched.
 */
package pl.lanrator.ui.screens.dashboard.banner

import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.dashboard.BannerPlacement

data class BannerState(
    val bannersMap: Map<BannerPlacement, List<Banner>> = emptyMap(),
    val fetchedOfflineData: Boolean = false,
    val fetchedOnlineData: Boolean = false
)
