/*
 * Two progress bar text types, Unit and Price.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketProgressBarTextType {
    Unit, Price
}
