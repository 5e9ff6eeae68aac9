/*
 * Renders the information header of the promotion details as a lazy-list item and connects its
 * callbacks to state the caller owns. Visibility is read from headerState.information. The header
 * text and progress values come from promotionState, with an empty text or zero where it is
 * missing. The header writes its content offset into headerContentOffset. When its visibility
 * animation changes, it raises onAnimationProgressBarProcesing and stores the new visibility back
 * in headerState, so the next composition reads the updated flag.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

@Composable
internal fun LazyItemScope.PromotionDetailsHeaderContent(
    promotionItem: ItemWithConditionsAndPositions?,
    promotionState: PromotionPacketSettingsState?,
    promotionDetails: PromotionDetails,
    promotionDetailsStatus: PromotionDetailsSettings.PromotionDetailsStatus?,
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    buttonsActive: Boolean,
    promotionParams: PromotionPacketSettingsParams?,
    promotionViewSettings: PromotionPacketViewSettings,
    onManagePacket: (promotionPackageAction: PromotionPackageAction) -> Unit,
    bottomText: Int?,
    headerState: MutableState<PromotionDetailsHeaderVisible>,
    headerContentOffset: MutableIntState,
    onAnimationProgressBarProcesing: MutableState<Boolean>,
) {
    // This is null when either the item or its allPromotionsItem is null.
    var description: String? = promotionItem?.allPromotionsItem?.description
    val headerVisible: Boolean = headerState.value.information
    // A missing state gives 0.0 here and for maxProgress and interval, so the bar shows 0 of 0.
    val actualProgress: Double = promotionState?.actualProgress ?: 0.0
    val maxProgress: Double = promotionState?.maxProgress ?: 0.0
    val interval: Double = promotionState?.interval ?: 0.0
    // The header text and the progress bar share the same three values, and the unit is fixed to
    // "SZT". For non-packet details the cast passes null.
    PromotionDetailsInformationHeader(
        promotionStatus = promotionDetailsStatus,
        promotionDetailsType = promotionDetailsType,
        description = description,
        informationVisible = headerVisible,
        buttonsActive = buttonsActive,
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
        onHeaderOffsetChanged = remember { { offset: Int -> headerContentOffset.intValue = offset } },
        // Marks the progress bar animation as running and stores the new information visibility
        onAnimationProgressChanged = remember {
            { visible: Boolean ->
                onAnimationProgressBarProcesing.value = true
                // copy replaces only the information field and keeps the other fields of
                // PromotionDetailsHeaderVisible. Assigning a new object to the state recomposes
                // every reader of headerState.
                headerState.value = headerState.value.copy(
                    information = visible,
                )
            }
        },
        onManagePacket = onManagePacket,
        bottomText = bottomText,
        promotionDetailsData = promotionDetails as? PacketPromotionDetails,
    )
}
