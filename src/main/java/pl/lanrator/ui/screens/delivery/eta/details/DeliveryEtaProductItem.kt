/*
 * Draws one row of the delivery ETA product list. The position at the given index goes to the
 * order-history position component, along with its offer and the net flag, and a divider follows
 * unless the row is last. Reading the State holders here makes the row recompose when they change.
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

class DeliveryEtaProductItem(
    private val items: List<DeliveryEtaPosition>,
    private val offersState: State<Map<String, Offer>?>,
    private val showNetState: State<Boolean>,
    private val productsState: State<List<DeliveryEtaPosition>?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The assignment compiles only because DeliveryEtaPosition is an OrderPosition; an index
        // outside items throws before anything is drawn.
        val position: OrderPosition = items[index]
        Column(Modifier.background(white), Arrangement.Top, Alignment.Start) {
            val commodityId = position.commodityId
            // No offer is passed when the position has no commodity id, the offer map is still
            // null, or the map has no entry for that id.
            OrderHistoryOrderPosition(
                orderHeader = null,
                orderPosition = position,
                offerData = commodityId?.let { offersState.value?.get(it) },
                showNet = showNetState.value
            )
            // Divider between items, none after the last one.
            if (index < (productsState.value?.size ?: 0) - 1)
                // The last row is judged by the productsState size, not by items: with 3 products,
                // indices 0 and 1 get a divider and 2 does not, and a null list gives no dividers.
                HorizontalDivider(
                    color = grayEF
                )
        }
    }
}
