/*
 * Shows a list of searched products tied to occasions; a deep link can open it with product ids,
 * occasion ids and a today flag. The screen passes these three values to its view model, calls
 * init once, and then renders the view model's state: occasion chips become removable tags, and
 * the product list becomes offer rows. A GoBack effect pops back to the occasions products screen.
 * When the basket type stops being a hall type, the whole stack is popped. A local today/tomorrow
 * switch changes only the header notice and the occasion settings of each row.
 */
package pl.lanrator.ui.screens.occasions.productsSelected

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.canScroll
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxForTomorrowCommunique
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListHeader
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreen
import pl.lanrator.ui.screens.occasions.products.components.OccasionsProductsLayout
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.GrayEF


// Product and occasion ids arrive as semicolon-separated query parameters.
val deeplinkOccasionsProductsSelectedScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        // The parse result is the screen itself, built straight from the query parameters with no
        // other lookup.
        parse {
            // A missing parameter gives an empty list. A value such as "a;b" becomes ["a", "b"],
            // with no trimming and no removal of duplicates.
            val productsIds = uri.getQueryParameter("productsIds")?.split(";") ?: emptyList()
            // When the link has no today parameter, the screen opens in the "today" mode.
            val today = uri.getBooleanQueryParameter("today", true)
            val occasionsIds = uri.getQueryParameter("occasionsIds")?.split(";") ?: emptyList()
            OccasionsProductsSelectedScreen(productsIds, today, occasionsIds)
        }
    }

/**
 * Draws nothing at all when showMessage is false. Otherwise it fills the space it is given and
 * centres the no-results text.
 */
@Composable
fun ResultsNotFound(showMessage: Boolean) {
    if (!showMessage) return
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.occasions_communiques_no_results),
            color = gray59,
            style = styleBodyRegularCentered
        )
    }
}

/**
 * The constructor values are handed to the view model and are not changed afterwards; only today
 * also seeds the local switch state.
 */
class OccasionsProductsSelectedScreen(
    private val productsIds: List<String>,
    private val today: Boolean,
    private val occasionsIds: List<String>
) : HurtScreen() {
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current

        // The parameters are passed in the same order as the constructor: products, today flag,
        // occasions.
        val viewModel = koinHurtModel<OccasionsProductsSelectedViewModel> {
            parametersOf(productsIds, today, occasionsIds)
        }
        val listState = rememberLazyListState()
        val state by viewModel.state.collectAsState()

        val query by viewModel.query.collectAsState()
        // Places the cursor at the end of the query, and recomputes it only when the query text
        // changes, so an external update does not leave the caret mid-text.
        val selection = remember(query) { TextRange(query.length) }

        // The list is rebuilt only when the chip list changes. A chip with a null name gets an
        // empty label.
        val tags =
            remember(state.occasionChips) {
                state.occasionChips.map { occasion ->
                    FilterTag(item = occasion, name = occasion.name ?: "")
                }
            }
        val baskets = koinInject<Baskets>()
        val type by baskets.type.collectAsState()
        // Derived again only when the basket type emits a new value.
        val isHall = remember(type) { type.isHall() }

        // Seeded once from the constructor flag. Later switches stay local to this screen and are
        // not sent to the view model.
        var forToday by remember { mutableStateOf(today) }

        // The Unit key runs init only once, when Content first enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.init()
        }

        // collectLatest cancels handling of a previous effect if a new one arrives. Any effect
        // other than GoBack is ignored here.
        LaunchedEffect(viewModel) {
            viewModel.effects.collectLatest { effect ->
                if (effect is OccasionsProductsSelectedViewModel.Effect.GoBack) {
                    // Pops entries until an OccasionsProductsScreen is on top, so that screen
                    // stays visible.
                    navigator.popUntil { it is OccasionsProductsScreen }
                }
            }
        }

        LaunchedEffect(isHall) {
            // Also runs on first composition, so opening the screen with a non-hall basket type
            // clears the stack at once.
            if (!isHall) navigator.popAll()
        }

        HurtScaffold(
            topBar = {
                OccasionsListHeader(
                    state = listState,
                    forToday = forToday,
                    onSwitch = { forToday = it },
                    onSearchQueryChanged = { viewModel.updateQuery(it.text) },
                    query = query,
                    selection = selection
                ) {

                    // The tomorrow notice appears only while the switch is set away from today.
                    if (!forToday) {
                        OccasionsBoxForTomorrowCommunique(
                            Modifier
                                .padding(top = 12.dp, bottom = 12.dp)
                                .background(Color.Transparent)
                        )
                    }

                    // The cast holds because every tag is built from an element of occasionChips,
                    // so item is that occasion.
                    OccasionsProductsLayout(tags = tags) {
                        viewModel.removeTag(it.item as Occasion)
                    }
                }
            }
        ) { _ ->
            if (isHall) {
                // The list body is shown only for a hall basket type; otherwise only the top bar
                // is drawn while the stack is being cleared.
                Column(modifier = Modifier
                        .background(GrayEF)
                        .fillMaxSize(), verticalArrangement = Arrangement.Top){
                    Spacer(Modifier.background(GrayEF).fillMaxWidth().height(8.dp))
                    Column(modifier = Modifier
                        .background(GrayEF),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            state = listState
                        ){
                            // The counter tooltip opens upward only on the last row when the list
                            // can still scroll. For example, with 5 rows, index 4 gets Top if
                            // canScroll is true, and every other row gets Bottom.
                            itemsIndexed(state.searchProductsList) { index, data ->
                                OfferComponent(
                                    data,
                                    Modifier,
                                    callbacks = OfferCallbacks(
                                        { navigator.push(OfferDetailsScreen(data.productId)) }
                                    ),
                                    uiDetails = OfferUIDetails(
                                        recentlyAdded = data.lastOrder
                                    ),
                                    components = OfferComponents(
                                        counter = OfferComponents.SettingCounter(
                                            prefferedTooltipPosition = if (index == state.searchProductsList.size - 1 && listState.canScroll) TooltipAlignment.Top else TooltipAlignment.Bottom
                                        ),
                                        productId = OfferComponents.SettingProductId(
                                            enabled = false
                                        ),
                                        pricePackage = OfferComponents.SettingPricePackageInput(
                                            onClickAllowed = false
                                        ),
                                        saleUnits = OfferComponents.SettingsSaleUnits(),
                                        occasions = OfferComponents.SettingsOccasions(true, true, forToday)
                                    ),
                                    basketSource = BasketSource(BasketSource.ApiSource.OFFER)


                                )

                            }
                        }

                        // Placed after the LazyColumn in the same column, it shows the no-results
                        // text only when the searched product list is empty.
                        ResultsNotFound(state.searchProductsList.isEmpty())
                    }
                }
            }
        }


    }

}
