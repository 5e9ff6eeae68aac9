/*
 * Supplies the reject and save button labels for the fulfilled edition footer, plus two sample
 * compositions of DealSummaryFooterEditionFulfilled. The labels are RowScope extensions, so they
 * can only be called where a RowScope receiver exists, such as a button's content slot. Each label
 * renders one localized string in the shared small semibold centered style. Both samples place the
 * footer at the bottom of a full-size white Box and fill in every parameter with fixed literals.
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
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Has the same body as EditionModeRejectButtonLabel and reads the same string resource, so a
 * change of wording in that resource affects both footers.
 */
@Composable
internal fun RowScope.EditionFulfilledRejectButtonLabel() {
    Text(
        text = stringResource(R.string.deals_summary_footer_reject),
        style = styleBodySmallSemiBoldCentered,
    )
}

/**
 * Has the same body as EditionModeSaveButtonLabel, so the save text stays identical across the
 * edition and fulfilled footers unless one body changes.
 */
@Composable
internal fun RowScope.EditionFulfilledSaveButtonLabel() {
    Text(
        text = stringResource(R.string.deals_summary_footer_save),
        style = styleBodySmallSemiBoldCentered,
    )
}

/**
 * Sample footer for a meal deal. The sample values are fixed and do not add up to one another:
 * summaryPrice is not productsPrice plus benefitPrice.
 */
@Composable
private fun EditionFulfilledMealSample() {
    // fillMaxSize with a white background gives the footer a full-area backdrop to sit on.
    // Modifier.align is available only because the footer is a direct child of this Box, whose
    // BoxScope supplies it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        // showProgress is true, so this sample passes the minimum, current and fulfilled-benefit
        // values alongside the plain totals.
        DealSummaryFooterEditionFulfilled(
            modifier = Modifier.align(Alignment.BottomCenter),
            productsWeight = 25.0,
            productsPrice = 1206.80,
            benefitWeight = 8.0,
            benefitPrice = 23.96,
            summaryWeight = 4566.0,
            summaryPrice = 2447.66,
            minProductWeight = 25.0,
            currentProductWeight = 23.0,
            fulfilledBenefitWeight = 16.0,
            dealFreshType = DealFreshType.MEAL,
            minProductPrice = 25.0,
            currentProductPrice = 23.0,
            showProgress = true,
        )
    }
}

/**
 * Same as the meal sample except for two inputs: dealFreshType is FRUIT and currentProductWeight
 * equals minProductWeight, 25 against 25, where the meal sample passes 23.
 */
@Composable
private fun EditionFulfilledFruitSample() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        DealSummaryFooterEditionFulfilled(
            modifier = Modifier.align(Alignment.BottomCenter),
            productsWeight = 25.0,
            productsPrice = 1206.80,
            benefitWeight = 8.0,
            benefitPrice = 23.96,
            summaryWeight = 4566.0,
            summaryPrice = 2447.66,
            minProductWeight = 25.0,
            currentProductWeight = 25.0,
            fulfilledBenefitWeight = 16.0,
            dealFreshType = DealFreshType.FRUIT,
            minProductPrice = 25.0,
            currentProductPrice = 23.0,
            showProgress = true,
        )
    }
}
