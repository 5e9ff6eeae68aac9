/*
 * Adds saved-order product rows to a lazy list, or one centered "not found" message when a search
 * query matched nothing. Items go into parentScope, not the receiver scope. Each row pairs a saved
 * position with its optional offer and is drawn by OrderSavedOffer, which also gets the net-price
 * flag and the ladder toggle callback.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlin.Pair

import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

internal fun LazyListScope.orderSavedDetailsProductContent(
    products: List<Pair<SavedOrderPosition, Offer?>>?,
    queryValue: TextFieldValue,
    showNet: Boolean,
    parentScope: LazyListScope,
    onLadderToggle: (wareId: String) -> Unit
) {
    // A null list counts as empty. The query must have at least three characters and not be blank,
    // so "   " is rejected. A short query such as "ab" falls to the else branch and adds zero rows
    // and no message.
    if (products.isNullOrEmpty() && queryValue.text.length >= 3 && queryValue.text.isNotBlank()) {
        parentScope.item {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 30.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The query text is inserted into the string resource.
                Text(
                    text = stringResource(R.string.order_details_search_query_not_found, queryValue.text),
                    modifier = Modifier.fillMaxWidth(),
                    color = gray59,
                    style = styleBodyRegularCentered
                )
            }
        }
    } else {
        // Keys join savedId and wareId, so each pair must be unique in the list.
        parentScope.items(
            products ?: emptyList(),
            key = { "savedOrderProducts${it.first.savedId}-${it.first.wareId}" }
        ) { productPair ->
            val offer = productPair.second ?: Offer()
            OrderSavedOffer(
                savedOrderPosition = productPair.first,
                offer = offer,
                useNetPrice = showNet,
                onLadderToggle = onLadderToggle,
            )
        }
    }
}
