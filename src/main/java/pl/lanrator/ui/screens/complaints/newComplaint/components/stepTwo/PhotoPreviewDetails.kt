/*
 * Pairs a flag for showing the photo preview bottom sheet with its click callback.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

data class PhotoPreviewDetails(
    val showPhotoPreviewBottomSheet: Boolean,
    val onClick: () -> Unit
)
