/*
 * Asks the view model to mark the popups as viewed, then flags each banner as displayed.
 */
package pl.lanrator.ui.components.popup.banner

import pl.lanrator.data.dashboard.Banner
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel

internal suspend fun markBannersDisplayed(viewModel: BannerViewModel, bannerData: List<Banner>) {
    viewModel.markPopupsViewed(bannerData)
    // The flags are set only after markPopupsViewed returns, so an exception there leaves every
    // flag unchanged.
    bannerData.forEach { banner -> banner.wasBannerDisplayed = true }
}
