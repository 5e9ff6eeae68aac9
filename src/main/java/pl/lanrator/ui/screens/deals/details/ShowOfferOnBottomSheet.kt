/*
 * Opens the product information bottom sheet by expanding the given state.
 */
package pl.lanrator.ui.screens.deals.details

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

private suspend fun showOfferOnBottomSheet(showProductInformationSheetState: BottomSheetState) {
    showProductInformationSheetState.expand()
}
