/*
 * Renders the summary with fixed amount, unit and net and gross prices, and an enabled button.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun EstimatorFreshSummaryPreview() {
    // remember keeps the empty click lambda as one instance across recompositions.
    EstimatorFreshBottomSheetSummary(
        amount = "23",
        unit = "opa",
        netto = 100.00,
        brutto = 123.00,
        buttonEnabled = true,
        buttonClick = remember { {} },
    )
}
