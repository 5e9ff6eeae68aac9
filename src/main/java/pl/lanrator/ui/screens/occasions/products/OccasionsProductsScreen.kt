/*
 * Shows the occasion offers for today or for tomorrow to a hall basket, and builds this screen
 * from a deeplink. The screen calls the view model's init once and collects its state flows. It
 * pops the whole stack whenever the injected basket type stops being a hall. A header toggle flips
 * between the two lists, which share one scroll state, and an alert replaces the list while an
 * offer sync is in progress or has failed. Today's rows open offer details, while tomorrow's rows
 * take their prices and discount from a map keyed by product id.
 */
package pl.lanrator.ui.screens.occasions.products

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.canScroll
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlert
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxButtonViewCommuniques
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxForTomorrowCommunique
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListHeader
import pl.lanrator.ui.screens.occasions.products.components.OccasionsProductPriceDialog
import pl.lanrator.ui.screens.offer.OfferSyncSteps
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.GrayEF


/**
 * Builds the screen from a deeplink whose today query parameter picks the list and defaults to
 * true when absent. Under Android's Uri rule, "false" or "0" in any case gives false and any other
 * value gives true, so ?today=0 opens tomorrow's list.
 */
val deeplinkOccasionsProductsScreen =
    deeplink {
        parse {
            OccasionsProductsScreen(
                uri.getBooleanQueryParameter("today", true),
            )
        }
    }

/**
 * today only seeds the saveable toggle on first composition, and later header toggles never change
 * it.
 */
class OccasionsProductsScreen(private val today: Boolean = true) : HurtScreen() {

    @Composable
    override fun Content() {
        // Navigator used to push the details, communiques and basket screens and to pop the whole
        // stack.
        val navigator = LocalHurtNavigator.current
        // View model holding the sync state, the two product lists and the tomorrow occasion map
        // read below.
        val viewModel = koinHurtModel<OccasionsProductsViewModel>()
        // Its states field picks between the sync alerts and the lists.
        val syncOfferState by viewModel.offerSyncState.collectAsState()

        val baskets = koinInject<Baskets>()
        val basketType by baskets.type.collectAsState()
        // Recomputed only when the basket type changes, and it gates both the list body and the
        // pop effect below.
        val isHall = remember(basketType) { basketType.isHall() }

        // Saveable, so the chosen day survives recreation such as rotation; true shows today's
        // list and false shows tomorrow's.
        var forToday by rememberSaveable { mutableStateOf(today) }
        // Drives the price dialog at the end, and onBack and goToBasket both reset it to false.
        var priceDialog by remember { mutableStateOf(false) }
        var firstDialogShow by remember { mutableStateOf(false) }

        val listState = rememberLazyListState()
        val state by viewModel.state.collectAsState()
        // Held as a State object, and each tomorrow row reads its value by product id.
        val tomorrowDataMap = viewModel.tomorrowProductToOccasionMap.collectAsState()

        // Keyed on Unit, so init runs once when the screen enters composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.init()
        }

        // Re-runs whenever isHall changes, and a non-hall basket clears the whole navigation
        // stack; meanwhile the body below renders nothing but the dialog.
        LaunchedEffect(isHall) {
            if (!isHall) {
                navigator.popAll()
            }
        }

