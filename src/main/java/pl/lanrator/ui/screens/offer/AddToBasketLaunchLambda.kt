/*
 * Acts as a no-argument callback that starts the add-to-basket highlight campaign for one offer;
 * invoking it returns at once, because the campaign call runs inside a coroutine launched on the
 * supplied scope.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

class AddToBasketLaunchLambda(
    private val scope: CoroutineScope,
    private val offer: Offer,
    private val highlightorState: HighlightorState,
    private val offerListState: State<List<Offer>>,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Only the campaign name differs from the check-price callback; the offer's product id
            // selects the target item.
            highlightorState.startCampaignWithScroll(
                scope,
                offerListState,
                listState,
                offer.productId,
                "HighlightorCampaignOfferAddToBasket"
            )
        }
    }
}
