/*
 * Watches the list's first visible item index together with the highlight engine's state and hands
 * each settled pair to a latest-only handler, which also gets the offer list, client budget,
 * basket service and scroll state.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

class OfferScreenContentCollectLambda(
    private val highlightorState: HighlightorState,
    private val listState: LazyListState,
    private val offerListState: State<List<Offer>>,
    private val clientBudgetState: MutableDoubleState,
    private val activeState: State<BasketService>,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(container: CoroutineScope) {
        // combine emits a new Pair whenever either source changes; debounce(500) drops any pair
        // followed by another within 500 ms, so fast scrolling yields one pair after it stops, and
        // collectLatest cancels a still-running handler when a newer pair arrives.
        combine(
            snapshotFlow { listState.firstVisibleItemIndex },
            highlightorState.state,
            ::Pair
        )
            .debounce(500)
            .collectLatest(OfferScreenContentCollectLatestLambda(offerListState, clientBudgetState, activeState, highlightorState, scope, listState))
    }
}
