/*
 * Builds the animated header of the promotion details screen and reports where that header ends.
 * AnimatedHeaderContent does not draw anything itself. It returns a composable lambda that the
 * caller runs inside an animated visibility container. Inside that lambda, the progress values
 * from the packet settings state feed PromotionDetailsInformationContent. A global positioning
 * callback writes the header's bottom edge into the caller's headerContentSize state through
 * onHeaderPositioned. The caller can then read that state to lay out what sits below the header.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The result is a lambda, so the caller decides when to invoke it and supplies the
 * AnimatedVisibilityScope.
 */
@Composable
internal fun AnimatedHeaderContent(
    promotionState: PromotionPacketSettingsState?,
    promotionDetails: PromotionDetails,
    promotionParams: PromotionPacketSettingsParams?,
    buttonsActive: Boolean,
    onManagePacket: (promotionPackageAction: PromotionPackageAction) -> Unit,
    promotionViewSettings: PromotionPacketViewSettings,
    headerContentSize: MutableState<Dp>,
): (@Composable (AnimatedVisibilityScope) -> Unit) {
    return { animatedVisibilityScope: AnimatedVisibilityScope ->
        with(animatedVisibilityScope) {
            // Tracks the bottom edge of the header so the parent can size the content below it
            val modifier: Modifier = Modifier.onGloballyPositioned(
                remember { { coordinates: LayoutCoordinates -> onHeaderPositioned(headerContentSize, coordinates) } }
            )
            // With no state, actualProgress, maxProgress and interval all fall back to 0.0, and
            // the header reads 0 of 0.
            val actualProgress = promotionState?.actualProgress ?: 0.0
            val maxProgress = promotionState?.maxProgress ?: 0.0
            val interval = promotionState?.interval ?: 0.0
            // The header and the progress bar get the same three numbers, so they always show the
            // same progress. Visibility is fixed at true here. The as? cast passes null whenever
            // the details are not PacketPromotionDetails.
            PromotionDetailsInformationContent(
                modifier = modifier,
                informationVisible = true,
                buttonsActive = buttonsActive,
                onManagePacket = onManagePacket,
                header = PromotionDetailsInformationHeaderSettings(
                    detailsHeader = promotionState?.headerProgressBarText ?: "",
                    actualProgress = actualProgress,
                    maxProgress = maxProgress,
                    interval = interval,
                    progressUnit = "SZT",
                ),
                progressBarSettings = PromotionDetailsInformationProgressBarSettings(
                    actualProgress = actualProgress,
                    maxProgress = maxProgress,
                    interval = interval,
                ),
                extraProgressBarSettings = promotionState?.bottomProgressBar,
                promotionState = promotionState,
                promotionParams = promotionParams,
                promotionViewSettings = promotionViewSettings,
                promotionDetailsData = promotionDetails as? PacketPromotionDetails,
                promotionStatus = promotionParams?.status,
            )
        }
    }
}

/**
 * Runs on each global repositioning of the header and overwrites the previous value in the shared
 * state.
 */
private fun onHeaderPositioned(headerContentSize: MutableState<Dp>, coordinates: LayoutCoordinates) {
    // The bottom edge is measured in the parent's coordinates, not the window's.
    headerContentSize.value = coordinates.boundsInParent().bottom.dp
}
