/*
 * Shows one complaint photo in a bottom sheet, with a header string above an image that Coil loads
 * asynchronously from the request built by fastImageRequest. The caller can pass its own
 * BottomSheetState to open and close the sheet; otherwise a state is remembered inside this
 * composition.
 */
package pl.lanrator.ui.screens.complaints.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.base.fastImageRequest
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Because the defaulted state parameter comes before the required photo, a caller that leaves out
 * state must pass photo by name.
 */
@Composable
fun ComplaintDetailsPreviewPhotoBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    photo: String,
) {
    BottomSheet(
        state = state,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.complaint_details_preview_photo_header),
                style = styleH4Clean,
            )
            SimpleSpacer(24.dp)
            // The height is capped at 240dp and the image fills the width; the Int given to
            // RoundedCornerShape is a corner percentage, not dp. A null contentDescription makes
            // accessibility services skip the image.
            AsyncImage(
                model = fastImageRequest(photo),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(max = 240.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4)),
            )
        }
    }
}
