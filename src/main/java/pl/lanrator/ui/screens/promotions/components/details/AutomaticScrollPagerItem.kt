package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PacketPromotionPosition
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState

/**
 * One page of the automatically scrolled gratis pager: the gratis position at page modulo the
 * number of positions, every page held at the tallest height measured so far.
 */
@Composable
internal fun AutomaticScrollPagerItem(
    page: Int,
    pagerState: PagerState,
    positions: List<PacketPromotionPosition>,
    maxHeight: MutableIntState,
    state: PromotionPacketSettingsState?,
    navigator: HurtNavigator,
    packetPromotionDetails: PacketPromotionDetails,
    modifier: Modifier,
    hasInternet: Boolean,
) {
    val isInternet = rememberUpdatedState(hasInternet)
    remember(pagerState, positions, maxHeight, state, navigator, packetPromotionDetails, modifier) {
        GratisWithQuantitiesPagerContent(pagerState, positions, maxHeight, state, navigator, packetPromotionDetails, modifier, isInternet)
    }.Content(page)
}
