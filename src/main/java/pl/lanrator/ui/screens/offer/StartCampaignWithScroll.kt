package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

/**
 * Scrolls to the product and starts its campaign tutorial, only when that tutorial can be shown;
 * the tutorial starts after the scroll animation ends.
 */
suspend fun HighlightorState.startCampaignWithScroll(
    scope: CoroutineScope,
    offerList: State<List<Offer>>,
    listState: LazyListState,
    productId: String,
    campaignId: String
) {
    if (!checkVisibleTutorial(campaignId)) return
    val targetIndex = offerList.value.indexOfFirst { it.productId == productId }
    if (targetIndex < 0) return
    scope.launch {
        listState.animateScrollToItem(targetIndex)
        startTutorial(campaignId, productId)
    }
}
