/*
 * Starts data loading once a complaint type, regular or fresh, is chosen, then opens the products
 * bottom sheet with index set to 1 when the screen reports a document id.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun fetchDataAndOpenProducts(
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    state: State<NewComplaintsState>,
    forceOpenProductsBottomSheet: suspend () -> Unit,
    screen: NewComplaintScreen,
    index: MutableIntState
) {
    if (state.value.selectedComplaintType != null || state.value.selectedComplaintTypesFresh != null) {

        viewModel.updateApiKind()
        viewModel.deleteAllPhotos()

        scope.launch {
            viewModel.fetchData()
            // Waits a fixed 500 ms after fetchData returns, before documentIdExist reads the
            // state.
            delay(500)
            if (screen.documentIdExist(state)) {
                index.intValue = 1
                forceOpenProductsBottomSheet()
            }
        }
    }
}
