/*
 * Exposes the promotion details header as a lazy-list item. It forwards its five parameters
 * unchanged to promotionDetailsHeader.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

@Composable
internal fun LazyItemScope.PromotionDetailsHeaderItem(
    promotionItem: ItemWithConditionsAndPositions?,
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    isGratisPlus: Boolean,
    promotionViewSettings: PromotionPacketViewSettings,
    showPromoPoolExhaustionMessage: Boolean?,
) {
    // showPromoPoolExhaustionMessage stays nullable, so any handling of null or false happens in
    // promotionDetailsHeader.
    promotionDetailsHeader(
        promotionItem = promotionItem,
        promotionDetailsType = promotionDetailsType,
        isGratisPlus = isGratisPlus,
        promotionViewSettings = promotionViewSettings,
        showPromoPoolExhaustionMessage = showPromoPoolExhaustionMessage,
    )
}
