/*
 * Renders one product row of a lazy list. It casts the item at the given index to a deal product,
 * looks up that product's offer in the current screen state, and passes both to the product
 * component along with two remembered click actions. Editing is enabled only when quantity change
 * is on and the user is not a sales representative. A sales representative sees the row read-only.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct

internal class DealProductItemContent(
    private val items: List<Any?>,
    private val isSalesRepresentative: Boolean,
    private val viewModel: DealsFreshMeatDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    private val state: State<DealsFreshDetailsState>,
    private val quantityChange: State<Boolean>
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is not a DealDetailProduct, so the caller must
        // route only product indices here.
        val dealDetailProduct = items.get(index) as DealDetailProduct
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The offer is looked up by product id. Reading state.value here makes the row
            // recompose when the offers change.
            val dealOfQuantityChangeItem = state.value.offers.get(
                key = dealDetailProduct.productId
            )
            val editMode = quantityChange.value && !isSalesRepresentative
            // This is keyed only on the view model, so the same action object survives
            // recompositions of this row.
            val productQuantityAction = remember(key1 = viewModel) {
                UpdateDealAction(
                    viewModel = viewModel
                )
            }
            // The product is one of the keys, so a reused slot that now shows another product gets
            // a new action bound to that product.
            val showProductDetailsAction = remember(
                viewModel, scope, showProductInformationSheetState, dealDetailProduct,
            ) {
                ShowOfferOnBottomSheetAction(
                    dealDetailNormalProduct = dealDetailProduct,
                    viewModel = viewModel,
                    scope = scope,
                    showProductInformationSheetState = showProductInformationSheetState,
                )
            }
            DealDetailsProduct(
                productItem = dealDetailProduct,
                offer = dealOfQuantityChangeItem,
                enabled = editMode,
                onProductSelected = productQuantityAction,
                onProductIdClick = showProductDetailsAction,
                isReadOnly = isSalesRepresentative,
                modifier = Modifier
            )
            // This adds an 8 dp gap below each row.
            SimpleSpacer(8.dp)
        }
    }
}
