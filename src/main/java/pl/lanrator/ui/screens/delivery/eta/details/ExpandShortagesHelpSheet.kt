/*
 * Holds a bottom sheet state so that invoking this from a coroutine expands that sheet.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class ExpandShortagesHelpSheet(private val shortagesHelpSheetState: BottomSheetState) {
    suspend operator fun invoke() {
        shortagesHelpSheetState.expand()
    }
}
