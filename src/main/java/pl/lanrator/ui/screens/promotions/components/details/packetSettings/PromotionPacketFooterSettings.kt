/*
 * Four promotion packet footer layouts, with Basic as the simplest.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketFooterSettings {
    Basic, WithFreebiesCount, WithGratisQuantity, WithGratisQuantityAndBenefit
}
