/*
 * Draws the photo-delete error dialog's warning icon at a fixed 32dp, tinted red.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

internal object NewComplaintPhotoDeleteErrorDialogIcon {
  @Composable
  internal fun Content() {
    // With a null content description, accessibility services treat the icon as decorative and
    // skip it.
    Icon(
      painter = painterResource(id = R.drawable.icon_warning),
      contentDescription = null,
      modifier = Modifier.size(32.dp),
      tint = red
    )
  }
}
