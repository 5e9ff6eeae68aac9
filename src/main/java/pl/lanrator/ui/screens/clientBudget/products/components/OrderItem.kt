/*
 * Defines the order data and a collapsible card that displays it. The card keeps one remembered
 * expanded flag, and tapping the header row or the plus/minus icon flips it; the icon resource is
 * derived from that flag. The header shows the order id and, when thresholds exist, a badge with
 * their count. When expanded, the card lists one PriceThresholdItem per threshold string, or shows
 * the OrderDetails block when there are none.
 */
package pl.lanrator.ui.screens.clientBudget.products.components
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Plain value holder used by both this card and OrderDetails. priceThresholds defaults to empty,
 * and an empty list selects the OrderDetails view when the card is expanded.
 */
data class OrderItem(
	val orderId : String,
	val invoiceId: String,
	val orderDate:String,
	val quantityOrdered: Int,
	val quantityReleases: Int,
	val used: Double,
	val priceNet: Double,
	val priceThresholds: List<String> = emptyList(),
)

@Composable
fun OrderItem(modifier: Modifier = Modifier, orderItem: OrderItem, showTopBorder: Boolean = false) {

    /**
     * The card starts collapsed. remember keeps the flag across recompositions, and writing to it
     * recomposes the card.
     */
    val expandedState = remember {
        mutableStateOf(false)
    }

    // Icon resource is recreated whenever the expanded flag changes
    val icon = remember(expandedState.value) {
        mutableIntStateOf(
            if (expandedState.value) {
                R.drawable.icon_minus
            } else {
                R.drawable.icon_plus
            }
        )
    }

    /**
     * Computed only on the first composition, so a later change to showTopBorder does not change
     * the borders. With the flag set the card draws a top and a bottom line; otherwise it draws
     * only the bottom line.
     */
    val borders = remember {
        mutableStateOf(if(showTopBorder) listOf(Side.Top, Side.Bottom) else listOf(Side.Bottom))
    }

    /**
     * Rebuilt on every recomposition as the gray regular label followed by ": ", then the order id
     * in bold.
     */
    val title = buildAnnotatedString {
        withStyle(style = styleBodyRegularClean.copy(color = gray75).toSpanStyle()) {
            append("${stringResource(id = R.string.invoice_order_id)}: ")
        }

        withStyle(style = styleBodyBoldClean.toSpanStyle()) {
            append(orderItem.orderId)
        }
    }

    /**
     * The column supplies 16dp of start padding and the header row adds its own 16dp of end
     * padding, which keeps the content inset on both sides. The caller's modifier comes last in
     * the chain.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .borderCustom(
                drawOn = borders.value,
                borderStroke = BorderStroke(1.dp, grayD8)
            )
            .padding(start = 16.dp)
            .padding(vertical = 20.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(end = 16.dp)
                .clickableNoRipple {
                    toggleTextExpansion(expandedState)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title)
            // The badge shows how many thresholds exist, so three strings display "3". The 24dp
            // minimum keeps a single digit round, and longer counts stretch it into a pill.
            if (orderItem.priceThresholds.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .background(
                            black,
                            RoundedCornerShape(24.dp)
                        )
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "${orderItem.priceThresholds.size}", color = white, style = styleBodySmallBoldClean)
                }
            }
            // Takes all leftover width, which pushes the icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = icon.intValue),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickableNoRipple {
                        toggleIconExpansion(expandedState)
                    },
                tint = mainGreen
            )
        }


        // Threshold rows take precedence. The OrderDetails block appears only when the list is
        // empty, with 24dp of space above it and 4dp below.
        if (expandedState.value) {
            if (orderItem.priceThresholds.isNotEmpty()) {
                orderItem.priceThresholds.forEach {
                    PriceThresholdItem(priceThreshold = it, orderItem = orderItem)
                }
            } else {
                Spacer(modifier = Modifier.height(24.dp))
                OrderDetails(orderItem = orderItem)
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

/**
 * Both toggles flip the same flag, so tapping either the header or the icon opens a collapsed card
 * and closes an open one.
 */
private fun toggleIconExpansion(expandedState: MutableState<Boolean>) {
    expandedState.value = !expandedState.value
}

private fun toggleTextExpansion(expandedState: MutableState<Boolean>) {
    expandedState.value = !expandedState.value
}
