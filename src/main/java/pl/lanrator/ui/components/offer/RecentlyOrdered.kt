/*
 * Renders a one-line "recently ordered" caption: a label that may be cut with an ellipsis,
 * followed by a styled span with the last order's quantity, unit and the days since that order.
 * The label's layout callback stores in `capped` whether its first line was ellipsized. The span
 * text reads that flag, so ": " is added on the composition after the layout pass. Non-null colors
 * from `OfferColors` replace the text and span colors, and null ones keep the styles' own colors.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import pl.lanrator.R
import pl.lanrator.data.offer.LastOrdered
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.getDaysFromTimestampToToday
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.RecentlyOrderedTextSemiBold as recentlyOrderedTextSemiBold
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

@Composable
fun RecentlyOrdered(
    modifier: Modifier = Modifier,
    colors: OfferColors = OfferDefaults.defaultColors(),
    lastOrdered: LastOrdered,
    spanStyle: SpanStyle = recentlyOrderedTextSemiBold,
    textStyle: TextStyle = styleCaptionRegularClean.copy(
        color = gray75
    ),
    shortened: Boolean = false
) {
    // Written from the label's `onTextLayout` and read while building the span text, so a change
    // recomposes and the separator shows up one frame after the label is measured.
    val capped = remember { mutableStateOf(false) }
    // Keyed on `spanStyle` and `colors`, so the copy is rebuilt only when either one changes. A
    // null `recentlyOrderedSpanTextColor` leaves the span with the color from `spanStyle`.
    val spanStyleColoredWithOffersColor = remember(spanStyle, colors) {
        colors.recentlyOrderedSpanTextColor?.let { spanStyle.copy(color = it) } ?: spanStyle
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(
                if (shortened) {
                    R.string.offer_recently_ordered_shortened
                } else {
                    R.string.offer_recently_ordered
                }
            ),
            modifier = Modifier.weight(1f, false),
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { capped.value = it.isLineEllipsized(0) },
            color = colors.recentlyOrderedTextColor ?: textStyle.color,
        )
        val builtText = buildAnnotatedString {
            append(" ")
            if (capped.value) {
                append(": ")
            }
            withStyle(spanStyleColoredWithOffersColor) {
                // A zero day count uses the "today" string, which takes only the quantity. Any
                // other count picks the plural form for that count; for example, 3 selects the
                // form for 3 and passes the quantity, the unit and 3. A missing quantity or unit
                // becomes an empty string.
                val days = lastOrdered.lastOrderDate.getDaysFromTimestampToToday()
                val qtyLabel = lastOrdered.lastOrderQuantity?.decimal("#.###") ?: ""
                val unitLabel = lastOrdered.lastOrderUnitLabel.unitShown() ?: ""
                if (days.toInt() == 0) {
                    append(stringResource(R.string.recently_added_today, qtyLabel))
                } else {
                    append(
                        pluralStringResource(
                            R.plurals.recently_added,
                            days.toInt(),
                            qtyLabel,
                            unitLabel,
                            days.toInt()
                        )
                    )
                }
            }
        }
        Text(
            text = builtText,
            style = textStyle,
            color = colors.recentlyOrderedTextColor ?: textStyle.color
        )
    }
}
