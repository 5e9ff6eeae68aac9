/*
 * Asks the view model to remove one of a field's photos, picked by filter tag, and sends INVALID
 * when the field has no photo type.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel

internal fun removePhotoHandler(
    viewModel: NewComplaintViewModel,
    item: ProductField<Any>,
    tag: FilterTag
) {
    // The first match wins; the result is null when nothing matches.
    val complaintPhoto =
        item.photos?.firstOrNull {
            tag == it.tag
        }
    viewModel.removePhoto(
        photo = complaintPhoto,
        photoType = item.photoType ?: ComplaintPhotoType.INVALID
    )
}
