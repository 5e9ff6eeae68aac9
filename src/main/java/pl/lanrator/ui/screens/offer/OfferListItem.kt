package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.navigation.HurtNavigator

/**
 * One row of the offer list, drawn by OfferItemContent from the list it belongs to.
 */
@Composable
internal fun LazyItemScope.OfferListItem(
    index: Int,
    offer: Offer,
    recommendationMap: Map<String, OfferRecomendationDefinition>,
    viewModel: OfferScreenViewModel,
    navigator: HurtNavigator,
    scope: CoroutineScope,
    highlightorState: HighlightorState,
    offerList: State<List<Offer>>,
    listState: LazyListState,
    screen: OfferScreen,
    componentViewModel: OfferComponentViewModel,
    netInteractionSource: MutableInteractionSource,
    medians: State<Map<String, Double>>,
    occasions: State<List<Occasion>>,
    active: State<BasketService>,
    basketType: State<BasketType>,
    occasionsType: State<OccasionsType>,
    recomendations: State<List<OfferRecomendationDefinition>>,
) {
    OfferItemContent(
        offerList.value, recommendationMap, viewModel, navigator, scope, highlightorState, offerList, listState, screen,
        componentViewModel, netInteractionSource, medians, occasions, active, basketType, occasionsType, recomendations
    )(this, index)
}
