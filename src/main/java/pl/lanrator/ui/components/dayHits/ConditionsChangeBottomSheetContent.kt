/*
 * Fixed bottom sheet content that renders the shared day-hits sheet with the conditions-change
 * alert type.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.runtime.Composable

internal val ConditionsChangeBottomSheetContent: @Composable () -> Unit = {
    DayHitsBottomSheetContent(
        dayHitsTypeAlert = DayHitsTypeAlert.ConditionsChange,
    )
}
