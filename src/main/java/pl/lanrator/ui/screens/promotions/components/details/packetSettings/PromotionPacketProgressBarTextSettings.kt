/*
 * Five progress bar text formats: none, or used packs or units, with or without a total.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

enum class PromotionPacketProgressBarTextSettings {
    NoText, UsedXPacks, UsedXofYPacks, UsedXUnits, UsedXofYUnits
}
