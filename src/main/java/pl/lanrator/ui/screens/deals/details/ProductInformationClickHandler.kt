/*
 * Click callback bound to one deal product. Given a product id, it asks the view model to open the
 * product information bottom sheet, filled from the bound product's name, package quantity, unit
 * and pimUrl.
 */
package pl.lanrator.ui.screens.deals.details

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class ProductInformationClickHandler(
    private val dealDetailProduct: DealDetailProduct,
    private val viewModel: DealsDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState
) : (String) -> Unit {
    /**
     * Null name, unit and pimUrl become empty strings, and a missing package quantity becomes 0.0,
     * so the sheet gets no nulls.
     */
    override fun invoke(it: String) {
        viewModel.showOfferOnBottomSheet(
            scope = scope,
            bottomSheetState = showProductInformationSheetState,
            productId = it,
            productName = dealDetailProduct.name.orEmpty(),
            itemInBox = dealDetailProduct.packageQuantity?.toDouble() ?: 0.0,
            measureUnit = dealDetailProduct.measureUnit.unitShown().orEmpty(),
            pimUrl = dealDetailProduct.pimUrl.orEmpty()
        )
    }
}
