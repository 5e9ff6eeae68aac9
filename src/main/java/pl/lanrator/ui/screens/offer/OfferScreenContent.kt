/*
 * Draws the offer screen body as one Compose column and chooses its content from the current
 * search step: history, suggestions, an empty result, the offer list, or sync alerts when search
 * is hidden. The class owns no state of its own. It reads the State and MutableState objects
 * passed in by the caller, so reading them during composition makes the screen recompose when they
 * change. Every user callback goes to a companion function that writes one of those MutableStates
 * or calls the view model, which keeps the lambdas free of captured instance state. The two
 * dialogs are always composed after the step content, and their visibility flags decide whether
 * they appear.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.search.SearchHints
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.bottomSimpleShadow
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlert
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.clientBudget.components.BudgetOverrunDialog
import pl.lanrator.ui.screens.offer.components.BudgetBarWithScrollBehaviour
import pl.lanrator.ui.screens.offer.components.OfferDiscountLockedDialog
import pl.lanrator.ui.screens.offer.components.SearchBarWithState
import pl.lanrator.ui.screens.offer.components.search.SearchHistoryList
import pl.lanrator.ui.screens.offer.components.search.SearchInfoTypeIndexName
import pl.lanrator.ui.screens.offer.components.search.SearchResultCount
import pl.lanrator.ui.screens.offer.components.search.SearchResultNothingFound
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionUI
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.screens.offer.filters.PaginationExtraInfo
import pl.lanrator.ui.theme.GrayEF

/**
 * Only holds references to state, services and callbacks given by the caller. All mutation happens
 * through the MutableState fields or the view model, so several instances built over the same
 * state objects would show the same screen.
 */
