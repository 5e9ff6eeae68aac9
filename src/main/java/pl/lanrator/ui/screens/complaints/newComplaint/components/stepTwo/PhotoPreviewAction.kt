/*
 * Reports a preview click with the field's photo type, and does nothing when the field has no
 * photo type.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.data.complaints.ComplaintPhotoType

internal fun onPhotoPreviewClick(
    item: ProductField<Any>,
    onPhotoPreviewClick: (ComplaintPhotoType) -> Unit
) {
    item.photoType?.let(onPhotoPreviewClick)
}
