/*
 * Bundles the inputs that changeParams passes to the packet settings: packet type, loaded details
 * and status.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus

/**
 * With all defaults, details is null, so init keeps polling.
 */
data class PromotionPacketSettingsParams(
    val type: PromotionPacketType? = null,
    val details: PacketPromotionDetails? = null,
    val status: PromotionDetailsStatus = PromotionDetailsStatus.UNFULFILLED
)
