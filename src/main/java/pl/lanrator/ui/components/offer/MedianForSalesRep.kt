/*
 * Shows a one-line caption followed by a formatted median price in a single row. Both styles can
 * be overridden by the caller, and each text takes its colour from its own style.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

@Composable
fun MedianForSalesRep(
    modifier: Modifier = Modifier,
    style: TextStyle = styleCaptionRegularClean.copy(color = gray75),
    priceStyle: TextStyle = styleBodySmallSemiBoldClean.copy(color = gray59),
    medianPrice: Double? = null,
) {
    // Bottom alignment keeps both texts level at their bottom edge even when the two styles differ
    // in size.
    Row(modifier, verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
        Text(
            text = stringResource(R.string.median_for_sales_representative),
            modifier = Modifier,
            color = style.color,
            maxLines = 1,
            style = style,
        )
        // A null median is not hidden: it is formatted as 0.0 through the same promotion price
        // string. Only the price text gets start padding, which keeps a 4 dp gap after the
        // caption.
        Text(
            text = stringResource(R.string.promotion_price_amount, medianPrice ?: 0.0),
            modifier = Modifier.padding(start = 4.dp),
            color = priceStyle.color,
            maxLines = 1,
            style = priceStyle,
        )
    }
}
