package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel

/**
 * Prepares the camera target, records the photo type the file is for and opens the add-photo
 * sheet. A field without a type files the photo as INVALID.
 */
internal fun addFile(
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    addFileBottomSheetState: BottomSheetState,
    photoType: ComplaintPhotoType?,
) {
    viewModel.createAttachment()
    scope.launch {
        viewModel.updateLastSelectedComplaintPhotoType(photoType ?: ComplaintPhotoType.INVALID)
        addFileBottomSheetState.expand()
    }
}
