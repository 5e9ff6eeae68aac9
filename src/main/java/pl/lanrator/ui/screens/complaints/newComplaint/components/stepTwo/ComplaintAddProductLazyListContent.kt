package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState

/**
 * The add-product list: the "find product" header, then one row per field. Row indexes are the
 * field indexes, so the header shifts list positions by one.
 */
internal fun LazyListScope.complaintAddProductLazyListContent(
    productFields: List<ProductField<*>>,
    onPhotoPreviewClick: (ComplaintPhotoType) -> Unit,
    nestedScroll: CollapsingNestedScrollConnection,
    calendarFieldFocused: MutableState<Boolean>,
    dropDownFieldFocused: MutableState<Boolean>,
    state: State<NewComplaintsState>,
    context: Context,
    scope: CoroutineScope,
    keyboardState: State<Boolean>,
    viewModel: NewComplaintViewModel,
    addPhotoBottomSheetState: BottomSheetState,
    expanded: MutableState<Set<Int>>,
    showErrors: MutableState<Boolean>,
    focusedItemIndex: MutableState<Int?>,
) {
    item(content = ComposableSingletonsNewComplaintStepTwoAddProductKt.findProductHeader)
    items(productFields.size) { index ->
        AddProductItemContent(
            productFields,
            onPhotoPreviewClick,
            nestedScroll,
            calendarFieldFocused,
            dropDownFieldFocused,
            context,
            scope,
            keyboardState,
            viewModel,
            addPhotoBottomSheetState,
            expanded,
            showErrors,
            focusedItemIndex,
            keyboardState
        )(this, index)
    }
}
