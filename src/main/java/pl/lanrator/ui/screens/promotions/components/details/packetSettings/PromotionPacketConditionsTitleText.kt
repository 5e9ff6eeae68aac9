/*
 * Pairs each conditions title choice with a string resource id for its text.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import pl.lanrator.R

/**
 * text is nullable, though both entries here supply an id.
 */
enum class PromotionPacketConditionsTitleText(val text: Int?) {
    ProductAvailableOnSale(R.string.promotion_packet_products_available_for_promotion),
    BuyToFulfillThePromotion(R.string.promotion_packet_buy_to_fulfil_the_promotion)
}
