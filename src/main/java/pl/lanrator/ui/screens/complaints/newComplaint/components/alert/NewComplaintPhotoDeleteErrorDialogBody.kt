package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Kept as a named body even though it is empty, so the dialog call site keeps a body slot.
 */
internal object NewComplaintPhotoDeleteErrorDialogBody {
  // The dialog shows no body content
  @Composable
  internal fun ColumnScope.Content() {
  }
}
