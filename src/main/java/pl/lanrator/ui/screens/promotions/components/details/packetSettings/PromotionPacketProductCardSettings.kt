/*
 * Product card flags: promotion price and covered quantity show by default, while min and max
 * counts stay hidden.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

data class PromotionPacketProductCardSettings(
    val promotionPriceVisible: Boolean = true,
    val quantityCoveredThePromotionVisible: Boolean = true,
    val minCountVisible: Boolean = false,
    val maxCountVisible: Boolean = false
)
