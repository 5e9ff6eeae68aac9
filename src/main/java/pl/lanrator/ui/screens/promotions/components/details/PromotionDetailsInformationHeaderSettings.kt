/*
 * Holds a promotion details header title plus progress numbers; only the title is publicly
 * readable.
 */
package pl.lanrator.ui.screens.promotions.components.details

data class PromotionDetailsInformationHeaderSettings(
    val detailsHeader: String,
    private val actualProgress: Double,
    private val maxProgress: Double,
    private val interval: Double,
    private val progressUnit: String,
)
