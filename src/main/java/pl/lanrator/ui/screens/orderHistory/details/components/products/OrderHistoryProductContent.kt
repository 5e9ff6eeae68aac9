/*
 * Adds an order's product rows to a caller's lazy list, or a single "not found" message when a
 * search of three or more characters matches no products. The rows come from the modified list
 * while approve and edit modes are both on, and otherwise from the original products. Each row
 * looks up its removal state, correction range, offer and price ladder, then hands them with
 * callbacks to OrderHistoryOrderPosition. Removal, restore and amount changes go back through
 * caller lambdas. Collapsing a ladder toggles view model state and may animate listState inside
 * the given scope.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

fun OrderHistoryProductContent(
    viewModel: OrderHistoryDetailsViewModel? = null,
    products: List<OrderPosition>?,
    modifiedProducts: List<OrderPosition>? = null,
    headerId: Long = 0L,
    parentScope: LazyListScope,
    state: OrderHistoryDetailsViewModel.State,
    edit: OrderHistoryDetailsViewModel.EditState,
    approve: OrderApproveState,
    onSetPositionAmount: (position: OrderPosition, amount: Double) -> Unit = { _, _ -> },
    queryValue: TextFieldValue = TextFieldValue(),
    showNet: Boolean = false,
    setRemoved: (position: OrderPosition, remove: Boolean) -> Unit = { _, _ -> },
    priceLadders: List<PricesWithOrderPosition>? = emptyList(),
    listState: LazyListState? = null,
    scope: CoroutineScope? = null,
    takeRejectConditionForOrderHisory: Boolean = false,
    orderFromPhStranger: Boolean = false
) {
    // All three conditions must hold: a two-character query such as "ab" with no products falls to
    // the other branch and adds no items, and three spaces have length 3 but are blank, so no
    // message is shown.
    val showEmptyState = products.isNullOrEmpty() &&
            queryValue.text.length >= 3 &&
            queryValue.text.isNotBlank()

    // This branch adds exactly one item to parentScope and no product rows.
    if (showEmptyState) {
        parentScope.item {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 130.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.order_details_search_query_not_found, queryValue.text),
                    modifier = Modifier.fillMaxWidth(),
                    color = gray59,
                    style = styleBodyRegularCentered
                )
            }
        }
    } else {
        // modified products are shown only while both approve and edit modes are enabled
        val shouldModifiedProducts =
            if (approve.enabled && edit.enabled) {
                modifiedProducts
            } else {
                // A null here falls through the elvis chain to products, and to an empty list when
                // products is also null, so the list passed below is never null.
                null
            } ?: products ?: listOf()

        // The key joins commodityId, orderPositionId and headerId with separators, so distinct
        // pairs give distinct keys under one header. Duplicate keys make LazyColumn throw.
        parentScope.itemsIndexed(
            items = shouldModifiedProducts,
            key = { _, item ->
                "productItem_${item.commodityId}_${item.orderPositionId}_${headerId}"
            }
        ) { _, item ->
            val isProductApproveRemoved = remember(edit, state) {
                // Both lookups use OrderPosition equality, so a row counts as removed if it is in
                // either set. Because it is remembered with edit and state as keys, it is
                // recomputed whenever either of them changes.
                edit.removed.contains(item) || state.approveRemovedProducts.contains(item)
            }

            // The range is looked up in the original products, not the modified list, by the first
            // entry with the same commodityId. An original amount of 5 gives 0.0 to 5.0. It is
            // null when the modes are off, approve.isForeign is false, nothing matches, or the
            // amount is null.
            val correctionPositions = remember(products, edit) {
                if (approve.enabled && edit.enabled && approve.isForeign) {
                    products
                        ?.firstOrNull { it.commodityId == item.commodityId }
                        ?.amount
                        ?.let { amount -> 0.0 to amount.toDouble() }
                } else null
            }

            val isLadderExpanded = viewModel?.isLadderExpanded(item.orderPositionId)

            // This is the first offer whose productId equals the row's commodityId, or null if
            // none matches.
            val productOffer = remember(item.commodityId, state.productsOffers) {
                state.productsOffers
                    .firstOrNull { productOffer -> productOffer.productId == item.commodityId }
            }

            // The row's prices are the detail of the first ladder with the same orderPositionId.
            // They are null when none matches or priceLadders is null.
            OrderHistoryOrderPosition(
                orderHeader = state.header,
                orderPosition = item,
                offerData = productOffer,
                showNet = showNet,
                edit = edit.enabled,
                state = approve,
                isDeleted = isProductApproveRemoved,
                onRemove = { setRemoved(item, true) },
                onRestore = { setRemoved(item, false) },
                priceRange = correctionPositions,
                onAmountChange = { amount ->
                    onSetPositionAmount(item, amount)
                },
                onPriceLadderCollapse = { itemHeight ->
                    val shouldScroll = viewModel?.toggleLadderExpanded(item.orderPositionId) ?: false

                    if (shouldScroll) {
                        // This runs only when toggleLadderExpanded returns true. A null viewModel
                        // therefore never scrolls, and a null scope or listState skips the scroll.
                        // When it runs, the list moves by the itemHeight reported by the row.
                        scope?.launch {
                            listState?.animateScrollBy(value = itemHeight)
                        }
                    }
                },
                prices = priceLadders
                    ?.firstOrNull { priceLadder ->
                        priceLadder.orderPositionItem.orderPositionId == item.orderPositionId
                    }?.detail,
                listState = listState,
                isRejected = takeRejectConditionForOrderHisory,
                orderFromPhStranger = orderFromPhStranger,
            )
        }
    }
}
