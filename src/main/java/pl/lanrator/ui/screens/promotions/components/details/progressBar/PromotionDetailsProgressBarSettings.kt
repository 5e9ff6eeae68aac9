/*
 * Holds optional sizing overrides and an interval cap for the promotion progress bar; every field
 * defaults to null.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.ui.unit.Dp

data class PromotionDetailsProgressBarSettings(
    val progressBarHeight: Dp? = null,
    val progressBarIconSizeWithNumber: Dp? = null,
    val progressBarPadding: Dp? = null,
    val maxIntervals: Int? = null
)
