/*
 * Renders one saved order as a list row: a header with the order id and an icon chosen by basket
 * type, then rows for net value, save date and time, and a fixed status. The Column's modifier
 * chain decides how clicking, background, divider and padding combine.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.screens.orderHistory.components.DefaultOrderModeIcons
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * With a null onClick the row is built with clicking disabled.
 */
@Composable
fun SavedOrderItem(
    modifier: Modifier = Modifier,
    data: SavedOrder,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes last in the chain, so the click area, white background and divider span
        // the full row while only the content is inset.
        Column (
            modifier = Modifier
                .clickable(enabled = onClick != null) {
                    onClick?.invoke()
                }
                .background(white)
                // Thin divider along the top edge
                .drawBehind {
                    // The line runs along y = 0 across the full width and is 1 dp thick, which is
                    // 3 px at 3x density.
                    drawLine(
                        color = ultraLightGray,
                        start = Offset.Zero,
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx()
                    )
                }
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only a type equal to BasketType.SelfService.id gets the hall icon; any other value
            // shows the delivery icon.
            OrderHeader(
                prefix = stringResource(R.string.order_history_order_header_identifier_prefix),
                orderNumber = data.id,
                orderModeIcon = if (data.type == BasketType.SelfService.id) DefaultOrderModeIcons.HALL else DefaultOrderModeIcons.DELIVERY
            )
            OrderDataRow(
                modifier = Modifier.padding(top = 6.dp),
                name = stringResource(R.string.order_history_net_value)
            ) {
                Text(text = data.netValue.asPrice())
            }
            OrderDataRow(name = stringResource(R.string.order_saved_history_date)) {
                // savedAt is formatted twice, with asDate's default pattern and with HH:mm:ss, and
                // a null from either becomes an empty string before the pair is joined.
                Text(
                    text = (
                        (data.savedAt.asDate() ?: "") to
                            (data.savedAt.asDate("HH:mm:ss") ?: "")
                    ).toDateWithABulletInTheMiddle(),
                )
            }
            OrderDataRow(
                name = stringResource(R.string.order_history_status)
            ) {
                // The status is a fixed string rather than a value read from data.
                Text(stringResource(R.string.order_saved_status))
            }
        }
    }
}
