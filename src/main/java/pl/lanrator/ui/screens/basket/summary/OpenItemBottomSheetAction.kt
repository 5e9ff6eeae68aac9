/*
 * Click handler that asks the view model to open the bottom sheet for one item. It passes a
 * callback that, when invoked, launches a coroutine in the given scope to collapse the product
 * bottom sheet.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

class OpenItemBottomSheetAction(
  private val viewModel: SummaryViewModel,
  private val item: AssortmentDetails,
  private val scope: CoroutineScope,
  private val productBottomSheetState: BottomSheetState,
) : () -> Unit {
  override fun invoke() {
    viewModel.openBottomSheet(
      item, { scope.launch { productBottomSheetState.collapse() } }
    )
  }
}
