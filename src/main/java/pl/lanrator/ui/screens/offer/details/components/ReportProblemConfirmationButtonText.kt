/*
 * Supplies the centered, semibold label for the report-problem confirmation button, with the text
 * read from string resources.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered

/**
 * Because it extends RowScope, it can only be called from Row-scoped content.
 */
@Composable
fun RowScope.ReportProblemConfirmationButtonText() {
    Text(
        text = stringResource(R.string.offer_details_report_problem_confirmation_button),
        style = styleBodySemiBoldCentered
    )
}
