/*
 * Renders one row of a lazy list of saved-order freebie pairs. The class is built once with the
 * list, coroutine scope, view model, events service and shared states, and the lazy list calls
 * invoke with its item scope and row index. Each call picks the pair at that index, builds an
 * animated modifier, works out the row's position flags and remembers a handler bound to that
 * pair. It then hands all of these to OrderSavedDetailsFreebiesProduct, which reports its actions
 * through the handler. The handler also receives the countConfig and savedPositionItem mutable
 * states, which this class only passes on.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedDetailsFreebiesProduct

class OrderSavedDetailsItemContent(
    private val items: List<Pair<SavedProduct, SavedProduct?>>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: OrderSavedDetailsViewModel,
    private val hurtHandleEventsService: HurtHandleEventsService,
    private val savedPositionOffer: State<SavedPositionOffer?>,
    private val countConfig: MutableState<SavedPositionCountConfig?>,
    private val samplingFreebies: State<List<Pair<SavedProduct, SavedProduct?>>>,
    private val showNet: State<Boolean>,
    private val savedPositionItem: MutableState<SavedPositionPL>,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Index must lie within items; a larger index throws instead of rendering an empty row.
        val item = items[index]
        // animateItem is an extension on LazyItemScope, so it is only reachable inside that
        // scope's receiver.
        val modifier = with(lazyItemScope) {
            Modifier.animateItem()
        }
        // isFirstItem is true only for index 0, and isMoreThanOneElement is true for every row
        // except index 0; these values go straight to the row component.
        val isFirstItem = index == 0
        val isMoreThanOneElement = index != 0
        // Compared against the samplingFreebies state, so reading it here recomposes the row when
        // that list changes.
        val isLastItem = index == samplingFreebies.value.size - 1

        // The handler is rebuilt only when a key changes, for example when a different pair sits
        // at this index; savedPositionItem is not a key, so swapping its state object alone keeps
        // the old handler.
        val handler = remember(
            coroutineScope, viewModel, hurtHandleEventsService, savedPositionOffer, countConfig, item,
        ) {
            OrderSavedDetailsFreebieHandler(
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                hurtHandleEventsService = hurtHandleEventsService,
                savedPositionOffer = savedPositionOffer,
                countConfig = countConfig,
                savedPositionItem = this.savedPositionItem,
                freebie = item,
            )
        }

        // Reading showNet.value during composition subscribes this row, so toggling net display
        // recomposes it.
        OrderSavedDetailsFreebiesProduct(
            modifier = modifier,
            isFirstItem = isFirstItem,
            isMoreThanOneElement = isMoreThanOneElement,
            isLastElement = isLastItem,
            freebie = item,
            showNet = this.showNet.value,
            onAction = handler
        )
    }
}