internal class OfferScreenContent(
    private val viewModel: OfferScreenViewModel,
    private val scope: CoroutineScope,
    private val filters: State<Filters<*, List<Offer>>>,
    private val highlightorTracker: IHighlightorTracker,
    private val listState: LazyListState,
    private val offerList: State<List<Offer>>,
    private val medians: State<Map<String, Double>>,
    private val occasions: State<List<Occasion>>,
    private val recommendationMap: Map<String, OfferRecomendationDefinition>,
    private val active: State<BasketService>,
    private val basketType: State<BasketType>,
    private val occasionsType: State<OccasionsType>,
    private val recomendations: State<List<OfferRecomendationDefinition>>,
    private val navigator: HurtNavigator,
    private val highlightorState: HighlightorState,
    private final val screen: OfferScreen,
    private val componentViewModel: OfferComponentViewModel,
    private val searchState: State<SearchState>,
    private val showSearchBottomShadow: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val filtersSheetState: BottomSheetState,
    private val onFilterClick: Function0<Unit>,
    private val queryValue: MutableState<TextFieldValue>,
    private val hasSearchFocus: MutableState<Boolean>,
    private val searchHistoryList: State<List<SearchHistory>>,
    private val clickToSearchHint: MutableState<Boolean>,
    private val shouldShowNumberOfResults: MutableState<Boolean>,
    private val layoutInfoState: State<LazyListLayoutInfo>,
    private val isSalesRep: State<Boolean>,
    private val clientBudget: MutableDoubleState,
    private val query: State<String>,
    private val filtersEvents: State<Int>,
    private val searchHints: State<SearchHints?>,
    private val selectedSuggestion: State<Suggestion?>,
    private val paginationExtraInfo: State<PaginationExtraInfo>,
    private val wasInitLoadDone: State<Boolean?>,
    private val scrollActive: State<Boolean>,
    private val netInteractionSource: MutableInteractionSource,
    private val syncState: State<OfferSyncState>,
    private val showClientBudgetOverrunDialog: MutableState<Boolean>,
    private val showDiscountLockDialog: MutableState<Boolean>
) {
    // Applies the given padding before the size and background, so the grey background fills only
    // the area inside the caller's insets.
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier.padding(values)
                .fillMaxSize()
                .background(GrayEF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The search bar header appears for every step except HIDDEN, and its bottom shadow
            // follows showSearchBottomShadow, which is set elsewhere.
            if (searchState.value.step !== SearchStep.HIDDEN) {
                Column(
                    modifier = Modifier.bottomSimpleShadow(
                        showSearchBottomShadow.value
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // On each layout pass the measured height of the search bar, in pixels, goes
                    // to the highlight tracker as the extra top bar height.
                    SearchBarWithState(
                        modifier = Modifier.onGloballyPositioned {
                            reportExtraTopBarHeight(
                                highlightorTracker,
                                it
                            )
                        },
                        queryValue = queryValue.value,
                        filtered = offerList.value,
                        state = searchState.value,
                        filters = filters.value,
                        viewModel = viewModel,
                        canFilter = true,
                        navigator = navigator,
                        focusRequester = focusRequester,
                        modalBarState = filtersSheetState,
                        hasSearchFocus = { focus ->
                            OfferScreenContent.onSearchFocusChanged(
                                viewModel,
                                hasSearchFocus,
                                focus
                            )
                        },
                        changeQueryValue = { query ->
                            OfferScreenContent.updateSearchQuery(
                                queryValue,
                                query
                            )
                        },
                    ) {
                        // This trailing lambda is the search bar's last parameter and handles
                        // cancel. It hands navigation to the view model together with the screen's
                        // pushFromBottomBar setting.
                        cancelSearchClick(
                            viewModel, screen,
                            navigator
                        )
                    }
                }
            }

            // When this configuration flag is set, a red warning banner sits between the search
            // bar and the step content.
            if (Cfg.Flags.syncOfferIsNotMigrated) {
                Text(
                    text = "Offer is not migrated yet.\n\n" +
                            " Request ContractorOffer returned 404.\n" +
                            "Basket will not work properly, and applicaiton may work incorrectly. " +
                            "Do not create bugs for inccorect " +
                            "behavior on this contractor.\n" +
                            "\n" +
                            "Api will change. And this flag will disapear",
                    modifier = Modifier.background(Color.Red)
                        .padding(12.dp),
                    color = Color.White,
                )
            }

            // The step is read once here, and exactly one branch below renders for it.
            val step = searchState.value.step

            when (step) {
                SearchStep.SEARCH_NO_HISTORY -> {
                    SearchInfoTypeIndexName()
                }
                SearchStep.SEARCH_HISTORY -> {
                    val historyList = searchHistoryList.value
                    SearchHistoryList(
                        list = historyList,
                        onClearHistory = { clearSearchHistory(viewModel) },
                        onSelect = { history ->
                            selectSearchHistory(
                                viewModel, clickToSearchHint, queryValue,
                                history
                            )
                        },
                    )
                }
                // An empty result still shows the header column, with a zero count and the budget
                // bar, so the layout matches the result step.
                SearchStep.SEARCH_NOTHING_FOUND -> {
                    Column(
                        modifier = Modifier.bottomSimpleShadow(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (shouldShowNumberOfResults.value) {
                            SearchResultCount(
                                count = 0,
                            )
                        }
                        // The budget bar is hidden only when the user is a sales rep and the
                        // basket is SelfService. For example, a sales rep with a SelfService
                        // basket gets no bar, while the same rep with any other basket type sees
                        // it.
                        if (isSalesRep.value == false
                            || basketType.value != BasketType.SelfService
                        ) {
                            BudgetBarWithScrollBehaviour(
                                state = layoutInfoState,
                                listState = listState,
                                budgetToUse = clientBudget.doubleValue
                            )
                        }
                    }
                    // isCategory is true only when at least one filter event has happened:
                    // filtersEvents 0 gives false, and 1 or more gives true.
                    SearchResultNothingFound(
                        query = query.value,
                        isCategory = filtersEvents.value > 0,
                        onClick = {
                            retrySearchOnNothingFound(
                                scope,
                                viewModel,
                                filters
                            )
                        },
                    )
                }
                SearchStep.SEARCH_SUGGESTION -> {
                    // Missing hints turn into empty lists and an empty map, so SearchSuggestionUI
                    // never receives null collections.
                    val suggestions = searchHints.value?.suggestions ?: emptyList()
                    val recommendations = searchHints.value?.recommendations
                        ?: emptyList()
                    val campaigns = searchHints.value?.campaigns ?: emptyMap()
                    // A recommendation click opens that product's details screen directly, while a
                    // suggestion click updates the search through selectSuggestion.
                    SearchSuggestionUI(
                        suggestions = suggestions,
                        recommendation = recommendations,
                        onRecommendationClick = { offer -> navigator.push(OfferDetailsScreen(offer.productId)) },
                        onSuggestionClick = { suggestion ->
                            OfferScreenContent.selectSuggestion(
                                viewModel,
                                clickToSearchHint,
                                queryValue,
                                suggestion
                            )
                        },
                        campaigns = campaigns,
                        selected = selectedSuggestion.value,
                    )
                }
                SearchStep.SEARCH_RESULT -> {
                    // This header reports its height as the additional top bar height, which the
                    // tracker keeps separate from the search bar's extra height. Position is
                    // measured before the shadow modifier is applied.
                    Column(
                        modifier = Modifier.onGloballyPositioned {
                            reportAdditionalTopBarHeight(
                                highlightorTracker,
                                it
                            )
                        }.bottomSimpleShadow(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (shouldShowNumberOfResults.value) {
                            // The total count ignores pagination, so it can be larger than the
                            // number of rows loaded so far.
                            val totalCount = paginationExtraInfo.value.itemsCountWithoutPagination
                            SearchResultCount(
                                count = if ((wasInitLoadDone.value == true)) totalCount else null,
                            )
                        }
                        if (isSalesRep.value == false
                            || basketType.value != BasketType.SelfService
                        ) {
                            BudgetBarWithScrollBehaviour(
                                state = layoutInfoState,
                                listState = listState,
                                budgetToUse = clientBudget.doubleValue
                            )
                        }
                    }
                    // scrollActive turns off only user gestures. Scrolling through listState in
                    // code still works while it is false.
                    val userScrollEnabled = scrollActive.value
                    LazyColumn(
                        modifier = Modifier.imePadding(),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(
                            4.dp
                        ),
                        userScrollEnabled = userScrollEnabled,
                    ) {
                        // Items get no keys, so rows are identified by their position in the list.
                        val offers = offerList.value
                        // Each row receives the whole State objects rather than their values, so a
                        // row reads them itself and recomposes when they change.
                        itemsIndexed(offers) { index, offer ->
                            OfferListItem(
                                index,
                                offer,
                                recommendationMap,
                                viewModel,
                                navigator,
                                scope,
                                highlightorState,
                                offerList,
                                listState,
                                screen,
                                componentViewModel,
                                netInteractionSource,
                                medians,
                                occasions,
                                active,
                                basketType,
                                occasionsType,
                                recomendations
                            )
                        }
                    }
                }
                // With search hidden, the only step content is a sync alert. IN_PROGRESS and
                // FIRST_ERROR both show the in-progress alert, SECOND_ERROR shows the error alert,
                // and any other sync state shows nothing.
                SearchStep.HIDDEN -> {
                    when (syncState.value.states) {
                        OfferSyncSteps.IN_PROGRESS, OfferSyncSteps.FIRST_ERROR -> {
                            OfferSyncInProgressAlert()
                        }
                        OfferSyncSteps.SECOND_ERROR -> {
                            OfferSyncErrorAlert()
                        }
                        else -> {
                        }
                    }
                }
            }

            // Both dialogs sit outside the step switch, so they can appear over any step. Only
            // their visibility flags decide whether they show.
            BudgetOverrunDialog(
                visible = showClientBudgetOverrunDialog.value,
                onDismiss = { restartBudgetDismiss(viewModel, showClientBudgetOverrunDialog) },
            )
            OfferDiscountLockedDialog(
                visible = showDiscountLockDialog.value,
                onButtonClick = { dismissDiscountLockDialog(showDiscountLockDialog) },
            )
        }
    }

    // The callbacks take all the state they touch as parameters instead of capturing the instance.
    companion object {
        /**
         * Only hides the dialog and makes no view model call, unlike the budget overrun dismissal.
         */
        fun dismissDiscountLockDialog(showDiscountLockDialog: MutableState<Boolean>) {
            showDiscountLockDialog.value = false
        }

        /**
         * LayoutCoordinates.size is in pixels, so the tracker receives a pixel height, not dp.
         */
        fun reportExtraTopBarHeight(tracker: IHighlightorTracker, layout: LayoutCoordinates) {
            tracker.changeExtraTopBarHeight(layout.size.height)
        }

        fun reportAdditionalTopBarHeight(tracker: IHighlightorTracker, layout: LayoutCoordinates) {
            tracker.changeAdditionalTopBarHeight(layout.size.height)
        }

        fun clearSearchHistory(viewModel: OfferScreenViewModel) {
            viewModel.clearHistory()
        }

        /**
         * Stores the whole TextFieldValue, so the text, the cursor and the selection all come from
         * the search bar as they are.
         */
        fun updateSearchQuery(queryValue: MutableState<TextFieldValue>, query: TextFieldValue) {
            queryValue.value = query
        }

        /**
         * The focus flag is written on every change, but only gaining focus reaches the view
         * model. Losing focus does not leave search mode here.
         */
        fun onSearchFocusChanged(
            viewModel: OfferScreenViewModel,
            hasSearchFocus: MutableState<Boolean>,
            focus: Boolean
        ) {
            hasSearchFocus.value = focus
            if (focus) {
                viewModel.activateSearchMode()
            }
        }

        fun cancelSearchClick(
            viewModel: OfferScreenViewModel, screen: OfferScreen,
            navigator: HurtNavigator
        ) {
            // Passes whether the screen was opened from the bottom bar, so the view model can
            // choose how to go back with the navigator.
            viewModel.cancelClick(screen.pushFromBottomBar, navigator)
        }

        /**
         * Retry runs in the given coroutine scope. filters.value is read inside the coroutine, so
         * it reflects the filters at the moment the coroutine starts, not at the click.
         */
        fun retrySearchOnNothingFound(scope: CoroutineScope, viewModel: OfferScreenViewModel, filters: State<Filters<*, List<Offer>>>) {
            scope.launch {
                viewModel.retrySearch(filters.value)
            }
        }

        /**
         * Sets clickToSearchHint before updating the view model. An empty category is passed as
         * null and a non-empty one as it is. The text field then gets the phrase with the cursor
         * at its end, so a five-character phrase puts the cursor at 5.
         */
        fun selectSearchHistory(viewModel: OfferScreenViewModel, clickToSearchHint: MutableState<Boolean>, queryValue: MutableState<TextFieldValue>, history: SearchHistory) {
            clickToSearchHint.value = true
            val phrase = history.phrase
            val category = history.category
            viewModel.setSearchWithSuggestion(
                Suggestion(phrase, if (category.length > 0) category else null)
            )
            queryValue.value = TextFieldValue(history.phrase, TextRange(history.phrase.length))
        }

        /**
         * The view model gets the suggestion before the text field changes. A null phrase gives
         * empty text with the cursor at 0, and any other phrase puts the cursor after its last
         * character.
         */
        fun selectSuggestion(viewModel: OfferScreenViewModel, clickToSearchHint: MutableState<Boolean>, queryValue: MutableState<TextFieldValue>, suggestion: Suggestion) {
            clickToSearchHint.value = true
            viewModel.setSearchWithSuggestion(suggestion)
            val phrase = suggestion.phrase
            var empty: String? = phrase
            if (phrase == null) {
                empty = ""
            }
            queryValue.value = TextFieldValue(empty ?: "", TextRange((empty ?: "").length))
        }

        /**
         * Hides the dialog first, then asks the view model to update its budget overrun flag.
         */
        fun restartBudgetDismiss(viewModel: OfferScreenViewModel, showClientBudgetOverrunDialog: MutableState<Boolean>) {
            showClientBudgetOverrunDialog.value = false
            viewModel.updateBudgetOverrunFlag()
        }
    }
}
