/*
 * Binds one product to a callback that takes the current discount type and opens the product
 * information bottom sheet through showOfferOnBottomSheet, using the view model, coroutine scope
 * and sheet state it was built with.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

class DealsFreshFruitProductInfoHandler(
    private val dealDetailNormalProduct: DealDetailProduct,
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    ) : (String) -> Unit {
    override fun invoke(currentDiscountType: String) {
        scope.showOfferOnBottomSheet(
            viewModel = viewModel,
            sheetState = showProductInformationSheetState,
            discountType = currentDiscountType,
            productName = dealDetailNormalProduct.name.orEmpty(),
            units = dealDetailNormalProduct.packageQuantity ?: 0.0,
            unitName = dealDetailNormalProduct.measureUnit.unitShown().orEmpty(),
            productPimUrl = dealDetailNormalProduct.pimUrl.orEmpty()
        )
    }
}
