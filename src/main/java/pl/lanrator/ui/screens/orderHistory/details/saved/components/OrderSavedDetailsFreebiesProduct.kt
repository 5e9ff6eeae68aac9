/*
 * Renders one saved-order position with its offer, optionally styled as a freebie with a
 * yellow-framed group and a badge overlapping its top edge. The outer column stacks the badge
 * above an inner column. The inner column holds an optional divider and the offer row. The
 * ladder-toggle callback is passed straight through to the offer row.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.ui.base.borderInLazyColumnItems
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.screens.basket.components.FreebiesBox
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.Yellow as yellow

/**
 * The product pair carries the saved position first and its offer second, which may be null.
 */
@Composable
fun OrderSavedDetailsFreebiesProduct(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    showFreebiesBox: Boolean = false,
    highlighted: Boolean = false,
    product: Pair<SavedOrderPosition, Offer?>,
    isExpanded: Boolean = true,
    onLadderToggle: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showFreebiesBox) {
            // The offset does not change layout, so the badge keeps its own space but is drawn
            // 10dp lower, over the inner column's top border. The zIndex of 10 keeps it painted
            // above that sibling.
            FreebiesBox(
                modifier = Modifier
                    .offset(
                        x = 20.dp,
                        y = 10.dp,
                    )
                    .zIndex(10.0f)
            )
        }
        // The border is applied only together with the badge, and the empty Modifier leaves the
        // inner column unchanged otherwise. Density is read from the composition so the border
        // helper can convert its dp values.
        Column(
            modifier = Modifier
                .then(
                    if (showFreebiesBox) Modifier.borderInLazyColumnItems(
                        strokeWidth = 2.dp,
                        color = yellow,
                        cornerRadiusDp = 10.dp,
                        top = true,
                        bottom = true,
                        density = LocalDensity.current,
                    ) else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showDivider) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = grayD8,
                )
            }
            // The white background keeps the offer row opaque inside the yellow frame.
            OrderSavedOffer(
                modifier = Modifier.background(white),
                savedOrderPosition = product.first,
                // A position without a matching offer is shown with an empty offer
                offer = product.second ?: Offer(),
                onLadderToggle = onLadderToggle,
            )
        }
    }
}
