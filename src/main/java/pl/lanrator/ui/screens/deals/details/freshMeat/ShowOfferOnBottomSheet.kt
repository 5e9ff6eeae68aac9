package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Loads the product information for the sheet and expands the sheet once it is ready.
 */
internal fun showOfferOnBottomSheet(
    viewModel: DealsFreshMeatDetailsViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
    productId: String,
    productName: String,
    packageQuantity: Double,
    unit: String,
    pimUrl: String,
) {
    viewModel.getOffer(productId, productName, packageQuantity, unit, pimUrl) {
        scope.launch { bottomSheetState.expandProductInformationSheet() }
    }
}
