/*
 * Gives each photo preview mode string resource ids for the sheet's title, optional description
 * and optional subtitle; a null id makes the sheet skip that text.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.annotation.StringRes
import pl.lanrator.R

enum class NewComplaintPhotosPreviewType(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @StringRes val subtitle: Int? = null,
) {
    INFORMATION(
        title = R.string.new_complaint_photos_preview_title,
        description = R.string.new_complaint_photos_preview_description,
        subtitle = R.string.new_complaint_photos_preview_subtitle,
    ),
    /**
     * ADDED keeps both null defaults, so its sheet shows only the title above the photos.
     */
    ADDED(
        title = R.string.new_complaint_photos_attached_to_the_complaint,
    ),
}
