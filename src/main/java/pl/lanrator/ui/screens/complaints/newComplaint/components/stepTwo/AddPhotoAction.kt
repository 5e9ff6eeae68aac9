/*
 * Builds a click callback for one product field; each call hands the view model, coroutine scope,
 * bottom-sheet state and the field's photo type to addFile.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel

internal fun addPhotoAction(
    item: ProductField<Any>,
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    addPhotoBottomSheetState: BottomSheetState
): () -> Unit = {
    addFile(
        viewModel = viewModel,
        scope = scope,
        addFileBottomSheetState = addPhotoBottomSheetState,
        photoType = item.photoType
    )
}
