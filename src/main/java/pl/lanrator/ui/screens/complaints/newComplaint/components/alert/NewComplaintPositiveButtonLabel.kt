/*
 * Renders the settings_positive string as plain Text for a positive button label.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.NewComplaintPositiveButtonLabel() {
    Text(stringResource(R.string.settings_positive))
}
