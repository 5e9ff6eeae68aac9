/*
 * Draws a progress bar with a one-line caption showing how far an amount has reached a target
 * total. The fill fraction is amount divided by total, and a single threshold of 1.0 picks the
 * colours: once the target is met the bar turns green and the caption neutral, otherwise the bar,
 * label and figure are all red. Both figures are shown as a weight for MEAL deals and as a price
 * for every other type.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun DealsSummaryFooterProgres(
    modifier: Modifier = Modifier,
    amount: Double,
    total: Double,
    dealFreshType: DealFreshType
) {
    // For example, amount 50 and total 200 give 0.25, shown in red. With total 0, Double division
    // yields Infinity for a positive amount, which counts as met, and NaN for a zero amount, which
    // fails every comparison and stays red.
    val progres = amount / total
    val colorprogres = if (progres >= 1.0) mainGreen else red
    val colorText = if (progres >= 1.0) gray59 else red
    val colorAmount = if (progres >= 1.0) black else red
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The raw fraction is passed as a Float without clamping here, so overshooting values such
        // as 1.3 reach the bar unchanged.
        HurtProgress(
            progress = progres.toFloat(),
            modifier = Modifier
                .fillMaxWidth(),
            color = colorprogres,
            borderColor = colorprogres
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                stringResource(R.string.deals_summary_fulfillment),
                style = styleBodySmallRegularClean,
                color = colorText,
                modifier = Modifier.weight(1f),
            )
            // The total uses the same unit choice as the amount below, so both figures in the
            // caption match.
            val text =
                if (dealFreshType == DealFreshType.MEAL) total.asWeight() else total.asPrice()
            val fullText =
                stringResource(R.string.deals_summary_fulfillment_value_1part, text)
            // The amount is appended in semi-bold first, followed by the resource string filled
            // with the formatted total. With amount 50 and total 200, the bold "50" is followed by
            // that string built around "200".
            val annotatedString = buildAnnotatedString {
                withStyle(style = styleBodySmallSemiBoldClean.toSpanStyle()) {
                    append(
                        if (dealFreshType == DealFreshType.MEAL) amount.asWeight()
                        else amount.asPrice()
                    )
                }
                append(fullText)
            }
            Text(
                text = annotatedString, style = styleBodySmallRegularClean, color = colorAmount
            )
        }
    }
}
