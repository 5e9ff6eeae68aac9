/*
 * Supplies the label for the report-problem box's button. The text comes from string resources, is
 * drawn in the additional red theme color and uses the shared centered semibold body style.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered

/**
 * Because it extends RowScope, it can only be called from Row-scoped content.
 */
@Composable
fun RowScope.ReportProblemBoxButtonText() {
    Text(
        text = stringResource(R.string.offer_details_report_problem_button),
        color = additionalRed,
        style = styleBodySemiBoldCentered
    )
}
