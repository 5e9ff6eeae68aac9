/*
 * Supplies the cancel and edit button contents for the send-mode footer in which editing is
 * enabled, plus a sample composition of DealSummaryFooterSendModeEnableToEdit. Each content pairs
 * an icon with a localized label in the shared small semibold centered style. Both are RowScope
 * extensions, so they need a RowScope receiver such as a button's content slot. The sample passes
 * the same six totals as the edition mode sample.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.SendModeCancelButtonContent() {
    // The inner Row groups the icon and the text so the 12 dp gap applies only between them and
    // both stay vertically centered. The RowScope receiver is not used by the body.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_trash),
            contentDescription = "",
            tint = red,
        )
        Text(
            text = stringResource(R.string.deals_summary_footer_cancel),
            style = styleBodySmallSemiBoldCentered,
        )
    }
}

@Composable
internal fun RowScope.SendModeEditButtonContent() {
    // Mirrors the cancel content: same 12 dp spacing and alignment, with a pencil icon tinted main
    // green in place of the red trash icon.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_pencil),
            contentDescription = "",
            tint = mainGreen,
        )
        Text(
            text = stringResource(R.string.deals_summary_footer_edit),
            style = styleBodySmallSemiBoldCentered,
        )
    }
}

@Composable
private fun SendModeEnableToEditSample() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        // Weights and prices repeat the edition mode sample, so the two footers can be compared
        // with the same figures.
        DealSummaryFooterSendModeEnableToEdit(
            modifier = Modifier.align(Alignment.BottomCenter),
            productsWeight = 10.0,
            productsPrice = 1206.80,
            benefitWeight = 8.0,
            benefitPrice = 23.96,
            summaryWeight = 234.66,
            summaryPrice = 2447.66,
        )
    }
}
