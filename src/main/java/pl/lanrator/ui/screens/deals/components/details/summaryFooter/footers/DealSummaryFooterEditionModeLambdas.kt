/*
 * Supplies the reject and save button labels for the edition mode footer, plus a sample
 * composition of DealSummaryFooterEditionMode. Both labels are RowScope extensions that render one
 * localized string each in the shared small semibold centered style. The sample passes only the
 * six weight and price totals, with no progress or threshold inputs.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.EditionModeRejectButtonLabel() {
    Text(
        text = stringResource(R.string.deals_summary_footer_reject),
        style = styleBodySmallSemiBoldCentered,
    )
}

@Composable
internal fun RowScope.EditionModeSaveButtonLabel() {
    Text(
        text = stringResource(R.string.deals_summary_footer_save),
        style = styleBodySmallSemiBoldCentered,
    )
}

/**
 * Uses fixed values that are not derived from one another: summaryWeight 234.66 is not
 * productsWeight 10 plus benefitWeight 8.
 */
@Composable
private fun EditionModeSample() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        DealSummaryFooterEditionMode(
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
