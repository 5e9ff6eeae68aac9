/*
 * Renders complaints_alert_return_to_summary as plain Text for a button label.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.NewComplaintReturnToSummaryLabel() {
    Text(stringResource(R.string.complaints_alert_return_to_summary))
}
