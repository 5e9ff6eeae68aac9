/*
 * Expands the given bottom sheet by calling its suspending expand, so it must be called from a
 * coroutine.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun expandDealsFreshFruitBottomSheet(
    showProductInformationSheetState: BottomSheetState,
) {
    showProductInformationSheetState.expand()
}
