/*
 * Builds an effect body that waits half a second, then starts the filters tutorial if a search has
 * produced offers.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

internal fun OfferContentOfferListEffect(
    scope: CoroutineScope,
    offerList: State<List<Offer>>,
    state: State<SearchState>,
    highlightorState: HighlightorState,
): suspend CoroutineScope.() -> Unit = {
        delay(500)
        if (offerList.value.isNotEmpty() && state.value.step == SearchStep.SEARCH_RESULT) {
            // Launching in the passed scope rather than the effect's receiver ties the tutorial to
            // that scope's lifetime.
            scope.launch {
                highlightorState.startTutorial("HighlightorCampaignOfferFilters")
            }
        }
}
