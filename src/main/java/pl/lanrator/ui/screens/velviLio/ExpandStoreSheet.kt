package pl.lanrator.ui.screens.velviLio

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/** Expands the store selection bottom sheet. */

suspend fun expandStoreBottomSheet(storeBottomSheetState: BottomSheetState) =
    storeBottomSheetState.expand()
