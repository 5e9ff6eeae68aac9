/*
 * Shows the first banner configured for a placement in a white rounded tile, renders its HTML in a
 * web view, and reports promotion analytics. The banner is read from the BannerViewModel state map
 * and is re-picked whenever that map changes. Each change of banner is passed to the view model. A
 * non-null banner then triggers a single view event, is marked as cached while online, and on
 * click sends a select event with its on-screen time before the view model handles the click with
 * the navigator.
 */
package pl.lanrator.ui.screens.dashboard.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clipRounded
import org.koin.compose.koinInject
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.promotions.PromotionPosition
import pl.lanrator.domain.analitics.events.promotions.PromotionType
import pl.lanrator.domain.analitics.events.promotions.SelectPromotionEvent
import pl.lanrator.domain.analitics.events.promotions.ViewPromotionEvent
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.ui.components.banners.BannersWebView
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.White

@Composable
fun DashboardBannerTileBox(
    modifier: Modifier = Modifier,
    placement: BannerPlacement? = BannerPlacement.BANNER_TILE_DASHBOARD
) {
    val viewModel = koinHurtModel<BannerViewModel>()
    val navigator = LocalHurtNavigator.current
    val state by viewModel.state.collectAsState()
    // Keyed on the map only, so a new placement argument with an unchanged map keeps the previous
    // pick; a missing key or empty list yields null and the tile draws nothing.
    val banner = remember(state.bannersMap) {
        state.bannersMap[placement]?.firstOrNull()
    }
    val analitics = koinInject<AnaliticsService>()
    val bannerCacheService = koinInject<BannerCacheService>()
    val hasInternetConnection by rememberHasInternetConnection()
    // Saveable, so once cleared the view event is not sent again for this tile even after
    // recreation or a later banner change.
    var sendViewPromotionEvent by rememberSaveable { mutableStateOf(true) }

    // Runs for a null banner too, so the view model also sees the tile with nothing to show; the
    // placement passed is the placement parameter, or BANNER_TILE_DASHBOARD when it is null.
    LaunchedEffect(banner) {
        viewModel.bannerView(banner, placement ?: BannerPlacement.BANNER_TILE_DASHBOARD)
    }

    banner?.let {
        LaunchedEffect(banner) {
            if (sendViewPromotionEvent) {
                analitics.report {
                    // The flag is cleared while the event is being built, which makes the view
                    // report one-shot.
                    sendViewPromotionEvent = false
                    ViewPromotionEvent(
                        promotionId = banner.campaignId,
                        promotionName = banner.promotionName,
                        promotionPosition = PromotionPosition.MAIN_TILE_BANNER,
                        promotionType = PromotionType.BANNER
                    )
                }
            }
        }
        // This sits in the composition body rather than an effect, so it runs on every
        // recomposition while online.
        if (hasInternetConnection) {
            bannerCacheService.markBannerAsCached(banner.id)
        }
        // Reset only when the banner changes; for example, shown at 1000 ms and clicked at 4500 ms
        // gives timeSpentOnPromotion 3500.
        val startTime = remember(banner) { nowUtcEpochMilli() }
        Box(
            modifier = modifier
                .padding(horizontal = 12.dp)
                .clipRounded(12f)
                .background(color = White)
        ) {
            // The inner padding and 4f clip frame the web view inside the outer 12f rounded tile.
            Box(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 18.dp)
                .fillMaxWidth()
                .clipRounded(4f)
            ) {
                BannersWebView(
                    html = banner.htmlContent,
                    onClick = {
                        analitics.report {
                            SelectPromotionEvent(
                                promotionId = banner.campaignId,
                                promotionName = banner.promotionName,
                                promotionPosition = PromotionPosition.MAIN_TILE_BANNER,
                                promotionType = PromotionType.BANNER,
                                timeSpentOnPromotion = nowUtcEpochMilli() - startTime
                            )
                        }
                        viewModel.reportClick(banner, navigator)
                    },
                )
            }
        }
    }
}
