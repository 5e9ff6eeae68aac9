package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.progressBarText

/**
 * Packet progress block: header text with the progress text, the progress bar, the packet buttons
 * and the text under the bar. Nothing is shown while information is not visible.
 */
@Composable
fun PromotionDetailsInformationContent(
    modifier: Modifier = Modifier,
    informationVisible: Boolean = true,
    headerVersion: Boolean = false,
    buttonsActive: Boolean = true,
    onManagePacket: (PromotionPackageAction) -> Unit = {},
    header: PromotionDetailsInformationHeaderSettings,
    progressBarSettings: PromotionDetailsInformationProgressBarSettings,
    extraProgressBarSettings: PromotionDetailsInformationTextSettings? = null,
    promotionState: PromotionPacketSettingsState? = null,
    promotionParams: PromotionPacketSettingsParams? = null,
    promotionViewSettings: PromotionPacketViewSettings? = null,
    promotionDetailsData: PacketPromotionDetails? = null,
    promotionStatus: PromotionDetailsSettings.PromotionDetailsStatus? = null,
) {
    if (!informationVisible) return
    PromotionDetailsInformationContentLambda(
        headerVersion = headerVersion,
        modifier = modifier,
        progressBar = progressBarSettings,
        params = promotionParams,
        promotionViewSettings = promotionViewSettings,
        promotionStatus = promotionStatus ?: promotionParams?.status ?: PromotionDetailsSettings.PromotionDetailsStatus.UNFULFILLED,
        afterProgressBar = extraProgressBarSettings,
        beforeProgressBar = header,
        progressBarText = progressBarText(promotionDetailsData, promotionState, promotionViewSettings, headerVersion),
        promotionDetails = promotionDetailsData,
        buttonsActive = buttonsActive,
        onManagePacket = onManagePacket
    )()
}
