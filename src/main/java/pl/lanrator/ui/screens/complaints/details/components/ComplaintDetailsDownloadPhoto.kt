/*
 * Shows a complaint photo as a 48 dp rounded thumbnail that opens a full-size preview in a bottom
 * sheet, and offers a button for downloading photos. One remembered sheet state is shared: the
 * thumbnail's tap expands it, and the preview sheet receives the same state, so both act on one
 * sheet.
 */
package pl.lanrator.ui.screens.complaints.details.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintImage
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.fastImageRequest
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun ComplaintDetailsDownloadPhoto(photo: ComplaintImage) {
  val state = rememberBottomSheetState()

  // The tap handler starts expand in this scope, which is tied to the composition, so a pending
  // expand is cancelled when the thumbnail leaves the screen.
  val scope = rememberCoroutineScope()
  // Tapping the thumbnail opens the full-size preview sheet
  AsyncImage(
    model = fastImageRequest(url = photo.thumbnail ?: ""),
    contentDescription = null,
    modifier = Modifier
      .size(48.dp)
      .clip(RoundedCornerShape(8.dp))
      .clickableNoRipple { scope.launch { state.expand() } }
  )
  // A missing original URL becomes an empty string rather than null, just as a missing thumbnail
  // does above.
  ComplaintDetailsPreviewPhotoBottomSheet(state, photo.original ?: "")
}

@Composable
fun ComplaintDetailsDownloadPhotosButton(onClick: () -> Unit) {
  // The click is passed through unchanged, so the caller decides what downloading does.
  HurtButton(onClick = onClick) {
    Text(text = stringResource(R.string.complaint_details_download_photos))
  }
}
