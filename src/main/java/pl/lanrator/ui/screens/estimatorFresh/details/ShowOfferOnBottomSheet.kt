package pl.lanrator.ui.screens.estimatorFresh.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Loads the product information for the sheet and expands the sheet once it is ready.
 */
internal fun showOfferOnBottomSheet(
    viewModel: EstimatorFreshDetailsViewModel,
    scope: CoroutineScope,
    showProductInformationSheetState: BottomSheetState,
    productId: String,
    productName: String,
    quantity: Double,
    unit: String,
    source: String,
) {
    viewModel.getOffer(productId, productName, quantity, unit, source) {
        scope.launch { expandProductInformationSheet(showProductInformationSheetState) }
    }
}
