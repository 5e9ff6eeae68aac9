package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue

/**
 * For the first visible row and highlight state, checks that row and the next for a campaign to
 * highlight.
 */
class OfferScreenContentCollectLatestLambda(
    private val offerListState: State<List<Offer>>,
    private val clientBudgetState: MutableDoubleState,
    private val activeState: State<BasketService>,
    private val highlightorState: HighlightorState,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : suspend (Pair<Int, HighlightorStateValue>) -> Unit {
    override suspend fun invoke(value: Pair<Int, HighlightorStateValue>) {
        val index = OfferContentIndexPassThrough(value.first, value.second)
        OfferContentBudgetCampaign(offerListState, clientBudgetState, activeState, highlightorState, scope, listState)(index)
    }
}
