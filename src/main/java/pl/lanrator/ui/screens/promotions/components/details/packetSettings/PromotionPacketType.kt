/*
 * Enumerates three packet kinds; ordinals follow declaration order, starting with Default at 0.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketType {
    Default,
    MinQuantities,
    MinValue
}
