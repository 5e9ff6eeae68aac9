package pl.lanrator.ui.screens.InvoicesSummary.details.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * One row of the invoice details: the label's string resource and its value. A labelColour shows
 * the value as a tag of that colour.
 */
data class LabelValue(
    @StringRes val label: Int,
    val value: String?,
    val isBold: Boolean = false,
    val alignValueTop: Boolean = false,
    val animated: Boolean = false,
    val labelColour: Color? = null,
)
