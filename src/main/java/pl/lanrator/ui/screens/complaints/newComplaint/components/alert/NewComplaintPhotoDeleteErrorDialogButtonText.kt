/*
 * Renders the photo-delete error dialog's button label from the understand string; the RowScope
 * receiver lets it sit in a button's row slot.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

internal object NewComplaintPhotoDeleteErrorDialogButtonText {
  @Composable
  public fun RowScope.Content() {
    Text(
      text = stringResource(id = R.string.understand)
    )
  }
}
