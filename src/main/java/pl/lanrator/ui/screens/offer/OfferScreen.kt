/*
 * Builds the offer screen. On first composition it creates an OfferScreenViewModel from the
 * constructor arguments, collects the view-model, basket, user and highlighting flows into Compose
 * state, and runs a set of effects that react to that state. Everything is then passed to
 * HurtScaffold, with OfferAppBar as the top bar and OfferContent as the body. Several UI flags are
 * owned here (search text, visibility, dialog, scroll offset, invalid-length state) and are handed
 * down with setter callbacks, so OfferContent changes them only through those lambdas.
 * forceSearchOnStart is read by the view-model factory before the entry effect clears it.
 */
package pl.lanrator.ui.screens.offer

import android.net.Uri
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import pl.lanrator.Cfg
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.offer.OfferCategoryItemWithPim
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.voyager.PreferedTransition
import pl.lanrator.ui.base.voyager.PreferedTransitionProvider
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker
import pl.lanrator.ui.components.highlighting.engine.rememberHighlightorState
import pl.lanrator.ui.components.navigation.ChangeModeSnackBarViewModel
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import timber.log.Timber
import java.io.Serializable

/**
 * The constructor arguments are kept on the screen object and are read each time Content composes.
 * Only requestedFilters' presence, the search settings and openChangeModeSnackBar are used
 * directly in this file.
 */
