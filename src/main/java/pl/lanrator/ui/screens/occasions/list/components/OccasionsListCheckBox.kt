/*
 * Draws one list row: a checkbox labelled with the product name and, on the right, either the
 * price or a discount label. The price text, its colour and its style are derived from
 * discountPercent and price. They are kept in remember blocks keyed on those inputs, so they are
 * rebuilt only when the inputs change. The checked state belongs to the caller: a tap only reports
 * the new value through onCheckedChange.
 */
package pl.lanrator.ui.screens.occasions.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun OccasionsListCheckBox(
    modifier: Modifier = Modifier,
    productName: String,
    discountPercent: Double? = null,
    price: Double? = null,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // When a discount is present, the red colour and bold style mark the discount label; otherwise
    // black semi-bold is used for the plain price.
    val priceTextColor = remember(discountPercent) { if (discountPercent == null) black else red }

    val priceStyle = remember(discountPercent) { if (discountPercent == null) styleBodySmallSemiBoldClean else styleBodySmallBoldClean }

    // A discount takes precedence over price, which is then ignored. For discountPercent = 15.0
    // the text is "-" followed by 15.0.asPercent(). If both values are null, the string is empty
    // and the Text shows nothing.
    val priceText = remember(discountPercent, price) {
        buildString {
            if (discountPercent == null) {
                if (price != null) {
                    append(price.asPrice())
                }
            } else {
                append("-")
                append(discountPercent.asPercent())
            }
        }
    }

    // fillMaxWidth comes first, so the caller's modifier is chained after it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1F), the Row measures the price Text and Spacer first. The checkbox then
            // gets the leftover width, so a long name cannot push the price out of the row.
            HurtCheckbox(
                modifier = Modifier
                    .weight(1F)
                    .padding(top = 8.dp, bottom = 8.dp),
                checked = checked,
                text = productName,
                textStyle = styleBodySmallRegularClean.copy(color = black),
                onCheckedChange = { _, checked -> onCheckedChange(checked) },
            )

            Spacer(Modifier.width(24.dp))

            // The same 8.dp vertical padding as the checkbox keeps the price level with the first
            // line of the name.
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                text = priceText,
                style = priceStyle,
                color = priceTextColor,
            )
        }
    }
}
