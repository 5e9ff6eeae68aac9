/*
 * Renders one assortment row of the basket summary's lazy list. The class holds the whole list and
 * the screen's shared state. Content(index) takes the item at that index, builds its select and
 * open handlers, and passes them with the row height to AssortmentItem. It adds a divider after
 * the last item of a group. The index is read without a bounds check, so it must lie within items.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItem

internal class AssortmentItemContent(
  private val items: List<AssortmentDetails>,
  private val density: Density,
  private val isInternetAvailableState: State<Boolean>,
  private val viewModel: SummaryViewModel,
  private val scope: CoroutineScope,
  private val productBottomSheetState: BottomSheetState,
  private val summarySheetHeight: MutableIntState,
  private val dialogState: MutableState<SummaryDialogsVisible>,
) {
  @Composable
  fun LazyItemScope.Content(index: Int) {
    val item = items[index]
    // True only when exclude equals false.
    val isIncluded = item.exclude == false
    // Converts the sheet height from pixels to dp and subtracts 18.dp. With density 2 and 400 px
    // this gives 200.dp - 18.dp = 182.dp; while the height is still 0 it is -18.dp.
    val listHeight = with(density) { summarySheetHeight.intValue.toDp() - 18.dp }
    val onSelect = remember(isInternetAvailableState, viewModel, item) {
      SummaryAssortmentCheckboxHandler(viewModel, item, isInternetAvailableState, dialogState)
    }
    val onOpen = remember(viewModel, item, scope, productBottomSheetState) {
      OpenItemBottomSheetAction(viewModel, item, scope, productBottomSheetState)
    }
    AssortmentItem(
      item,
      onSelect,
      isIncluded,
      onOpen,
      listHeight,
    )
    if (item.isLastItemInGroup) {
      HorizontalDivider()
    }
  }
}
