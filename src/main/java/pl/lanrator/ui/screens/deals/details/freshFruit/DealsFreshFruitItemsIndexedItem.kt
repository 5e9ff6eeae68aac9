/*
 * Renders one product row of a lazy list by index. The row's selection, product-id click and focus
 * events are wired to handler objects built from the view model, scope, bottom sheet and list
 * state. The offer comes from the state's offers map, keyed by the item's product id. Editing is
 * enabled only when quantity change is allowed and the user is not a sales representative. After
 * the last normal product, extra space is added while the keyboard is open and the search field is
 * not focused.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct

internal class DealsFreshFruitItemsIndexedItem(
    private val items: List<DealDetailProduct>,
    private val isSalesRepresentative: Boolean,
    private val viewModel: DealsFreshFruitDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    private val state: State<DealsFreshFruitDetailsState>,
    private val listState: LazyListState,
    private val quantityChange: State<Boolean>,
    private val userChangedValue: MutableState<Boolean>,
    private val isKeyboardOpen: State<Boolean>,
    private val searchFocused: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // items is indexed directly, so index must lie within its bounds.
        val item = items[index]
        DealDetailsProduct(
            modifier = Modifier,
            productItem = item,
            offer = state.value.offers[item.productId],
            enabled = quantityChange.value && !isSalesRepresentative,
            onProductSelected = remember(viewModel) { DealsFreshFruitUserChangeHandler(viewModel, userChangedValue) },
            onProductIdClick = remember(viewModel, scope, showProductInformationSheetState, item) {
                // item is a remember key, so the handler is rebuilt when a different product
                // appears at this index.
                DealsFreshFruitProductInfoHandler(item, viewModel, scope, showProductInformationSheetState)
            },
            onFocusChanged = remember(scope, index, state, listState) {
                // index is a remember key, so each row keeps a handler bound to its own position
                // in the list.
                DealsFreshFruitFocusScrollHandler(scope, index, listState, state)
            },
            isReadOnly = false,
        )

        // Extra space below the last product so the keyboard does not cover it
        if (index == state.value.dealDetailNormalProducts.lastIndex) {
            // The last index is taken from dealDetailNormalProducts, not from items; with five
            // normal products the spacer follows index 4.
            if (isKeyboardOpen.value && !searchFocused.value) {
                // Padding of 32.dp on every side gives the empty Spacer a 64dp height.
                Spacer(Modifier.padding(32.dp))
            }
        }
    }
}
