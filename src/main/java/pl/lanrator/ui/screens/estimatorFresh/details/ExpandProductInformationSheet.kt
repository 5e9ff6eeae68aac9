/*
 * Suspends until the given bottom sheet state expands, so it must be called from a coroutine.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun expandProductInformationSheet(productInformationState: BottomSheetState) {
    productInformationState.expand()
}
