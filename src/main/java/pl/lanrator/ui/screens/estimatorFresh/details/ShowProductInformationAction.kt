/*
 * Wraps a product click as a callback that opens the product information sheet with the position's
 * ware id, name, package size and unit.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class ShowProductInformationAction(
    private val estimatorProduct: EstimarPositionWithPhoto,
    private val viewModel: EstimatorFreshDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
)

 : () -> Unit {
    override fun invoke() {
        // Missing values fall back to empty text or a 0.0 package, so the sheet never gets null
        // for these arguments; the last argument is always empty.
        showOfferOnBottomSheet(
            viewModel,
            scope,
            showProductInformationSheetState,
            estimatorProduct.position.wareId ?: "",
            estimatorProduct.position.productName ?: "",
            estimatorProduct.position.package_?.toDouble() ?: 0.0,
            estimatorProduct.position.measureUnit ?: "",
            ""
        )

    }

}
