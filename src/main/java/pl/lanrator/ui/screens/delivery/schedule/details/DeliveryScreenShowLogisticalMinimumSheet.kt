/*
 * Expands the given logistical minimum bottom sheet, so it must be called from a coroutine.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun showLogisticalMinimumSheet(logisticalMinimumSheetState: BottomSheetState) {
    logisticalMinimumSheetState.expand()
}
