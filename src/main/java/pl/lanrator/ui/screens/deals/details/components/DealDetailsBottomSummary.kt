/*
 * Renders the bottom summary of a deal's details screen. It can show a green banner for deals that
 * are collecting declarations, and a bordered card with a unit total, a net value and a gross
 * value. `checkSummaryValue` decides whether the card appears. It requires at least one positive
 * kilogram, package or piece amount. `prepareValueResponse` builds the "total" text from those
 * same three amounts. `convertNetAndGrossValue` formats the two money rows. The helpers take a
 * Context, so the composable passes `LocalContext.current` to resolve suffix strings.
 */
package pl.lanrator.ui.screens.deals.details.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.data.deals.DealValueResponse
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldRight as styleBodyBoldRight
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldRight as styleBodySmallSemiBoldRight
import pl.lanrator.ui.theme.White as white

/**
 * Both `response` and `code` default to null. With both left null, only the empty outer Column is
 * emitted, because neither branch below fires.
 */
@Composable
fun BottomSummary(
    modifier: Modifier = Modifier,
    response: DealValueResponse? = null,
    code: DealStatusCode? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner is shown only for this one status. A null code or any other status skips it
        // entirely.
        if (code == DealStatusCode.COLLECTING_DECLARATIONS) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(29.dp)
                        .background(mainGreen)
                        .padding(vertical = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = stringResource(R.string.data_save_automatically), color = white, style = styleBodySmallSemiBoldCentered)
            }
        }
        // The card depends only on the unit amounts, not on the money values. A response with net
        // and gross values but no positive kilograms, packages or pieces shows no card.
        if (checkSummaryValue(response)) {
            Column(
                modifier =
                    Modifier
                        .border(1.dp, grayD8)
                        .fillMaxWidth()
                        .height(91.dp)
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(21.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(R.string.total), color = gray75, style = styleBodySmallRegularClean)

                    // This line lists the positive unit amounts joined with " + ". For example,
                    // zero kilograms, null packages and 3 pieces produce only the pieces part. The
                    // visibility check above uses the same "greater than zero" test, so this text
                    // is never empty while the card is shown.
                    Text(text = prepareValueResponse(LocalContext.current, response), color = gray75, style = styleBodySmallRegularRight)
                }
                HorizontalDivider(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(grayEF),
                )
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(R.string.invoice_value_netto), color = gray59, style = styleBodySemiBoldClean)
                    // A null net value gives an empty string. The label on the left of this row
                    // still renders.
                    Text(text = convertNetAndGrossValue(LocalContext.current, response?.totalNetValue,
                        R.string.invoices_summary_summary_invoices_zl), style = styleBodyBoldRight)
                }
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(21.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(R.string.invoice_value_brutto), color = gray75, style = styleBodySmallRegularClean)
                    // This is the same formatting as the net row, applied to the gross total. A
                    // null value likewise leaves only the label.
                    Text(text = convertNetAndGrossValue(LocalContext.current, response?.totalGrossValue,
                        R.string.invoices_summary_summary_invoices_zl), color = gray75, style = styleBodySmallSemiBoldRight)
                }
            }
        }
    }
}

/**
 * Returns true when at least one of the three unit amounts is present and greater than zero. A
 * null response counts as no amounts.
 */
fun checkSummaryValue(dealValueResponse: DealValueResponse?): Boolean {
    // `takeIf` turns zero, negative and null values into null, and `listOfNotNull` then drops
    // them.
    fun checkValueIsNotEmpty(value: Double?) = value?.takeIf { it > 0 }

    val sumOfSingleUnitsValue = listOfNotNull(
        checkValueIsNotEmpty(dealValueResponse?.kilogramsAmount),
        checkValueIsNotEmpty(dealValueResponse?.packagesAmount),
        checkValueIsNotEmpty(dealValueResponse?.piecesAmount),
    )
    // For example, kilograms 0.0, packages null and pieces 2.0 give a one-element list, so the
    // result is true.
    return sumOfSingleUnitsValue.isNotEmpty()
}

/**
 * `suffix` is a string resource id that is resolved through the Context. A null value returns ""
 * rather than the text "null".
 */
fun convertNetAndGrossValue(context: Context, value: Double?, suffix: Int): String {
    return if (value != null) {
        "${value.decimal()} ${context.getString(suffix)}"
    } else ""
}

fun prepareValueResponse(context: Context, dealValueResponse: DealValueResponse?): String {
    // Formats a positive amount with its unit suffix, or null when missing or not positive
    fun convert(context: Context, value: Double?, format: String, suffixId: Int): String? {
        // The `> 0.0` test matches the one in `checkSummaryValue`. Keep the two in step, or the
        // card could show an empty total.
        return value?.takeIf { it > 0.0 }?.let {
            "${it.decimal(format)} ${context.getString(suffixId)}"
        }
    }

    // Parts are collected in a fixed order: kilograms, then packages, then pieces. Missing or
    // non-positive amounts are dropped here, so the join below never produces a leading, trailing
    // or doubled separator.
    val sumOfSingleUnitsValue = listOfNotNull(
        convert(context, dealValueResponse?.kilogramsAmount,
            "#,##0.0##", R.string.deals_suffix_kg),
        convert(context, dealValueResponse?.packagesAmount,
            "#,##0.##", R.string.deals_suffix_package),
        convert(context, dealValueResponse?.piecesAmount,
            "#,##0.##", R.string.deals_suffix_pieces)
    )

    // The identity transform leaves each part as it is. If no amount is positive, the list is
    // empty and the result is an empty string.
    return sumOfSingleUnitsValue.joinToString(transform = { it }, separator = " + ")
}
