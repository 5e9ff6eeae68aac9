/*
 * Holds one shared RowScope lambda that shows the localized go-to-summary text with default style
 * and no line limit.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintStepTwoGoToSummaryText {
    /**
     * Because this is a var, reassigning it changes what every later reader of the field renders.
     */
    var goToSummaryButtonText: @Composable (RowScope) -> Unit = {
        Text(text = stringResource(R.string.new_complaint_report_go_to_summary))
    }
}
