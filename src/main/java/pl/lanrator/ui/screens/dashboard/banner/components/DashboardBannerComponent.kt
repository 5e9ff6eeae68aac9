/*
 * Renders one dashboard banner's HTML in a padded, rounded white box that fills the available
 * width. Taps are passed back to the caller along with the banner itself.
 */
package pl.lanrator.ui.screens.dashboard.banner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clipRounded
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.ui.components.banners.BannersWebView
import pl.lanrator.ui.theme.White

@Composable
fun DashboardBannerComponent(
    modifier: Modifier = Modifier,
    banner: Banner? = null,
    onClick: (Banner) -> Unit
) {
    // Nothing is drawn when the banner is missing or its HTML is null or empty, so no empty box
    // takes up space.
    if (banner == null || banner.htmlContent.isNullOrEmpty()) return
    Box(
        modifier = modifier
            .padding(horizontal = 5.dp, vertical = 10.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .clipRounded(12)
            .background(White),
        contentAlignment = Alignment.TopStart
    ) {

        // The web view's click callback carries no data, so this wrapper hands the captured banner
        // to the caller's handler.
        BannersWebView(
            html = banner.htmlContent,
            onClick = { onClick.invoke(banner) },
        )
    }
}
