/*
 * Three independent switches for progress-bar and tooltip display, all defaulting to false.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

data class PromotionPacketTooltipSettings(
    val singleFullfiledProgressBarEnabled: Boolean = false,
    val multipleFullfiledProgressBarEnabled: Boolean = false,
    val usedXofYPacksMaximumTooltip: Boolean = false
)
