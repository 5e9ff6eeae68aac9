/*
 * Immutable state for a packet promotion's progress display. All nullable fields default to null,
 * the header text defaults to empty and both flags default to false, so a default instance carries
 * no progress values.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationTextSettings

data class PromotionPacketSettingsState(
    val actualProgress: Double? = null,
    val maxProgress: Double? = null,
    val interval: Double? = null,
    val headerProgressBarText: String = "",
    val maxQuantiyForProducts: Double? = null,
    val maxQuantiyForPositions: Double? = null,
    val bottomProgressBar: PromotionDetailsInformationTextSettings? = null,
    val isConfigInitialized: Boolean = false,
    val isLoading: Boolean = false
)
