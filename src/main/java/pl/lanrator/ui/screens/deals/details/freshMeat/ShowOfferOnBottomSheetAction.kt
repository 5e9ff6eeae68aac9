/*
 * Turns an offer string into a bottom-sheet call: it collects the product's name, package
 * quantity, shown unit and pimUrl, then passes them with the view model, scope and sheet state to
 * showOfferOnBottomSheet.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class ShowOfferOnBottomSheetAction(
    private val dealDetailNormalProduct: DealDetailProduct,
    private val viewModel: DealsFreshMeatDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
) : (String) -> Unit {

    override fun invoke(offer: String) {
        // Missing fields fall back to an empty string or 0.0, so the sheet call never gets nulls.
        val name = dealDetailNormalProduct.name ?: ""
        val packageQuantity = dealDetailNormalProduct.packageQuantity ?: 0.0
        val unit = dealDetailNormalProduct.measureUnit.unitShown() ?: ""
        val pimUrl = dealDetailNormalProduct.pimUrl ?: ""
        showOfferOnBottomSheet(
            viewModel,
            scope,
            showProductInformationSheetState,
            offer,
            name,
            packageQuantity,
            unit,
            pimUrl
        )
    }
}
