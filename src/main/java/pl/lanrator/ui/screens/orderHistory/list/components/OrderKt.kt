/*
 * Renders one order-history entry as a card with a header, data rows, and up to three animated
 * sections: an "edited" indicator, edit and cancel buttons, and a pickup button. Whether the order
 * can be edited, and whether editing is locked, is read from the approval order in approval mode
 * and from the order itself otherwise. Tapping the card, when a details callback is given, may
 * report an analytics event and then calls the callback. The report looks up its service in Koin's
 * global context, so Koin must be started before such a tap.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import org.koin.core.context.GlobalContext
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.orderHistory.OrderDetailsEvent
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.screens.orderHistory.components.OrderCurrentlyEditedIndicator
import pl.lanrator.ui.screens.orderHistory.components.OrderEditButtons
import pl.lanrator.ui.screens.orderHistory.components.OrderPickupButton
import pl.lanrator.ui.screens.orderHistory.components.OrderAnimatedVisibility
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * An order whose edit is both allowed and locked shows the indicator and disabled edit buttons.
 * When onDetailsClick is null the card ignores taps and sends no report.
 */
@Composable
fun Order(
    modifier: Modifier = Modifier,
    extended: Boolean = false,
    orderData: OrderData,
    isSelectModeActive: Boolean = false,
    isSelected: Boolean = false,
    approvalMode: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    onDetailsClick: (() -> Unit)? = null,
    onEditClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onPickupClick: () -> Unit = {},
    overrides: OrderOverrides? = null,
    hideDelivery: Boolean = false,
    hallMode: Boolean,
) {
    // Cached per order only; a change of approvalMode alone does not recompute it
    val (canEdit, lockEdit) = remember(orderData) {
        // In approval mode a null approvalOrder gives false for both flags, which hides the
        // indicator and the edit buttons.
        if (approvalMode) {
            (orderData.approvalOrder?.canEdit ?: false) to (orderData.approvalOrder?.lockEdit ?: false)
        } else {
            orderData.canEdit to orderData.lockEdit
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .clickable(enabled = onDetailsClick != null) {
                    // The report is sent only under the same condition that shows the
                    // currently-edited indicator.
                    if (lockEdit && canEdit) {
                        // The value is formatted with the pattern "0.00" and '.' as the decimal
                        // separator, and the delivery epoch is passed through asDate; a null epoch
                        // or state is sent as null.
                        reportOrderHistoryDetailsEntrance(
                            orderData.orderNumber,
                            orderData.orderState?.text,
                            orderData.deliveryDateUtcEpoch?.asDate(),
                            orderData.value.decimal("0.00", '.')
                        )
                    }
                    // Runs whether or not a report was sent.
                    onDetailsClick?.invoke()
                }
                .background(white)
                .drawBehind {
                    // Because this comes before padding, the 1dp separator spans the card's full
                    // width along its top edge.
                    this.drawLine(
                        color = ultraLightGray,
                        start = Offset(0F, 0F),
                        end = Offset(size.width, 0F),
                        strokeWidth = 1.dp.toPx()
                    )
                }
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OrderHeader(
                isSelectModeActive = isSelectModeActive,
                isSelected = isSelected,
                onCheckedChange = onCheckedChange,
                orderNumber = orderData.orderNumber,
                orderModeIcon = orderData.orderModeIcon
            )
            Spacer(modifier = Modifier.height(8.dp))
            OrderDataRows(
                extended = extended,
                orderData = orderData,
                hideDelivery = hideDelivery,
                hallMode = hallMode
            )

            OrderAnimatedVisibility(lockEdit && canEdit) {
                OrderCurrentlyEditedIndicator(
                    Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                )
            }

            // Hidden in approval and hall modes even for editable orders; enabled = !lockEdit
            // keeps the buttons visible but disabled while another edit holds the lock.
            OrderAnimatedVisibility(canEdit && !approvalMode && !hallMode) {
                OrderEditButtons(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                    onCancelClick = onCancelClick,
                    onEditClick = onEditClick,
                    enabled = !lockEdit,
                    processing = orderData.processing
                )
            }

            // Depends only on canPickup, not on the edit flags or the modes.
            OrderAnimatedVisibility(orderData.canPickup) {
                OrderPickupButton(
                    Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                    onPickupClick
                )
            }

        }
    }
}

/**
 * Resolves AnaliticsService from the global Koin context on every call; this throws if Koin is not
 * started or has no such binding.
 */
fun reportOrderHistoryDetailsEntrance(
    id: String?,
    status: String?,
    deliveryDate: String?,
    priceNet: String?
) = GlobalContext.get().get<AnaliticsService>().report {
    // All four fields are nullable and are passed to the event unchanged.
    OrderDetailsEvent(
        id = id,
        status = status,
        deliveryDate = deliveryDate,
        priceNet = priceNet
    )
}
