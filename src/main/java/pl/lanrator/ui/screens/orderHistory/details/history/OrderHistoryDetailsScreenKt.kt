/*
 * Turns deep-link URIs into the order history and order approval detail screens, and builds the
 * header rows for the order details screen. The row builder first picks the net and gross values
 * to show, based on the approval state, the edit state and whether the order is a stranger order.
 * It then builds text, date and custom composable rows from the state's header. Some rows are kept
 * only for stranger orders, for hall orders or outside approval. Every header field is read
 * through a null-safe call, so a missing header gives empty, null or zero values instead of
 * failing.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Builds an OrderHistoryDetailsScreen from the idx and id query parameters of the deep-link URI.
 */
val deeplinkOrderHistoryDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing idx becomes an empty string, so the screen is still built and parsing
            // never stops at this point.
            val idx = uri.getQueryParameter("idx") ?: ""
            val id = uri.getQueryParameter("id") ?: ""
            OrderHistoryDetailsScreen(idx, id)
        }
    }

/**
 * Reads only idx for the approval screen. Any id parameter in the URI is ignored here.
 */
val deeplinkOrderApprovalDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // Same fallback as the history link: an absent idx is passed on as an empty string.
            val idx = uri.getQueryParameter("idx") ?: ""
            OrderApprovalDetailsScreen(idx)
        }
    }

/**
 * Returns the header rows in display order. hallName is used only when orderedFromHall is true,
 * and a null hallName is shown as empty text.
 */
internal fun createDetailsRowForHeader(
    state: OrderHistoryDetailsViewModel.State,
    approve: OrderApproveState,
    edit: OrderHistoryDetailsViewModel.EditState,
    orderFromPhStranger: Boolean,
    orderedFromHall: Boolean,
    hallName: String?
): List<ComposableHurtDetailsRow> {
    // Branch order decides the value. If approval and edit are both enabled, approveValue(edit)
    // wins even for a stranger order. With approval on and edit off, a stranger order skips the
    // second branch and, since edit is off, falls to the header values in the else branch.
    val value = when {
        approve.enabled && edit.enabled -> {
            state.approveValue(edit)
        }

        approve.enabled && !orderFromPhStranger -> {
            // For a non-stranger approval without editing, a stored recalculated value is
            // preferred, and approveValue(edit) is used only when none exists.
            state.recalculateValue ?: state.approveValue(edit)
        }

        // Reached only when approval is disabled, or when approval is on for a stranger order
        // while edit is enabled.
        edit.enabled -> {
            state.editValue(edit)
        }

        else -> {
            // Without a header both net and gross fall back to 0.00, so the price rows show a zero
            // amount rather than staying blank.
            ProductValue(state.header?.netValue ?: 0.00, state.header?.grossValue ?: 0.00, 1)
        }
    }

    // listOfNotNull drops rows whose takeIf condition is false, so the same builder yields
    // different row sets for stranger, hall and regular orders. The net-sent and gross-sent rows
    // are dropped the same way for non-stranger and hall orders.
    return listOfNotNull(
        HurtDetailsRow.TextRow(title = getStringResource(R.string.order_header_label_net), value = value?.net?.asPrice()),
        HurtDetailsRow.TextRow(title = getStringResource(R.string.order_header_label_gross), value = value?.gross?.asPrice()),
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_header_label_net_sent),
            value = state.header?.netValueSent?.asPrice()
        ).takeIf { orderFromPhStranger && !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_header_label_gross_sent),
            value = state.header?.grossValueSent?.asPrice()
        ).takeIf { orderFromPhStranger && !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_history_sales_rep_sap_no),
            value = state.header?.sapOrderNumber
        ).takeIf { orderFromPhStranger && !orderedFromHall },
        HurtDetailsRow.CustomRow(
            options = HurtDetailsRowOptions(verticalAlignment = Alignment.CenterVertically),
            title = getStringResource(R.string.order_header_label_status),
            composable = {
                Tooltip(
                    tooltip = { Text(state.header?.statusLabel ?: "", maxLines = 5) },
                    enabled = state.header?.hasStatusTooltipText == true,
                    content = { modifier ->
                        Box(modifier) {
                            // The status tag shows white text on the parsed status colour when one
                            // exists, and black text on white otherwise. The warning icon appears
                            // only when warningIcon is exactly true. The surrounding tooltip
                            // repeats the status label and is active only when
                            // hasStatusTooltipText is true.
                            Tag(
                                text = state.header?.statusLabel ?: "",
                                icon = if (state.header?.warningIcon == true) painterResource(R.drawable.icon_warning) else null,
                                contentColor = if (state.header?.parsedStatusColor != null) white else black,
                                backgroundColor = state.header?.parsedStatusColor ?: white
                            )
                        }
                    }
                )
            }
        ),
        HurtDetailsRow.CustomRow(
            options = HurtDetailsRowOptions(verticalAlignment = Alignment.CenterVertically),
            title = getStringResource(R.string.order_header_label_date),
            composable = {
                Text(buildAnnotatedString {
                    // When the header or its issue date is null, nothing is appended. The date row
                    // then renders an empty string instead of a placeholder.
                    state.header?.issueDate?.let {
                        // The date part uses the semi-bold style and the bullet separator sits
                        // inside the same span. The time that follows gets its own regular style.
                        withStyle(styleBodySemiBoldClean.toSpanStyle()) {
                            append(it.asDate())
                            append(" \u2022 ")
                        }
                        withStyle(styleBodyRegularClean.toSpanStyle()) {
                            // The time is formatted separately as hours, minutes and seconds, so
                            // the row reads as the default date, then a bullet, then the clock
                            // time.
                            append(it.asDate("HH:mm:ss"))
                        }
                    }
                }, color = black)
            }),
        HurtDetailsRow.DateRow(
            title = getStringResource(if (orderFromPhStranger) R.string.delivery_date else R.string.order_history_delivery_date),
            date = state.header?.realizationDate
        ).takeIf { !approve.enabled && !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_history_source),
            value = state.header?.source
        ).takeIf { orderFromPhStranger && !orderedFromHall },

        HurtDetailsRow.TextRow(title = getStringResource(R.string.order_header_label_payment), value = state.header?.paymentMethod),
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_header_label_transport),
            value = state.header?.transportStr
        ).takeIf { !orderedFromHall },

        HurtDetailsRow.TextRow(title = getStringResource(R.string.order_header_label_user), value = state.header?.purchaserUser),
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_header_label_assortment),
            value = state.header?.assortmentName
        ).takeIf { !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_history_hall),
            value = hallName.orEmpty()
        ).takeIf { orderedFromHall },

        HurtDetailsRow.TextRow(
            title = getStringResource(if (orderFromPhStranger) R.string.order_header_label_collecton_point else R.string.order_header_label_collecton_point_adress),
            value = "${state.header?.deliveryShort.orEmpty()}\n${state.header?.deliveryAddress.orEmpty()}\n${state.header?.deliveryZipCode.orEmpty()} ${state.header?.deliveryCity.orEmpty()}\n${state.header?.deliveryName.orEmpty()}"
        ).takeIf { !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.userdata_tooltip_point_code),
            value = state.header?.logisticsAddressPartnerId?.withoutLeadingZeroes()
        ).takeIf { orderFromPhStranger && !orderedFromHall },
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.invoice_trading_abbreviation),
            value = state.header?.deliveryShort
        ).takeIf { orderFromPhStranger && !orderedFromHall }
    )
}
