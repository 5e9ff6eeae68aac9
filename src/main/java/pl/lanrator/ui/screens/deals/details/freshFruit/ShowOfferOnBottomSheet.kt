package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Loads the product information for the sheet and expands the sheet once it is ready.
 */
internal fun CoroutineScope.showOfferOnBottomSheet(
    viewModel: DealsFreshFruitDetailsViewModel,
    sheetState: BottomSheetState,
    discountType: String,
    productName: String,
    units: Double,
    unitName: String,
    productPimUrl: String,
) {
    viewModel.getOffer(discountType, productName, units, unitName, productPimUrl) {
        launch { expandDealsFreshFruitBottomSheet(sheetState) }
    }
}
