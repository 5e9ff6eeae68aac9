/*
 * Stores the chosen complaint photo type for preview, then opens the photo preview bottom sheet.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableState
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun expandPhotoPreviewSheet(
    type: ComplaintPhotoType,
    photoPreviewInformationSheetState: BottomSheetState,
    selectedPhotoTypePreview: MutableState<ComplaintPhotoType>
) {
    NewComplaintScreen.setSelectedPhotoTypePreview(selectedPhotoTypePreview, type)
    // Runs after the selection is stored, so the new type is already set when the sheet expands.
    photoPreviewInformationSheetState.expand()
}
