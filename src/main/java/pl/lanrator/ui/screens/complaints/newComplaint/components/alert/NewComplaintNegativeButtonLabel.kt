/*
 * Renders the settings_negative string as plain Text for a negative button label.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.NewComplaintNegativeButtonLabel() {
    Text(stringResource(R.string.settings_negative))
}
