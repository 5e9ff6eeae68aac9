/*
 * Carries the current, maximum and step progress values for a progress bar.
 */
package pl.lanrator.ui.screens.promotions.components.details

data class PromotionDetailsInformationProgressBarSettings(
    val actualProgress: Double,
    val maxProgress: Double,
    val interval: Double,
)
