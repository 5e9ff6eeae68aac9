/*
 * Builds a tooltip from the maximum-limit label, the formatted limit count and its unit, in the
 * same way as the large-quantity tooltip but without its leading large-order message.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

class HitsSmallQuantitySetTooltip(
    private val hitsLimitCount: Double?,
    private val hitsLimitUnit: String?
) : BaseTooltip() {
    @Composable
    private fun buildDayHitsSmallQuantitySetText(): String {
        // Only the characters survive toString, so Text renders them without the span style.
        return buildAnnotatedString {
            withStyle(styleBodySmallRegularClean.color(white).toSpanStyle()) {
                append(stringResource(R.string.hit_large_ammount_order_max_limit))
                append(" ")
                // Formatted with pattern 0.#; when both values are null the result is the label
                // followed by two spaces.
                append(hitsLimitCount?.decimal("0.#") ?: "")
                append(" ")
                // A null unit or a null count is left blank.
                append(hitsLimitUnit ?: "")
            }
        }.toString()
    }

    @Composable
    override fun Render() {
        Text(text = buildDayHitsSmallQuantitySetText())
    }
}
