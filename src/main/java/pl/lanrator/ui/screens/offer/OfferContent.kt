package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.filters.PaginationExtraInfo
import timber.log.Timber

/**
 * The body of the offer screen: keeps the screen's own state and effects and draws
 * OfferScreenContent with it.
 */
@Composable
internal fun OfferContent(
    paddingValues: PaddingValues,
    viewModel: OfferScreenViewModel,
    coroutineScope: CoroutineScope,
    offerFilters: Filters<*, List<Offer>>,
    highlightorTracker: IHighlightorTracker,
    lazyListState: LazyListState,
    offerList: List<Offer>,
    wareMedians: Map<String, Double>,
    occasions: List<Occasion>,
    recomendationList: Map<String, OfferRecomendationDefinition>,
    activeBasket: BasketService,
    basketType: BasketType,
    occasionsType: OccasionsType,
    recomendations: List<OfferRecomendationDefinition>,
    navigator: HurtNavigator,
    highlightorState: HighlightorState,
    offerModel: OfferScreen,
    cartViewModel: OfferComponentViewModel,
    searchData: SearchState,
    isSearchQueryValid: Boolean,
    focusRequester: FocusRequester,
    bottomSheetState: BottomSheetState,
    onFilterClick: () -> Unit,
    textInputValue: TextFieldValue,
    onTextInputValueChange: (TextFieldValue) -> Unit,
    searchRefreshed: Boolean,
    onSearchRefreshedChange: (Boolean) -> Unit,
    searchHistory: List<SearchHistory>,
    invalidLeafletDialogState: Boolean,
    onInvalidLeafletDialogStateChange: (Boolean) -> Unit,
    searchVisible: Boolean,
    onSearchVisibleChange: (Boolean) -> Unit,
    layoutInfo: LazyListLayoutInfo,
    selectorIsSalesRep: Boolean,
    lazyListStart: Double,
    onLazyListScrollOffset: (Double) -> Unit,
    searchText: String,
    filtersCount: Int,
    searchHints: SearchHints?,
    selectedSuggestion: Suggestion?,
    paginationInfo: PaginationExtraInfo,
    wasInitLoadDone: Boolean?,
    scrollIsActive: Boolean,
    interactionSource: MutableInteractionSource,
    syncState: OfferSyncState,
    isInvalidQueryLength: Boolean,
    onInvalidQueryLengthChange: (Boolean) -> Unit,
    showLockPriceLeaflet: Boolean,
    onStartCampaign: (productId: String, campaignId: String) -> Unit,
) {
    val log = remember { Timber.tag("OfferContent") }
    val baskets = koinInject<Baskets>()
    val clientBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()
    val localFocusManager = LocalFocusManager.current
    val isOnline = rememberHasInternetConnection()

    val filters = rememberUpdatedState(offerFilters)
    val offerListState = rememberUpdatedState(offerList)
    val medians = rememberUpdatedState(wareMedians)
    val occasionsState = rememberUpdatedState(occasions)
    val active = rememberUpdatedState(activeBasket)
    val basketTypeState = rememberUpdatedState(basketType)
    val occasionsTypeState = rememberUpdatedState(occasionsType)
    val recomendationsState = rememberUpdatedState(recomendations)
    val searchState = rememberUpdatedState(searchData)
    val searchHistoryList = rememberUpdatedState(searchHistory)
    val layoutInfoState = rememberUpdatedState(layoutInfo)
    val isSalesRep = rememberUpdatedState(selectorIsSalesRep)
    val query = rememberUpdatedState(searchText)
    val filtersEvents = rememberUpdatedState(filtersCount)
    val searchHintsState = rememberUpdatedState(searchHints)
    val selectedSuggestionState = rememberUpdatedState(selectedSuggestion)
    val paginationExtraInfo = rememberUpdatedState(paginationInfo)
    val wasInitLoadDoneState = rememberUpdatedState(wasInitLoadDone)
    val scrollActive = rememberUpdatedState(scrollIsActive)
    val syncStateState = rememberUpdatedState(syncState)
    val isDiscountLocked = viewModel.lockedDiscounts.collectAsState()
    val highlightorStateValue = highlightorState.state.collectAsState()

    val showSearchBottomShadow = remember { mutableStateOf(false) }
    val queryValue = remember { mutableStateOf(textInputValue) }
    val hasSearchFocus = remember { mutableStateOf(false) }
    val focusIsActive = remember { mutableStateOf(false) }
    val clickToSearchHint = remember { mutableStateOf(false) }
    val shouldShowNumberOfResults = remember { mutableStateOf(false) }
    val clientBudget = remember { mutableDoubleStateOf(0.0) }
    val showClientBudgetOverrunDialog = remember { mutableStateOf(false) }
    val showDiscountLockDialog = remember { mutableStateOf(false) }
    val argumentsHandled = rememberSaveable { mutableStateOf(false) }
    val backButtonVisible = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        handleScreenOpened(viewModel, offerModel, baskets, navigator, clientBudgetTooltipManager, argumentsHandled, backButtonVisible)
    }
    LaunchedEffect(viewModel) {
        collectEffects(viewModel, focusRequester, localFocusManager, lazyListState, searchState)
    }
    // The field follows the screen's value, and every edit goes back to the screen and the view
    // model.
    LaunchedEffect(textInputValue) {
        if (queryValue.value != textInputValue) queryValue.value = textInputValue
    }
    LaunchedEffect(queryValue.value) {
        onTextInputValueChange(queryValue.value)
        updateSearchResultsVisibility(queryValue, shouldShowNumberOfResults)
    }
    LaunchedEffect(hasSearchFocus.value) {
        handleSearchFocusChange(viewModel, hasSearchFocus, focusIsActive, searchState, clickToSearchHint, query)
    }
    LaunchedEffect(basketType) {
        loadClientBudget(viewModel, baskets, basketTypeState, clientBudget, showClientBudgetOverrunDialog)
    }
    LaunchedEffect(filtersCount, offerFilters, isOnline.value, block = OfferBackButtonVisibilityUpdate(viewModel, isOnline, backButtonVisible))
    LaunchedEffect(highlightorStateValue.value, isDiscountLocked.value, block = OfferContentDiscountLockEffect(highlightorStateValue, isDiscountLocked, showDiscountLockDialog))
    LaunchedEffect(offerList, searchData.step, block = OfferContentOfferListEffect(coroutineScope, offerListState, searchState, highlightorState))
    LaunchedEffect(searchData, block = OfferContentSearchStateLog(log, searchState))
    LaunchedEffect(lazyListState, block = OfferScreenContentCollectLambda(highlightorState, lazyListState, offerListState, clientBudget, active, coroutineScope))

    OfferScreenContent(
        viewModel = viewModel,
        scope = coroutineScope,
        filters = filters,
        highlightorTracker = highlightorTracker,
        listState = lazyListState,
        offerList = offerListState,
        medians = medians,
        occasions = occasionsState,
        recommendationMap = recomendationList,
        active = active,
        basketType = basketTypeState,
        occasionsType = occasionsTypeState,
        recomendations = recomendationsState,
        navigator = navigator,
        highlightorState = highlightorState,
        screen = offerModel,
        componentViewModel = cartViewModel,
        searchState = searchState,
        showSearchBottomShadow = showSearchBottomShadow,
        focusRequester = focusRequester,
        filtersSheetState = bottomSheetState,
        onFilterClick = onFilterClick,
        queryValue = queryValue,
        hasSearchFocus = hasSearchFocus,
        searchHistoryList = searchHistoryList,
        clickToSearchHint = clickToSearchHint,
        shouldShowNumberOfResults = shouldShowNumberOfResults,
        layoutInfoState = layoutInfoState,
        isSalesRep = isSalesRep,
        clientBudget = clientBudget,
        query = query,
        filtersEvents = filtersEvents,
        searchHints = searchHintsState,
        selectedSuggestion = selectedSuggestionState,
        paginationExtraInfo = paginationExtraInfo,
        wasInitLoadDone = wasInitLoadDoneState,
        scrollActive = scrollActive,
        netInteractionSource = interactionSource,
        syncState = syncStateState,
        showClientBudgetOverrunDialog = showClientBudgetOverrunDialog,
        showDiscountLockDialog = showDiscountLockDialog
    )(paddingValues)
}
