/*
 * Names four promotion packet data types, with DefaultType among them.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketDataType {
    DefaultType,
    MaxPackages,
    MaxQuantity,
    GratisGrantedInCart
}
