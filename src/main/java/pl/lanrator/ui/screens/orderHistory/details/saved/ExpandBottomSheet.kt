/*
 * Suspends while the given bottom sheet state is asked to expand.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

private suspend fun expandBottomSheet(
    sheetState: BottomSheetState
) {
    sheetState.expand()
}
