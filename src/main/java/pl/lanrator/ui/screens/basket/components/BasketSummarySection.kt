/*
 * Renders a basket summary card with a heading, an order-number row, a divider, a net/gross price
 * row and a full-width outlined button, stacked in a white column bordered top and bottom.
 * BasketSummarySection takes every value from its caller and passes it down unchanged.
 * SummaryBasketRow and SummaryBasketPriceRow are stateless rows that only lay out text. Prices
 * arrive as Double and become strings through asPrice while composing. The button forwards its
 * clicks to onButtonClick, so the caller owns the action.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyBoldRight as styleBodyBoldRight
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldRight as styleBodySemiBoldRight
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * The three children (title, details block, button) sit 20dp apart. Background and borderCustom
 * come before padding in the modifier chain, so they get the unpadded size, while the content sits
 * 16dp inside.
 */
@Composable
fun BasketSummarySection(
    onButtonClick: () -> Unit,
    orderNumber: String,
    netPrice: Double,
    grossPrice: Double,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white)
            // border drawn only on the bottom and top edges
            .borderCustom(
                listOf(Side.Bottom, Side.Top),
                BorderStroke(1.dp, grayD8)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.basket_summary_section_title),
            modifier = Modifier
                .fillMaxWidth(),
            style = styleH3Clean,
        )
        // This column has no spacing of its own, so the gap between the order row and the price
        // row comes only from the divider's 8dp vertical padding on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SummaryBasketRow(
                stringResource(R.string.basket_summary_section_order_number),
                orderNumber
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                thickness = 1.dp,
                color = grayD8
            )
            SummaryBasketPriceRow(netPrice, grossPrice)
        }

        HurtOutlinedButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.basket_summary_section_button))
        }
    }
}

/**
 * SpaceBetween pushes the label to the left edge and the amount block to the right. The amounts
 * are right-aligned in one column and their suffix words left-aligned in the next, so amounts of
 * different widths line up on their right edge and the suffixes on their left.
 */
@Composable
fun SummaryBasketPriceRow(netPrice: Double, grossPrice: Double) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.basket_summary_section_value),
            style = styleBodyBoldLeft,
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Net sits bold on top and gross in smaller regular text below. Each is formatted
                // separately by asPrice, so the shown format depends only on that extension.
                Text(
                    text = netPrice.asPrice(),
                    modifier = Modifier,
                    style = styleBodyBoldRight,
                )
                Text(
                    text = grossPrice.asPrice(),
                    modifier = Modifier,
                    style = styleBodySmallRegularRight,
                )
            }
            // The 4dp end padding keeps the suffix words off the card's inner edge, and the
            // parent's 8dp spacedBy separates them from the amounts.
            Column(
                modifier = Modifier.padding(end = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.net_lower),
                    modifier = Modifier,
                    style = styleBodyBoldLeft,
                )
                Text(
                    text = stringResource(R.string.gross_lower),
                    modifier = Modifier,
                    style = styleBodySmallRegularLeft,
                )
            }
        }
    }
}

/**
 * A two-text row with startText in regular style at the left and endText in semibold pushed to the
 * right by SpaceBetween. Here it shows the order number exactly as the caller passes it.
 */
@Composable
fun SummaryBasketRow(startText: String, endText: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = startText,
            style = styleBodyRegularClean,
        )
        // Top vertical alignment keeps both texts aligned by their first line if either wraps.
        Text(
            text = endText,
            modifier = Modifier,
            style = styleBodySemiBoldRight,
        )
    }
}
