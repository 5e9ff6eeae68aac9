/*
 * Picks the extra content shown under a benefit header from the promotion type. PRICE and KUC
 * promotions can get a products-limit tooltip. PACKET promotions get the packet settings extra
 * content, built from the state, params and view settings passed in.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.BenefitHeaderExtraContent
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

@Composable
internal fun BenefitExtraContent(
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    promotionDetails: PromotionDetails,
    promotionState: PromotionPacketSettingsState?,
    promotionParams: PromotionPacketSettingsParams?,
    promotionViewSettings: PromotionPacketViewSettings,
): (@Composable () -> Unit) {
    // The branch is chosen each time the returned lambda composes, from the type captured when
    // BenefitExtraContent was called.
    return {
        when (promotionDetailsType) {
            PromotionDetailsSettings.PromotionDetailsType.PRICE,
            PromotionDetailsSettings.PromotionDetailsType.KUC,
            -> {
                // For details that are not PricePromotionDetails, the cast gives null and the
                // comparison with true fails, so nothing is drawn.
                if ((promotionDetails as? PricePromotionDetails)?.isLimitPromotion == true) {
                    PricePromotionProductsLimitTooltip(Modifier.padding(top = 8.dp))
                }
            }

            // State and params may be null and go to BenefitHeaderExtraContent as they are.
            PromotionDetailsSettings.PromotionDetailsType.PACKET -> {
                BenefitHeaderExtraContent(
                    state = promotionState,
                    params = promotionParams,
                    settings = promotionViewSettings,
                )
            }
        }
    }
}
