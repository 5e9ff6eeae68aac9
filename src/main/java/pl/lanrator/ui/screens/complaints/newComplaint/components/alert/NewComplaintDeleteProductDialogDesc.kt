/*
 * Renders complaints_alert_delete_product_desc as plain Text for the delete-product dialog.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun ColumnScope.NewComplaintDeleteProductDialogDesc() {
    Text(stringResource(R.string.complaints_alert_delete_product_desc))
}
