/*
 * Expands the given bottom sheet; it can run only inside a coroutine or another suspend function.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun NewComplaintScreen.expandStepTwoSheet(sheetState: BottomSheetState) {
    sheetState.expand()
}