        HurtScaffold(
            topBar = {
                OccasionsListHeader(
                    listState,
                    forToday,
                    {
                        // Stores the negation of the value the header reports, so a callback with
                        // true switches to tomorrow's list.
                        forToday = !it
                    },
                    R.string.offer_tooltip_promotion_sms,
                ) {
                    // The tomorrow notice appears only above tomorrow's list.
                    if (!forToday) {
                        OccasionsBoxForTomorrowCommunique(
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 12.dp)
                                .background(Color.Transparent)
                        )
                    }
                    // Opens the communiques for whichever day is selected at click time.
                    OccasionsBoxButtonViewCommuniques(
                        modifier = Modifier
                            .background(GrayEF)
                            .padding(16.dp),
                        showCommuniques = {
                            navigator.push(OccasionsCommuniquesScreen(forToday))
                        }
                    )
                }
            },
        ) { paddingValues ->
            if (isHall) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Sync state wins over the list. IN_PROGRESS and FIRST_ERROR both show the
                    // in-progress alert, so a first failure still looks like loading. Only
                    // SECOND_ERROR shows the error alert, and every other step shows the selected
                    // list.
                    when (syncOfferState.states) {
                        OfferSyncSteps.IN_PROGRESS,
                        OfferSyncSteps.FIRST_ERROR -> OfferSyncInProgressAlert()

                        OfferSyncSteps.SECOND_ERROR -> OfferSyncErrorAlert()

                        else -> {
                            // Both branches pass the same listState, so the scroll position
                            // carries across a day switch and the header follows whichever list is
                            // visible.
                            if (forToday) {
                                // Today's rows show icons before the name and the package price.
                                // They prefix the price with "od" only when hasPriceRank is
                                // exactly true, so null or false give no prefix. A click pushes
                                // offer details for the row's product id.
                                Column(
                                    modifier = Modifier.background(GrayEF),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    LazyColumn(
                                        state = listState,
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // A null list yields no rows.
                                        val todayProducts = state.todayProducts.orEmpty()
                                        // The last row places its counter tooltip on top only when
                                        // listState.canScroll is true. For example, with 5
                                        // products index 4 gets Top and indices 0 to 3 get Bottom.
                                        // The size is read again from state.todayProducts with 0
                                        // for null, which matches todayProducts here.
                                        itemsIndexed(todayProducts) { index, offer ->
                                            OfferComponent(
                                                modifier = Modifier,
                                                offer = offer,
                                                components = OfferComponents(
                                                    counter = OfferComponents.SettingCounter(
                                                        prefferedTooltipPosition = if (index == (state.todayProducts?.size ?: 0) - 1 && listState.canScroll) {
                                                            TooltipAlignment.Top
                                                        } else {
                                                            TooltipAlignment.Bottom
                                                        },
                                                    ),
                                                    saleUnits = OfferComponents.SettingsSaleUnits(visible = false),
                                                    iconsBelowImage = OfferComponents.SettingsIcon(visible = true),
                                                    iconsAboveImage = OfferComponents.SettingsIcon(
                                                        visible = true,
                                                    ),
                                                    iconsBeforeName = OfferComponents.SettingsIcon(visible = true),
                                                    price = OfferComponents.SettingsPriceInput(
                                                        prefix = if (offer.hasPriceRank == true) "od" else null,
                                                    ),
                                                    productId = OfferComponents.SettingProductId(visible = false),
                                                    pricePackage = OfferComponents.SettingPricePackageInput(
                                                        visible = true,
                                                    ),
                                                    occasions = OfferComponents.SettingsOccasions(true, true, true),
                                                ),
                                                uiDetails = OfferUIDetails(
                                                    recentlyAdded = offer.lastOrder,
                                                ),
                                                callbacks = OfferCallbacks(onButtonClick = {
                                                    navigator.push(OfferDetailsScreen(offer.productId))
                                                }),
                                                basketSource = BasketSource(
                                                    BasketSource.ApiSource.OFFER
                                                ),
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Tomorrow's rows hide icons before the name, the promotions
                                // ladder and the package price. They pass false as the third
                                // occasions flag where today passes true. They get default
                                // OfferUIDetails and OfferCallbacks instead of a details
                                // navigation.
                                Column(
                                    modifier = Modifier.background(GrayEF),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    LazyColumn(
                                        state = listState,
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // Rows come from tomorrowProducts, while prices and
                                        // discount come from the map keyed by productId.
                                        val tomorrowProducts = state.tomorrowProducts.orEmpty()
                                        // Uses the same last-row tooltip rule as today's list,
                                        // sized from state.tomorrowProducts.
                                        itemsIndexed(tomorrowProducts) { index, offer ->
                                            val occasion = tomorrowDataMap.value[offer.productId]
                                            // Without a map entry for the product, both prices
                                            // fall back to 0.0 and the discount flag is false with
                                            // a null discount. With a discount of, say, 10.0, the
                                            // flag is true and 10.0 is passed on.
                                            OfferComponent(
                                                modifier = Modifier,
                                                offer = offer,
                                                components = OfferComponents(
                                                    price = OfferComponents.SettingsPriceInput(
                                                    ),
                                                    counter = OfferComponents.SettingCounter(
                                                        prefferedTooltipPosition = if (index == (state.tomorrowProducts?.size ?: 0) - 1 && listState.canScroll) {
                                                            TooltipAlignment.Top
                                                        } else {
                                                            TooltipAlignment.Bottom
                                                        },
                                                    ),
                                                    saleUnits = OfferComponents.SettingsSaleUnits(visible = false),
                                                    iconsBelowImage = OfferComponents.SettingsIcon(visible = true),
                                                    iconsAboveImage = OfferComponents.SettingsIcon(
                                                        visible = true,
                                                    ),
                                                    iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
                                                    productId = OfferComponents.SettingProductId(visible = false),
                                                    promotionsLadder = OfferComponents.SettingsPromotionLadder(visible = false),
                                                    pricePackage = OfferComponents.SettingPricePackageInput(visible = false),
                                                    occasions = OfferComponents.SettingsOccasions(
                                                        true,
                                                        true,
                                                        false,
                                                        occasion?.discount != null,
                                                        occasion?.discount,
                                                    ),
                                                ),
                                                basketSource = BasketSource(
                                                    BasketSource.ApiSource.OFFER
                                                ),
                                                priceNet = occasion?.netPrice ?: 0.0,
                                                priceGross = occasion?.grossPrice ?: 0.0,
                                                uiDetails = OfferUIDetails(),
                                                callbacks = OfferCallbacks(),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Rendered outside the isHall check and the sync branches, so it depends only on
            // priceDialog; goToBasket closes it before pushing the basket screen.
            OccasionsProductPriceDialog(
                priceDialog,
                onBack = {
                    priceDialog = false
                },
                goToBasket = {
                    priceDialog = false
                    navigator.push(BasketScreen())
                },
            )
        }
    }
}
