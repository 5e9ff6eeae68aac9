/*
 * Builds a suspend handler that, given a list index, picks at most one product from that offer and
 * the next one and starts a scrolling highlight campaign for it. Price-rank offers win over
 * client-budget offers, and unavailable offers are never picked. The list, the client budget and
 * the basket service config are read from state on each call, so every call sees their current
 * values.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

// Checks the item at the index and the one after it for a campaign to highlight.
internal fun OfferContentBudgetCampaign(
    offerList: State<List<Offer>>,
    clientBudget: MutableDoubleState,
    active: State<BasketService>,
    highlightorState: HighlightorState,
    scope: CoroutineScope,
    listState: LazyListState,
): suspend (i: Int) -> Unit = budgetCampaign@{ i ->
                    when {
                        // An index past the end does nothing; a negative index passes this check,
                        // but getOrNull on the next line returns null and exits the handler.
                        i < offerList.value.size -> {
                            val item1 = offerList.value.getOrNull(i) ?: return@budgetCampaign
                            // Null at the last index, so there only item1 can be picked.
                            val item2 = offerList.value.getOrNull(i + 1)

                            val offerPriceLeaderCartProductId: String? =
                                when {
                                    // Item1 is checked first; e.g. if item1 is ranked but
                                    // unavailable and item2 is ranked and available, item2's
                                    // productId is picked.
                                    item1.hasPriceRank == true &&
                                            item1.isUnavailable != true ->
                                        item1.productId
                                    item2?.hasPriceRank == true &&
                                            item2.isUnavailable != true ->
                                        item2.productId
                                    else -> null
                                }

                            val offerClientBudgetProductId: String? =
                                when {
                                    // Item1 qualifies only if it is not excluded, the client
                                    // budget is nonzero, its config value is nonzero and it is
                                    // available.
                                    item1 != null && item1.excludedFromBudget != true
                                            && clientBudget.doubleValue != 0.0
                                            && active.value.config
                                        .get(item1)
                                        .toDouble() != 0.0
                                            && item1.isUnavailable != true ->
                                        item1.productId
                                    // Once item1 fails, an excluded item2 or a zero budget gives
                                    // null before item2's config value is read.
                                    item2 != null && item2.excludedFromBudget == true ->
                                        null
                                    clientBudget.doubleValue == 0.0 -> null
                                    active.value.config
                                        .get(item2)
                                        .toDouble() != 0.0 && item2?.isUnavailable != true && item2 != null -> item2.productId
                                    else -> null
                                }

                            when {
                                // When both ids are set, only the price-leader campaign starts, so
                                // one call never starts two campaigns.
                                offerPriceLeaderCartProductId != null ->
                                    highlightorState.startCampaignWithScroll(
                                        scope,
                                        offerList,
                                        listState,
                                        offerPriceLeaderCartProductId,
                                        "HighlightorCampaignOfferPriceLeaderCart"
                                    )
                                offerClientBudgetProductId != null ->
                                    highlightorState.startCampaignWithScroll(
                                        scope,
                                        offerList,
                                        listState,
                                        offerClientBudgetProductId,
                                        "HighlightorCampaignOfferClientBudget"
                                    )
                            }
                        }
                        else -> Unit
                    }
                    Unit
}
