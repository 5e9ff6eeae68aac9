/*
 * Renders the details of one order-history entry as a column of label/value rows. OrderDataRows
 * decides which rows appear from the extended, hideDelivery and hallMode flags and from which
 * OrderData fields are non-null. It builds every row through OrderDataRow, which fixes the
 * label/value width split and the value text style. The date value comes from
 * toDateWithABulletInTheMiddle, which styles the date and time parts differently. The only local
 * state is a toggle flipped by the status tooltip anchor's click, and it is shown only in
 * previews.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

/**
 * Lays out one label/value pair. The label takes a third of the width in regular gray text, and
 * the value slot takes the rest after a 10dp gap. Every Text inside content inherits the semibold
 * style through LocalTextStyle unless it sets its own. With visible false nothing is emitted, so
 * the row takes no space in the parent Column.
 */
@Composable
fun OrderDataRow(
    modifier: Modifier = Modifier,
    name: String,
    visible: Boolean = true,
    content: @Composable (RowScope.() -> Unit)
) {
    if (visible) {
        Row(
            modifier = modifier then Modifier.defaultMinSize(minHeight = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Text(
                modifier = Modifier
                    .weight(weight = 0.33f),
                text = name,
                style = styleBodySmallRegularClean,
                color = gray75,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Row(
                modifier = Modifier
                    .weight(weight = 0.67f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                CompositionLocalProvider(LocalTextStyle provides styleBodySmallSemiBoldClean) {
                    content()
                }
            }
        }
    }
}


/**
 * Builds rows in a fixed order: net value, date, delivery date, SAP number, contractor name,
 * contractor id, status, hall, assortment and source. Rows backed by nullable fields are skipped
 * when the field is null, and the others are hidden through visible.
 */
@Composable
fun OrderDataRows(
    extended: Boolean,
    orderData: OrderData,
    hideDelivery: Boolean = false,
    hallMode: Boolean,
) {
    // True in Compose previews; used only to append the toggle state to the status label.
    val isInPreviewMode = LocalInspectionMode.current

    var didStatusTextOverflow by remember {
        mutableStateOf(false)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        OrderDataRow(name = stringResource(R.string.order_history_net_value)) {
            Text(
                text = orderData.value.asPrice().orEmpty(),
            )
        }
        OrderDataRow(name = stringResource(R.string.order_history_date)) {
            Text(
                text = (orderData.dateUtcEpoch.asDate().orEmpty() to orderData.dateUtcEpoch.asDate("HH:mm:ss").orEmpty()).toDateWithABulletInTheMiddle(),
            )
        }
        // Uses let on the nullable result rather than ?.let, so the null check below covers both a
        // missing epoch and a null format result.
        orderData.deliveryDateUtcEpoch?.asDate().let {
            if (it == null) return@let

            // Collapsed entries with hideDelivery skip the row entirely, while extended entries
            // always reach it and use the longer label. Even then, hallMode hides the row through
            // visible.
            if (hideDelivery && !extended) return@let

            OrderDataRow(
                name = stringResource(
                    if (extended) {
                        R.string.delivery_date
                    } else {
                        R.string.order_history_delivery_date
                    }
                ),
                visible = !hallMode,
                content = {
                    Text(
                        text = it,
                    )
                }
            )
        }

        orderData.sapOrderNumber?.let {
            OrderDataRow(
                name = stringResource(R.string.order_history_sales_rep_sap_no),
                visible = extended,
                content = {
                    Text(
                        text = it,
                    )
                }
            )
        }

        (orderData.deliveryShort ?: orderData.deliveryName)?.let {
            // The contractor name prefers deliveryShort and falls back to deliveryName; if both
            // are null, no row is made.
            OrderDataRow(
                name = stringResource(R.string.order_history_sales_rep_contractor_name),
                visible = extended,
            ) {
                Text(
                    text = it,
                )
            }
        }
        orderData.contractorId?.let {
            OrderDataRow(
                name = stringResource(R.string.order_history_sales_rep_contractor_id),
                visible = extended,
            ) {
                // Leading zeroes are stripped from the id only for display.
                Text(
                    text = it.withoutLeadingZeroes(),
                )
            }
        }

        orderData.orderState?.let {
            val statusLabel = stringResource(R.string.order_history_status)
            OrderDataRow(
                // In previews the label also shows the current status text state
                name =
                if (isInPreviewMode)
                    "$statusLabel (onClick: $didStatusTextOverflow)"
                else
                    statusLabel
            ) {
                // The tooltip is enabled only when the state has tooltipText. Clicking the anchor
                // flips didStatusTextOverflow, which recomposes the label in preview mode.
                Tooltip(
                    enabled = it.tooltipText != null,
                    tooltip = pl.lanrator.ui.screens.orderHistory.list.components.tooltipTitle(
                        it
                    ),
                    content = tooltipAnchor(it, onClick = { didStatusTextOverflow = !didStatusTextOverflow })
                )
            }
        }

        // The hall and assortment rows are mutually exclusive. hallMode shows the hall name, empty
        // if null, and hides the assortment.
        OrderDataRow(
            name = stringResource(R.string.order_history_hall),
            visible = hallMode,
        ) {
            Text(
                text = orderData.hallName.orEmpty(),
            )
        }

        OrderDataRow(
            name = stringResource(R.string.order_history_assortment),
            visible = !hallMode,
            content = {
                Text(
                    text = orderData.assortmentName,
                )
            }
        )
        OrderDataRow(name = stringResource(R.string.order_history_source)) {
            Text(
                text = orderData.source
            )
        }
    }
}

/**
 * Builds "first • second", where the first part and the bullet use the semibold span style and the
 * second part uses the regular one. For example, ("A", "B") gives the text "A • B" with "A • " in
 * semibold. The second style is left pushed, and toAnnotatedString still applies it up to the end
 * of the text.
 */
fun Pair<String, String>.toDateWithABulletInTheMiddle(): AnnotatedString {
    val builder = AnnotatedString.Builder()

    builder.pushStyle(
        style = styleBodySmallSemiBoldClean.toSpanStyle()
    )

    builder.append(this.first)

    builder.append(" • ")

    // pop ends the semibold span so the time part does not inherit it.
    builder.pop()

    builder.pushStyle(
        style = styleBodySmallRegularClean.toSpanStyle()
    )

    builder.append(this.second)

    builder.toAnnotatedString()

    return builder.toAnnotatedString()
}
