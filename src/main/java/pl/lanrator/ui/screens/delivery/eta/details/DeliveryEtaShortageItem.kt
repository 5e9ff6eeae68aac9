/*
 * Draws one row of the delivery ETA shortage list. It shows the shortage position at the given
 * index through the order-history position component, with the offer from the shortage offer map
 * and the net flag, and puts a divider under every row except the last. Each State read here ties
 * the row's recomposition to that value.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.lanrator.data.delivery.DeliveryEtaPosition
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPosition
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

class DeliveryEtaShortageItem(
    private val items: List<DeliveryEtaPosition>,
    private val shortagesOfferState: State<Map<String, Offer>?>,
    private val showNetState: State<Boolean>,
    private val shortagesState: State<List<DeliveryEtaPosition>?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Any index past the end of items throws an IndexOutOfBoundsException here; the value is
        // typed as OrderPosition because the shared component takes that type.
        val position: OrderPosition = items[index]
        Column(Modifier.background(white), Arrangement.Top, Alignment.Start) {
            val commodityId = position.commodityId
            // The offer lookup gives null when commodityId is null, when shortagesOfferState holds
            // null, or when the map has no matching key.
            OrderHistoryOrderPosition(
                orderHeader = null,
                orderPosition = position,
                offerData = commodityId?.let { shortagesOfferState.value?.get(it) },
                showNet = showNetState.value
            )
            // Divider between items, none after the last one.
            if (index < (shortagesState.value?.size ?: 0) - 1)
                // The bound comes from shortagesState, not items: for 2 shortages only index 0
                // gets a divider, and a null list counts as size 0, so the bound is -1 and no row
                // qualifies.
                HorizontalDivider(
                    color = grayEF
                )
        }
    }
}
