/*
 * Suspending wrapper that expands the store bottom sheet passed to it.
 */
package pl.lanrator.ui.screens.dashboard

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal suspend fun expandStoreBottomSheet(storeBottomSheetState: BottomSheetState) {
    storeBottomSheetState.expand()
}