class OfferScreen(
    val changeBasketOnEnter: BasketType? = null,
    val requestedFilters: RequestedFilters? = null,
    forceSearchOnStart: Boolean = false,
    val searchPhrase: String? = null,
    private val allowGlobalSearchPhrase: Boolean = true,
    private val allowGlobalFilters: Boolean = true,
    val pushFromBottomBar: Boolean = false,
    val openChangeModeSnackBar: Boolean = false,
    private val searchSource: SearchSource = SearchSource.OFFER
) : HurtScreen(), PreferedTransitionProvider, ScreenAvailable {
    /**
     * The setter is private so that only the entry effect in Content can change it. That effect
     * resets it to false, so any later view-model parameters built from this same screen object
     * carry false, not the original request.
     */
    var forceSearchOnStart: Boolean = forceSearchOnStart
        private set

    override val preferedTransition: PreferedTransition
        get() = PreferedTransition.NONE

    /**
     * The link is Cfg.deepLinkUri with a fixed query naming the offer page and asking for the hall
     * availability check.
     */
    override val deeplinkForChangeHall: Uri
        get() = Uri.parse(Cfg.deepLinkUri + "?page=offer&checkAvailableOnHall=true")

    /**
     * The method returns true unconditionally, so this screen reports itself available on every
     * hall.
     */
    override suspend fun isAvailableOnHall(): Boolean = true

    @Composable
    override fun Content() {
        val logger = Timber.tag("OfferScreen")
        val navigator = LocalHurtNavigator.current
        val focusManager = LocalFocusManager.current
        val clickInteractionSource = remember { MutableInteractionSource() }
        val inputServiceRequestFocus = remember { FocusRequester() }
        var searchVisibleState by remember { mutableStateOf(false) }
        val clientBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()

        // The search source is chosen by the previous navigator entry. If the screen was pushed
        // from a LeafletScreen, OFFER_TALLERIO is used; otherwise the constructor's searchSource
        // (OFFER by default) is used.
        val offerScreenViewModel = koinHurtModel<OfferScreenViewModel> {
            parametersOf(
                OfferScreenViewModelInitParams(
                    searchPhrase,
                    forceSearchOnStart,
                    allowGlobalSearchPhrase,
                    allowGlobalFilters,
                    if (navigator.prevItemOrNull is LeafletScreen) SearchSource.OFFER_TALLERIO else searchSource
                )
            )
        }

        val offerComponentViewModel = koinHurtModel<OfferComponentViewModel>()

        val changeModeSnackBarViewModel = koinHurtModel<ChangeModeSnackBarViewModel>()

        val offerList by offerScreenViewModel.offerList.collectAsState()
        val selectedSuggestion by offerScreenViewModel.selectedSuggestion.collectAsState()
        val isSalesRepresentative by koinInject<UserService>().isSalesRepresentative.collectAsState()
        val baskets = koinInject<Baskets>()
        val basketType by baskets.type.collectAsState()
        val lazyListState = rememberLazyListState()
        val activeBasket by baskets.active.collectAsState()
        val listRecomendation by offerScreenViewModel.recomendations.collectAsState()
        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        // This is wrapped in derivedStateOf so readers recompose only when the layout info object
        // changes. Its current value is passed to OfferContent on each composition.
        val layoutInfo = remember {
            derivedStateOf { lazyListState.layoutInfo }
        }
        // The value is the index of the last visible list item, or -1 when nothing is laid out.
        // For example, if items 10 to 19 are on screen it is 19, and that number drives paging
        // below.
        val lastVisibleItemIndex = remember {
            derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
        }
        val searchData by offerScreenViewModel.state.collectAsState()
        val syncState by offerScreenViewModel.syncState.collectAsState()
        // It starts as true so the refresh effect below runs its body once on first composition.
        // OfferContent sets it back to true through onSearchRefreshedChange.
        var offerSearchRefreshed by remember { mutableStateOf(true) }
        val offerFilters by offerScreenViewModel.offerFilters.collectAsState()
        val paginationExtraInfo by offerScreenViewModel.paginationExtraInfo.collectAsState()
        val searchHistoryList by offerScreenViewModel.searchHistoryList.collectAsState()
        val searchHints by offerScreenViewModel.searchHints.collectAsState()
        val filtersCount by offerFilters.events.attributeCount.collectAsState()
        var showClearSearchFiltersButton by remember { mutableStateOf(false) }
        var invalidLeafletDialogShowState by remember { mutableStateOf(false) }
        // rememberSaveable keeps this flag across state restoration, so filtersApplied is seeded
        // from requestedFilters only on the first entry, not on every recreation.
        var enterHandled by rememberSaveable { mutableStateOf(false) }
        val wasInitLoadDone by offerScreenViewModel.wasInitLoadDone.collectAsState()
        var filtersApplied by remember { mutableStateOf(false) }
        val lockedPrices by offerScreenViewModel.lockedDiscounts.collectAsState()
        var showLockPriceLeaflet by remember { mutableStateOf(false) }
        val isOnline by rememberHasInternetConnection()
        // The remembered value is keyed by the step, so it is rebuilt whenever the step changes.
        // It is true only in the SEARCH_SUGGESTION and SEARCH_HISTORY steps.
        val isSearchQueryValid by remember(searchData.step) {
            mutableStateOf(listOf(SearchStep.SEARCH_SUGGESTION, SearchStep.SEARCH_HISTORY).contains(searchData.step))
        }
        val highlightorState = rememberHighlightorState()
        val highlightState = highlightorState.state.collectAsState()
        val highlightorTracker = koinInject<IHighlightorTracker>()
        val scrollIsActive by highlightorState.scrollActive.collectAsState()
        val search by offerScreenViewModel.query.collectAsState()
        // The field is seeded from the view model's query only once. remember has no key, so later
        // query emissions do not overwrite what the user typed.
        var textInputValue by remember { mutableStateOf(TextFieldValue(search)) }
        var scrollOffset by remember { mutableDoubleStateOf(0.0) }
        var isInvalidQueryLength by remember { mutableStateOf(false) }
        val medians by offerScreenViewModel.medians.collectAsState()
        val occasions by offerScreenViewModel.occasions.collectAsState()
        val occasionsType by offerScreenViewModel.occasionsType.collectAsState()

        // The map is keyed by productId for lookup while rows render. If two recommendations share
        // an id, associateBy keeps the later one.
        val recomendationList = remember(listRecomendation) { listRecomendation.associateBy { it.productId } }

        // Scrolls to the product and starts its campaign tutorial if that tutorial can be shown
        suspend fun startCampaignWithScroll(productId: String, campaignId: String) {
            // checkVisibleTutorial decides whether the campaign's tutorial may be shown. When it
            // returns false the list is not scrolled.
            if (!highlightorState.checkVisibleTutorial(campaignId)) return

            // indexOfFirst gives -1 when the product is not in offerList; in that case nothing is
            // scrolled and the tutorial is not started.
            val targetIndex = offerList.indexOfFirst { it.productId == productId }
            if (targetIndex < 0) return

            // The scroll and the tutorial start run in order inside one coroutine, so highlighting
            // begins only after the target item has been scrolled to.
            coroutineScope.launch {
                lazyListState.animateScrollToItem(targetIndex)
                highlightorState.startTutorial(campaignId, productId)
            }
        }

        // The leaflet flag is true only when discountLock is exactly true, so a null lockedPrices
        // gives false. It is recomputed when the highlight state or basket type changes too.
        LaunchedEffect(highlightState.value, basketType, lockedPrices?.discountLock) {
            showLockPriceLeaflet = lockedPrices?.discountLock == true
        }

        // This effect only ever sets the flag to true, and only while online. Filter changes made
        // offline leave filtersApplied unchanged.
        LaunchedEffect(filtersCount, offerFilters.stateAccepted) {
            if (isOnline) filtersApplied = true
        }

        // Switching basket type resets the tracked scroll offset to the top and clears the
        // invalid-length warning.
        LaunchedEffect(basketType) {
            scrollOffset = 0.0
            isInvalidQueryLength = false
        }

        // The search field counts as visible whenever it holds any text, and hidden when it is
        // empty.
        LaunchedEffect(textInputValue) {
            searchVisibleState = textInputValue.text.isNotEmpty()
        }

        // The body runs only when the flag turns true. It then sets the flag back to false, which
        // relaunches this effect, but that run returns early. The clear button appears only for a
        // non-empty query, and the invalid-leaflet dialog is closed.
        LaunchedEffect(offerSearchRefreshed) {
            if (!offerSearchRefreshed) return@LaunchedEffect
            offerSearchRefreshed = false
            showClearSearchFiltersButton = search.isNotEmpty()
            invalidLeafletDialogShowState = false
        }

        // The snack bar opens once per composition entry when the screen was created with
        // openChangeModeSnackBar set.
        LaunchedEffect(openChangeModeSnackBar) {
            if (openChangeModeSnackBar) {
                changeModeSnackBarViewModel.openSnackBar()
            }
        }

        // This runs each time Content enters composition. enterHandled limits the filtersApplied
        // seeding to the first entry, while forceSearchOnStart is cleared every time.
        LaunchedEffect(Unit) {
            if (!enterHandled) {
                enterHandled = true
                filtersApplied = requestedFilters != null
            }
            forceSearchOnStart = false
        }

        // The view model is told about every change of the last visible index, including -1 for an
        // empty layout, and decides itself whether to fetch another page.
        LaunchedEffect(lastVisibleItemIndex.value) {
            offerScreenViewModel.loadNextPageIfNeeded(lastVisibleItemIndex.value)
        }

        // The key is the view-model instance, so this runs once per view model. It focuses the
        // input in the suggestion step and clears focus in any other step.
        LaunchedEffect(offerScreenViewModel) {
            if (searchData.step == SearchStep.SEARCH_SUGGESTION) {
                inputServiceRequestFocus.requestFocus()
            } else {
                focusManager.clearFocus()
            }
        }

        LaunchedEffect(searchData) {
            logger.d(searchData.toString())
        }

        LaunchedEffect(offerList, searchData.step) {
            // Tutorials are only checked once results are shown
            if (searchData.step in listOf(SearchStep.SEARCH_SUGGESTION, SearchStep.SEARCH_HISTORY)) return@LaunchedEffect
            // An empty result list exits here, so no tutorial check is made.
            val firstProductId = offerList.firstOrNull()?.productId ?: return@LaunchedEffect
            coroutineScope.launch { highlightorState.checkVisibleTutorial(firstProductId) }
        }

        // snapshotFlow emits whenever the first item's pixel offset changes, and the value is
        // stored as a Double. OfferContent may also overwrite scrollOffset through
        // onLazyListScrollOffset.
        LaunchedEffect(lazyListState) {
            snapshotFlow { lazyListState.firstVisibleItemScrollOffset }
                .collect { offset -> scrollOffset = offset.toDouble() }
        }

        // On entry the view model is marked as refreshing. The second flag is true only when the
        // navigator's last event is Idle. Disposal marks both flags false, so leaving composition
        // always stops refreshing.
        DisposableEffect(Unit) {
            offerScreenViewModel.setOfferRefreshing(true, navigator.lastEvent == StackEvent.Idle)
            onDispose {
                offerScreenViewModel.setOfferRefreshing(false, false)
            }
        }

        // The lambda is rebuilt only when offerFilters changes. It launches a coroutine because
        // showing the bottom sheet is a suspend call.
        val onFilterClick: () -> Unit = remember(offerFilters) {
            {
                coroutineScope.launch {
                    bottomSheetState.show()
                }
            }
        }

        // The scaffold highlights the OFFER bottom bar item and shares lazyListState with both the
        // top bar and the content, so both follow the same scroll position. The campaign callback
        // launches startCampaignWithScroll in the remembered scope.
        HurtScaffold(
            listState = lazyListState,
            highlightorState = highlightorState,
            topBar = {
                OfferAppBar(
                    lazyListState = lazyListState,
                    onFilterClick = onFilterClick,
                    bottomSheetState = bottomSheetState,
                    searchData = searchData,
                    syncState = syncState,
                    filtersApplied = filtersApplied,
                    searchText = search,
                    offerFilters = offerFilters
                )
            },
            selectedBottomBarToken = BottomBarToken.OFFER
        ) { paddingValues ->
            OfferContent(
                paddingValues = paddingValues,
                viewModel = offerScreenViewModel,
                coroutineScope = coroutineScope,
                offerFilters = offerFilters,
                highlightorTracker = highlightorTracker,
                lazyListState = lazyListState,
                offerList = offerList,
                wareMedians = medians,
                occasions = occasions,
                recomendationList = recomendationList,
                activeBasket = activeBasket,
                basketType = basketType,
                occasionsType = occasionsType,
                recomendations = listRecomendation,
                navigator = navigator,
                highlightorState = highlightorState,
                offerModel = this@OfferScreen,
                cartViewModel = offerComponentViewModel,
                searchData = searchData,
                isSearchQueryValid = isSearchQueryValid,
                focusRequester = inputServiceRequestFocus,
                bottomSheetState = bottomSheetState,
                onFilterClick = onFilterClick,
                textInputValue = textInputValue,
                onTextInputValueChange = { textInputValue = it },
                searchRefreshed = offerSearchRefreshed,
                onSearchRefreshedChange = { offerSearchRefreshed = it },
                searchHistory = searchHistoryList,
                invalidLeafletDialogState = invalidLeafletDialogShowState,
                onInvalidLeafletDialogStateChange = { invalidLeafletDialogShowState = it },
                searchVisible = searchVisibleState,
                onSearchVisibleChange = { searchVisibleState = it },
                layoutInfo = layoutInfo.value,
                selectorIsSalesRep = isSalesRepresentative,
                lazyListStart = scrollOffset,
                onLazyListScrollOffset = { scrollOffset = it },
                searchText = search,
                filtersCount = filtersCount,
                searchHints = searchHints,
                selectedSuggestion = selectedSuggestion,
                paginationInfo = paginationExtraInfo,
                wasInitLoadDone = wasInitLoadDone,
                scrollIsActive = scrollIsActive,
                interactionSource = clickInteractionSource,
                syncState = syncState,
                isInvalidQueryLength = isInvalidQueryLength,
                onInvalidQueryLengthChange = { isInvalidQueryLength = it },
                showLockPriceLeaflet = showLockPriceLeaflet,
                onStartCampaign = { productId, campaignId ->
                    coroutineScope.launch { startCampaignWithScroll(productId, campaignId) }
                }
            )
        }
    }

    companion object

    /**
     * Every field is nullable and defaults to null. Within this file only whether the whole object
     * is null is read, to seed filtersApplied. It implements Serializable so it can be stored with
     * the screen.
     */
    data class RequestedFilters(
        val wareIds: List<String>? = null,
        val manufacturers: List<String>? = null,
        val brands: List<String>? = null,
        val categories: List<OfferCategoryItemWithPim>? = null,
        val assortments: List<String>? = null,
        val tradeAction: List<String>? = null,
        val promotions: List<String>? = null,
        val leafletId: List<String>? = null,
        val leafletWareIds: List<String>? = null,
        val programsAndActions: List<String>? = null,
        val occasions: OccasionFilters? = null
    ) : Serializable
}
