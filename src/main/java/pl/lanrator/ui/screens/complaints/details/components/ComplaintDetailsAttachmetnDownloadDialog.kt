/*
 * Shows a dialog where the user picks which complaint photos to download: the original complaint,
 * the first appeal, the second appeal, or all of them at once. The public composable decides which
 * sections to show from the photo lists and the attachment flags. It gives each section a callback
 * that reports a ComplaintDownloadPhotos value through onDownload. DownloadPhotosSection draws a
 * title, a thumbnail strip that ends in a count badge when there are many photos, and a download
 * button for that section. The dialog does no downloading itself; the caller acts on the reported
 * value and controls visibility through visible and onDismiss.
 */
package pl.lanrator.ui.screens.complaints.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintImage
import pl.lanrator.data.complaints.ComplaintProductsAttachments
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.HurtOverlayedAlertDialog
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallBoldClean as styleCaptionSmallBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * The three photo lists default to empty, and attachments may be null, so a caller can pass only
 * the stages it has. visible defaults to true.
 */
@Composable
fun ComplaintDetailsAttachmetnDownloadDialog(
    visible: Boolean = true,
    onDismiss: () -> Unit,
    originalPhotos: List<ComplaintImage> = emptyList(),
    firstPhotos: List<ComplaintImage> = emptyList(),
    secondPhotos: List<ComplaintImage> = emptyList(),
    attachments: ComplaintProductsAttachments?,
    onDownload: (ComplaintDownloadPhotos) -> Unit
) {
    HurtOverlayedAlertDialog(
        visible = visible,
        onDismiss = onDismiss,
        options = HurtAlertDialogOptions(titleTextAlign = TextAlign.Left, titleHorizontalPadding = 0.dp),
        title = stringResource(id = R.string.complaint_details_check_photos),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A section is shown when it has photos, or when the attachments flag for that
                // stage is true. A stage with the flag set but an empty list still gets a title
                // and a button over an empty strip. When attachments is null, only the lists
                // decide what is shown.
                if (originalPhotos.isNotEmpty() || attachments?.hasOriginal == true)
                {
                    DownloadPhotosSection(
                        stringResource(id = R.string.complaint_details_original_complaint_inverted),
                        originalPhotos
                    ) {
                        onDownload(ComplaintDownloadPhotos.Original)
                    }
                    // Dividers follow only the original and first-appeal sections. The
                    // second-appeal section is drawn last and has no divider after it.
                    HorizontalDivider(
                        color = grayEF.copy(alpha = 0.5f)
                    )
                }
                if (firstPhotos.isNotEmpty() || attachments?.hasFirst == true) {
                    DownloadPhotosSection(
                        stringResource(id = R.string.complaint_details_bottom_sheet_first_appeal),
                        firstPhotos
                    ) { onDownload(ComplaintDownloadPhotos.FirstAppeal) }
                    HorizontalDivider(
                        color = grayEF.copy(alpha = 0.5f)
                    )
                }
                if (secondPhotos.isNotEmpty() || attachments?.hasSecond == true) {
                    DownloadPhotosSection(
                        stringResource(id = R.string.complaint_details_bottom_sheet_second_appeal),
                        secondPhotos
                    ) { onDownload(ComplaintDownloadPhotos.SecondAppeal) }
                }
            }
        }
    ) {
        // This trailing lambda is the dialog footer, shown apart from the scrolling sections. It
        // is always present, even when no section is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(grayEF.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            // This button always reports ComplaintDownloadPhotos.All, whichever sections were
            // shown above it.
            HurtOutlinedButton(
                onClick = { onDownload(ComplaintDownloadPhotos.All) },
                containerColor = grayEF.copy(alpha = 0.5f),
                modifier = Modifier.padding(24.dp)
            ) {
                Text(text = stringResource(id = R.string.complaint_details_download_photos))
            }
        }
    }
}

/**
 * Draws one stage as a title, a row of thumbnails, and a button. The caller binds onClick to that
 * stage's download value, so this composable does not know which stage it shows.
 */
@Composable
private fun DownloadPhotosSection(title: String, photos: List<ComplaintImage>, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, color = black, style = styleBodySmallRegularClean)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The strip never holds more than five items. For example, with 7 photos, 4 thumbnails
            // are drawn and the badge reads "3+". With exactly 5 photos, all five are drawn and
            // there is no badge.
            if (photos.size > 5) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    photos.take(4).forEach { photo ->
                        ComplaintDetailsDownloadPhoto(photo)
                    }
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(24.dp))
                            .background(mainGreen)
                            .padding(3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The badge counts every photo beyond the four thumbnails, so it is at
                        // least "2+" whenever it appears.
                        Text(
                            text = "${photos.size - 4}+",
                            color = white,
                            style = styleCaptionSmallBoldClean
                        )
                    }
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    photos.forEach { photo ->
                        ComplaintDetailsDownloadPhoto(photo)
                    }
                }
            }
        }
        // The section button sits below the strip and is shown even when photos is empty.
        ComplaintDetailsDownloadPhotosButton(onClick)
    }
}
