/*
 * Builds the list row for one offer: it takes the offer at the given index and works out its
 * median, occasion and recommendation type. It assembles display settings, padding and click
 * callbacks, then hands them all to OfferComponent. It also picks the basket source interaction
 * that the row reports, from the recommendation type, the screen's filters and search phrase, and
 * the previous navigation entry. A leaflet id is attached only in the leaflet case. State values
 * are read on every invocation, so a change in any of them recomposes the row.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponentBorder
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferHighlightor
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import pl.lanrator.ui.theme.White as white

/**
 * Holds the per-row inputs; rows are taken from items by index, while offerList supplies the size
 * used for first-row and last-row decisions.
 */
class OfferItemContent(
    private val items: List<Offer>,
    private val recommendationMap: Map<String, OfferRecomendationDefinition>,
    private val viewModel: OfferScreenViewModel,
    private val navigator: HurtNavigator,
    private val scope: CoroutineScope,
    private val highlightorState: HighlightorState,
    private val offerList: State<List<Offer>>,
    private val listState: LazyListState,
    private val screen: OfferScreen,
    private val componentViewModel: OfferComponentViewModel,
    private val netInteractionSource: MutableInteractionSource,
    private val medians: State<Map<String, Double>>,
    private val occasions: State<List<Occasion>>,
    private val active: State<BasketService>,
    private val basketType: State<BasketType>,
    private val occasionsType: State<OccasionsType>,
    private val recomendations: State<List<OfferRecomendationDefinition>>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val offer = items[index]
        // A product with no median entry gets 0.0, which later hides the median display.
        val median = medians.value[offer.productId] ?: 0.0
        // Takes the first occasion whose product ids contain this product, treating null id lists
        // as empty; the result is re-evaluated only when the product or the occasion list changes.
        val occasion = remember(offer.productId, occasions.value) {
            occasions.value.firstOrNull { (it.productsIds ?: emptyList()).contains(offer.productId) }
        }
        // Recomputed when the product or the recommendation map changes.
        val recommendationType: OfferRecomendationType? = remember(recommendationMap, offer.productId) {
            recommendationMap[offer.productId]?.type
        }
        val config = active.value.config as ICountConfig<Any>

        val nameSettings = OfferComponents.SettingsTitle(enabled = true)
        // Sale units are hidden for self-service baskets.
        val saleUnits = OfferComponents.SettingsSaleUnits(
            visible = basketType.value != BasketType.SelfService
        )
        val priceSetting = OfferComponents.SettingPricePackageInput(backgroundColorNotInCart = white)
        val iconSettings = OfferComponents.SettingsIcon(maxItemsInEachRow = 1, minItemsInEachRow = 1, enabled = true)
        val praise = OfferComponents.Settings(enabled = true)
        val componentDisableData = OfferComponents.SettingsIsUnavailableProducts(visible = true)
        // The median is shown only outside self-service and only when it is nonzero, so a product
        // missing from medians (0.0 above) never shows it.
        val totalMarginSettings = OfferComponents.SettingsForMedian(
            true,
            basketType.value != BasketType.SelfService && median != 0.0,
            median
        )
        // Both leading flags follow whether an occasion was found; the third is true only for the
        // TODAY occasion type.
        val occasionsSettings = OfferComponents.SettingsOccasions(
            occasion != null,
            occasion != null,
            occasionsType.value == OccasionsType.TODAY
        )
        // In a list of 10, index 9 gets a Top tooltip and indexes 0 to 8 get Bottom, which keeps
        // the tooltip of the last row above it.
        val counterSettings = OfferComponents.SettingCounter(
            prefferedTooltipPosition = if (index == offerList.value.size - 1) {
                TooltipAlignment.Top
            } else {
                TooltipAlignment.Bottom
            }
        )
        val componentData = OfferComponents(
            pricePackage = priceSetting,
            iconsAboveImage = iconSettings,
            counter = counterSettings,
            title = nameSettings,
            saleUnits = saleUnits,
            median = totalMarginSettings,
            occasions = occasionsSettings,
            dayHits = praise,
            isUnavailableProducts = componentDisableData
        )
        // The first row gets 4 dp of top padding and the last row 4 dp at the bottom; a
        // single-item list gets both on its only row.
        val details = OfferUIDetails(
            paddingOutlineOffer = PaddingValues(
                top = if (index == 0) 4.dp else 0.dp,
                bottom = if (index == offerList.value.size - 1) 4.dp else 0.dp
            ),
            borderType = OfferComponentBorder.ONLY_BOTTOM_BORDER,
            recentlyAdded = offer.lastOrder,
            recomendations = recomendations.value
        )

        // The callback objects are remembered and rebuilt only when one of their keys changes, so
        // recomposition reuses the same instances.
        val recommendationClick = remember(recommendationType, viewModel, offer, navigator) {
            OpenOfferLambda(recommendationType, navigator, offer, viewModel)
        }
        val highlightAction = remember(scope, highlightorState, offerList, listState, offer) {
            AddToBasketLaunchLambda(scope, offer, highlightorState, offerList, listState)
        }
        val highlightOnSelectAction = remember(scope, highlightorState, offerList, listState, offer) {
            CheckPriceLaunchLambda(scope, offer, highlightorState, offerList, listState)
        }
        val callbacks = OfferCallbacks(
            recommendationClick,
            onButtonClick = highlightAction,
            clickCheckHall = highlightOnSelectAction
        )

        // Recommended placements map directly to their ad interactions; otherwise the context
        // below decides.
        val interactions = when (recommendationType) {
            OfferRecomendationType.FirstPlace -> BasketSource.Interactions.SHOPPING_AD_WORDS_FIRST
            OfferRecomendationType.FifthPlace -> BasketSource.Interactions.SHOPPING_AD_WORDS_FIFTH
            // The branches are checked in order and the first match wins, so the leaflet case
            // takes precedence even when a search phrase or a promotion filter is also present.
            null -> when {
                // Applies when a non-empty leaflet id was requested and the previous navigation
                // entry is the leaflet screen.
                !screen.requestedFilters?.leafletId.isNullOrEmpty() &&
                    navigator.prevItemOrNull is LeafletScreen -> BasketSource.Interactions.SHOPPING_TALLERIO

                // A search phrase, or a "best on delivery/hall" promotion filter, opened from the dashboard
                (!screen.searchPhrase.isNullOrEmpty() ||
                    screen.requestedFilters?.promotions?.any {
                        // Comparing the result with true turns a null filter or null promotions
                        // into false.
                        it == ProductBoxType.BEST_ON_DELIVERY.filterRequest ||
                            it == ProductBoxType.BEST_ON_HALL.filterRequest
                    } == true) &&
                    navigator.prevItemOrNull is DashboardScreen -> BasketSource.Interactions.DASHBOARD_THIS_WEAK

                // Reached only when the earlier branches fail, for example when there is no search
                // phrase and no best-on promotion but the stable-prices filter was opened from the
                // dashboard.
                screen.requestedFilters?.promotions?.any {
                    it == ProductBoxType.STABLE_PRICES.filterRequest
                } == true &&
                    navigator.prevItemOrNull is DashboardScreen -> BasketSource.Interactions.DASHBOARD_STABLE_PRICES

                else -> BasketSource.Interactions.SHOPPING_OFFER
            }
        }
        // Repeats the leaflet condition above, so a leaflet id is sent exactly when the
        // interaction is shopping from tallerio.
        val leafletId = if (!screen.requestedFilters?.leafletId.isNullOrEmpty() &&
            navigator.prevItemOrNull is LeafletScreen
        ) {
            // The condition above guarantees a non-empty id, so this is the id's own text.
            screen.requestedFilters?.leafletId.toString()
        } else {
            null
        }
        // The API source is always OFFER; only the interaction and the leaflet id vary.
        val basketSource = BasketSource(BasketSource.ApiSource.OFFER, interactions, leafletId)

        // All three highlighting flags are passed as true for every row.
        OfferComponent(
            offer = offer,
            model = componentViewModel,
            config = config,
            callbacks = callbacks,
            uiDetails = details,
            highlightor = OfferHighlightor(true, true, true),
            scope = scope,
            netInteractionSource = netInteractionSource,
            components = componentData,
            basketSource = basketSource
        )
    }
}
