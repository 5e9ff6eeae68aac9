/*
 * Registers a deep link that opens the saved-order details screen and builds the header rows for
 * that screen. The JVM name pins the generated facade class that holds these top-level members.
 * The deep link reads the order id from the URI. The header builder always returns three rows, in
 * this order: net value, save date and time, and status.
 */
@file:JvmName("OrderSavedDetailsScreenKt")

package pl.lanrator.ui.screens.orderHistory.details.saved

import pl.lanrator.ui.screens.orderHistory.list.components.OrderDataStatusTag
import androidx.compose.foundation.layout.Row
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

val deeplinkOrderSavedDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        // Reads the "id" query parameter; when it is absent, the ?: fallback passes an empty id,
        // so a screen is still created rather than the parse failing.
        parse {
            OrderSavedDetailsScreen(
                savedOrderId = uri.getQueryParameter("id") ?: ""
            )
        }
    }

/**
 * A null savedOrder still yields all three rows, because each value is read through safe calls
 * instead of being checked first.
 */
internal fun createDetailsRowForHeader(savedOrder: SavedOrder?): List<ComposableHurtDetailsRow> {
    return listOf(
        HurtDetailsRow.TextRow(
            title = getStringResource(R.string.order_saved_header_label_net),
            value = savedOrder?.netValue?.asPrice(),
        ),
        HurtDetailsRow.CustomRow(
            options = HurtDetailsRowOptions(verticalAlignment = Alignment.CenterVertically),
            title = getStringResource(R.string.order_saved_header_label_date),
            composable = {
                Text(buildAnnotatedString {
                    // The date part is semibold and is followed by a bullet separator, which
                    // shares the same style.
                    withStyle(style = styleBodySemiBoldClean.toSpanStyle()) {
                        append(savedOrder?.savedAt.asDate())
                        append(" • ")
                    }
                    withStyle(style = styleBodyRegularClean.toSpanStyle()) {
                        // The time uses the "HH:mm:ss" pattern, so a save at five past two in the
                        // afternoon reads 14:05:09 after the date and bullet.
                        append(savedOrder?.savedAt.asDate("HH:mm:ss"))
                    }
                }, color = black)
            }
        ),
        HurtDetailsRow.CustomRow(
            options = HurtDetailsRowOptions(verticalAlignment = Alignment.CenterVertically),
            title = getStringResource(R.string.order_header_label_status),
            composable = { Row { OrderDataStatusTag() } }
        )
    )
}
