/*
 * Builds one tooltip string from a large-order message, the maximum-limit label, the formatted
 * limit count and its unit, separated by single spaces.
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

class HitsLargeQuantitySetTooltip(
    private val hitsLimitCount: Double?,
    private val hitsLimitUnit: String?
) : BaseTooltip() {
    @Composable
    private fun buildDayHitsLargeQuantitySetText(): String {
        // toString keeps only the plain characters, so the white span style set below does not
        // reach Text.
        return buildAnnotatedString {
            withStyle(styleBodySmallRegularClean.color(white).toSpanStyle()) {
                append(stringResource(R.string.hit_large_ammount_order))
                append(" ")
                append(stringResource(R.string.hit_large_ammount_order_max_limit))
                append(" ")
                // The count is formatted with pattern 0.#, and a null count leaves a gap: with no
                // count and no unit the text ends in two spaces.
                append(hitsLimitCount?.decimal("0.#") ?: "")
                append(" ")
                // A null unit appends nothing, like the count above.
                append(hitsLimitUnit ?: "")
            }
        }.toString()
    }

    @Composable
    override fun Render() {
        Text(text = buildDayHitsLargeQuantitySetText())
    }
}
