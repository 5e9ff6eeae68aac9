package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun EstimatorFreshSummaryPreview() {
    // The values are arbitrary and only fill the layout; price is a free string, so no number
    // format is enforced here.
    EstimatorFreshBottomSheetSummary(
        quantity = "23",
        price = "opa",
        estimationTotal = 100.00,
        estimationTotalWollaed = 123.00,
        canSave = true,
        onActionClick = remember { {} },
    )
}
