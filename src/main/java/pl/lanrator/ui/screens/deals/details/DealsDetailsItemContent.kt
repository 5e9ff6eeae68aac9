/*
 * Draws one row of a lazy deals product list. Invoking the object with a row index looks up the
 * product and its offer in the current screen state. It then builds a DealDetailsProduct whose
 * flags come from shared State values that are read while composing.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct

internal class DealsDetailsItemContent(
    private val items: List<DealDetailProduct>,
    private val isSalesRepresentative: State<Boolean>,
    private val viewModel: DealsDetailsViewModel,
    private val coroutineScope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    private val stateDelegate: State<DealsDetailsState>,
    private val quantityChangeDelegate: State<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items.
        val product = items[index]
        // Offers are keyed by product id, so this is null when the state holds no offer for the
        // product.
        val offerRawData = stateDelegate.value.offers[product.productId]

        // A sales representative gets the row read-only and disabled. Anyone else gets it enabled
        // only while quantityChangeDelegate is true.
        DealDetailsProduct(
            Modifier,
            productItem = product,
            offer = offerRawData,
            enabled = quantityChangeDelegate.value && !isSalesRepresentative.value,
            onProductSelected = ProductUpdateHandler(viewModel),
            onProductIdClick = ProductInformationClickHandler(product, viewModel, coroutineScope, showProductInformationSheetState),
            isReadOnly = isSalesRepresentative.value
        )
    }
}
