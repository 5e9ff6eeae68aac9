/*
 * Holds the display values for one budget entry as ready-made strings, plus an optional note and
 * icon settings.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.theme.Black

/**
 * The note is absent when null, is drawn in Black unless another color is given, and the icon is
 * visible by default.
 */
data class BudgetItem(
    val fullBudget: String,
    val currentPeriod: String,
    val previousPeriod: String,
    val usedBudget: String,
    val availableBudget: String,
    val month: String,
    val additionalInformation: String? = null,
    val additionalInformationColor: Color = Black,
    val iconVisible: Boolean = true,
)
