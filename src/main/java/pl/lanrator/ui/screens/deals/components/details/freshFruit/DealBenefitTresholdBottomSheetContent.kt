/*
 * Shows a padded column with a heading and one help paragraph, whose text is filled from the four
 * numeric parameters.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.asWeightWithCurrency
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Keeps no state of its own; the four values are only formatted for display, not validated or
 * compared.
 */
@Composable
fun DealBenefitTresholdBottomSheetContent(
    price: Double,
    weightWithCurrency: Double,
    weight: Double,
    count: Double
) {
    // Pads 16dp on the left and right and 32dp at the bottom only.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(
                bottom = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.deals_details_benefit_tresholds),
            style = styleH3Clean,
            color = black
        )

        SimpleSpacer(size = 16.dp)

        // Arguments go in the order price, weight, count, weightWithCurrency, so the string's
        // placeholders must follow that order; toInt drops the fraction, so a count of 2.9 shows
        // as 2.
        Text(
            text = stringResource(
                R.string.deal_treshold_help_bottom_sheet_info,
                price.asPrice(),
                weight.asWeight(),
                count.toInt(),
                weightWithCurrency.asWeightWithCurrency()
            ),
            style = styleBodyRegularClean,
            color = black
        )
    }
}
