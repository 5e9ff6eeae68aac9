/*
 * Shows one red line of small text: a localized label, the purchase limit formatted as a number,
 * and the unit's display form.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

@Composable
fun ProductAvailability(unit: String?, limit: Int?) {
    // A null or zero limit, or a null unit, returns before any Text is composed, so nothing is
    // shown.
    if (limit == null || limit == 0 || unit == null) return

    Text(
        text = buildAnnotatedString {
            withStyle(
                style = styleBodySmallRegularLeft.toSpanStyle()
            ) {
                append(stringResource(R.string.coupon_limit_info_1))
                append(" ")
                append(limit.decimal("#.###"))
                append(" ")
                // When unitShown yields null, an empty string is appended, which leaves a trailing
                // space after the number.
                append(unit.unitShown() ?: "")
            }
        },
        color = red,
        style = styleBodySmallRegularLeft
    )
}
