/*
 * Builds the order-history header section of a lazy list. Header fields and the product value are
 * turned into label/value rows, which are then added to the parent LazyListScope according to the
 * header's fold state. Fully expanded, each row becomes its own keyed list item, followed by
 * approval buttons in approval mode and an end item. In other non-folded states the rows go into
 * one item under a fading, clickable overlay, and in the FOLDED_PREVIEW state that item shows at
 * most five rows.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

/**
 * Not a composable itself: it must be called while building a lazy list's content, because it adds
 * items to parentScope rather than drawing anything.
 */
@Deprecated("")
fun OrderHistoryHeaderContent(
    header: OrderHeader?,
    value: ProductValue,
    headerContentState: HeaderContentState,
    isApprovalMode: Boolean,
    approvalEnabled: Boolean = true,
    onApprove: () -> Unit = {},
    onReject: () -> Unit = {},
    isKeyboardOpen: Boolean,
    parentScope: LazyListScope,
    onGradientClick: () -> Unit,
) {
    // A null header falls back to 0. Rows are empty in that case, so only the folded item's key
    // ends up using the fallback.
    val headerId = header?.headerId ?: 0L
    // In approval mode the rows are built from a copy of the header with status cleared; the
    // caller's header object is not changed.
    var items = generateLabelValueData(
        if (isApprovalMode) header?.copy(status = null) else header,
        value
    )

    if (headerContentState == HeaderContentState.FOLDED_PREVIEW) {
        // Keeps the first five rows left after filtering. For example, if payment were among the
        // first five surviving rows, it would appear in the preview; if an earlier row is filtered
        // out, the next row moves up into the preview.
        items = items.take(5)
    }

    // The check runs after the trim, so a fully folded header adds no list items at all.
    if (headerContentState.isFoldedFully()) return

    if (headerContentState == HeaderContentState.EXPANDED_FULLY) {
        parentScope.itemsIndexed(
            items,
            key = { _, item -> "headerItemExpanded$headerId${item.label}" },
        ) { index, it ->
            HeaderDetailsLine(it, index != items.size - 1)
        }

        if (isApprovalMode) {
            parentScope.item {
                OrderHistoryHeaderApprovalButtons(
                    enabled = approvalEnabled,
                    onApprove = onApprove,
                    onReject = onReject
                )
            }
        }

        parentScope.item {
            // Added after the rows and any approval buttons, so it is always the last item of the
            // expanded header.
            HideHeaderEndFlag()
        }

    } else {
        // The whole folded preview is a single list item with one key per header.
        parentScope.item("headerItemFolded$headerId") {
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                Box(Modifier.fillMaxWidth()) {
                    Column {
                        items.forEachIndexed { index, item ->
                            HeaderDetailsLine(item, index != items.size - 1)
                        }

                        // A white gap followed by a 1dp gray rule closes the preview; the
                        // overlay's 1dp bottom padding leaves that rule visible.
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(white)
                        )

                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(grayD8)
                        )
                    }
                }

                // Fading overlay over the folded preview; tapping it expands the header
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(40.dp)
                        .padding(bottom = 1.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.5f),
                                    Color.White.copy(alpha = 0.8f),
                                    Color.White.copy(alpha = 0.99f),
                                    Color.White
                                )
                            )
                        )
                        .clickable {
                            // The fade overlay is declared after the content Box, so it is drawn
                            // on top and receives the taps.
                            onGradientClick()
                        }
                )
            }
        }
    }
}

@Composable
fun OrderHistoryHeaderApprovalButtons(
    enabled: Boolean = true,
    onApprove: () -> Unit = {},
    onReject: () -> Unit = {}
) {
    // One value serves as both the bottom padding and the gap between the two buttons.
    val spacedBy = 10

    Row(
        Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp)
            .padding(bottom = spacedBy.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both buttons have weight 1f, so they split the width evenly around the spacer, with
        // reject on the left.
        HurtOutlinedButton(
            modifier = Modifier.weight(1f),
            onClick = { onReject() },
            enabled = enabled,
            borderColor = red,
            content = {
                Text(stringResource(id = R.string.buttons_reject).uppercase())
            }
        )
        Spacer(Modifier.width(spacedBy.dp))
        HurtButton(
            modifier = Modifier.weight(1f),
            onClick = { onApprove() },
            enabled = enabled,
            content = {
                Text(stringResource(id = R.string.buttons_approve).uppercase())
            }
        )
    }
}

@Deprecated("")
fun generateLabelValueData(header: OrderHeader?, value: ProductValue): List<LabelValueHeader> {
    // No header means no rows, so the expanded branch adds no row items.
    if (header == null) {
        return emptyList()
    }
    // Row order is fixed here, and the preview's five-row cut depends on this order.
    return listOf(
        LabelValueHeader(
            label = R.string.order_header_label_net,
            value = value.net.asPrice(),
        ),
        LabelValueHeader(
            label = R.string.order_header_label_gross,
            value = value.gross.asPrice(),
        ),
        LabelValueHeader(
            label = R.string.order_header_label_status,
            value = header.statusLabel,
            labelColour = header.parsedStatusColor,
            valueTooltipText = if (header.hasStatusTooltipText == true) R.string.order_details_header_shortage_tag_tooltip_text else null,
            withWarning = header.warningIcon
        ),
        LabelValueHeader(
            label = R.string.order_header_label_date,
            value = "${header.issueDate.asDate()} • ",
            rightValueNotBold = header.issueDate.asDate("HH:mm:ss")
        ),
        LabelValueHeader(
            label = R.string.order_header_label_due_date,
            value = header.realizationDate.asDate()
        ),
        LabelValueHeader(
            label = R.string.order_header_label_payment,
            value = header.paymentMethod
        ),
        LabelValueHeader(
            label = R.string.order_header_label_transport,
            value = header.transportStr,
        ),
        LabelValueHeader(
            label = R.string.order_header_label_user,
            value = header.purchaserUser,
        ),
        LabelValueHeader(
            label = R.string.order_header_label_assortment,
            value = header.assortmentName,
        ),
        LabelValueHeader(
            label = R.string.order_header_label_collecton_point_adress,
            value = with(header) {
                "${deliveryShort.orEmpty()}\n${deliveryAddress.orEmpty()} ${deliveryCity.orEmpty()}\n${deliveryName.orEmpty()}"
            },
            labelAligment = Alignment.Top
        )
    ).filter {
        // Drops rows with a null or empty value unless they carry valueRes. For example, a null
        // paymentMethod removes the payment row, and the rows below it move up.
        !it.value.isNullOrEmpty() || it.valueRes != null
    }
}
