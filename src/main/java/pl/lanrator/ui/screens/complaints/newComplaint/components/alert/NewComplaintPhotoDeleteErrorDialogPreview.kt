package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.runtime.Composable

internal object NewComplaintPhotoDeleteErrorDialogPreview {
  // Preview of the dialog in its visible state
  @Composable
  internal fun Content() {
    // Passes true so the preview renders the dialog as shown.
    NewComplaintPhotoDeleteErrorDialog(true)
  }
}
