/*
 * Draws one product row of a lazy list from the item at the given index, cast to
 * ComplaintDetailsProduct, so any other item type throws. A details click raises the no-internet
 * dialog when offline and otherwise runs in a coroutine. Appeal clicks go straight to the view
 * model while the appeal action is hidden.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.complaints.ComplaintDetailsProduct
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsProduct as ComplaintDetailsProductItem

class ComplaintDetailsItem(
    private val items: List<Any?>,
    private val hasInternet: State<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: ComplaintDetailsViewModel,
    private val bottomSheetState: BottomSheetState,
    private val showNoInternetDialog: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        ComplaintDetailsProductItem(
            data = items[index] as ComplaintDetailsProduct,
            onDetailsClick = {
                if (!hasInternet.value) {
                    showNoInternetDialog.value = true
                } else {
                    // this.scope is the class's CoroutineScope, not the LazyItemScope parameter of
                    // the same name.
                    this.scope.launch {
                        // Runs before expand suspends, so the view model receives the clicked item
                        // before the sheet opens.
                        viewModel.onShowDetailsBottomSheet(it)
                        bottomSheetState.expand()
                    }
                }
            },
            onAppealClick = viewModel::appeal,
            showAppeal = false
        )
    }
}
