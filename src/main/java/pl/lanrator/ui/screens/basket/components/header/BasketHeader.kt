/*
 * Builds the basket screen's header in Compose. It holds a top row with a back button and mini
 * basket, the step indicator, the search bar with its sort window and result count, a budget panel
 * and a set of warning banners. The basket value, contractor, sales-representative flag and
 * server-connection state are collected from the injected Baskets and UserService flows, and a
 * caller may override the value with basketValue. Search text lives in a local TextFieldValue that
 * is kept in step with SearchHandler's query flow in both directions. Warnings are gathered into a
 * remembered list: a single warning shows as a collapsible banner whose expanded state follows the
 * app bar until the user toggles it, while several show as a carousel whose position is published
 * through dataToRecreateAsOverlay.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketCreditLimitsType
import pl.lanrator.data.basket.api.DiscountLockResponse
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.base.rememberNavigationBarsOnTheTop
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.basket.BasketMode
import pl.lanrator.ui.components.basket.MiniBasket
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithState
import pl.lanrator.ui.screens.basket.components.header.search.SearchResult
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.basket.filters.SearchHandler
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import pl.lanrator.ui.screens.contact.ContactScreen
import pl.lanrator.ui.screens.velviLio.components.StoreComponent
import pl.lanrator.ui.theme.LightGray
import pl.lanrator.ui.theme.SalesRepresentativeStoreComponentBg
import pl.lanrator.ui.theme.StyleBodySmallRegularClean

/**
 * Most parameters default to empty or inert values, so the header can be placed with only a few
 * arguments. The default searchHandler is remembered once and built around the given filters.
 */
@Composable
fun BasketHeader(
    basketValue: BasketValue? = null,
    filters: Filters<*, *> = remember { Filters.empty() },
    searchHandler: SearchHandler = remember { SearchHandler(GlobalScope, MutableStateFlow(filters)) },
    steps: List<BasketStep> = BasketStep.baseBasketSteps,
    creditLimits: BasketCreditLimits? = null,
    concessionLimits: Map<ConcessionKind, ConcessionAvailability>? = emptyMap(),
    discountLockResponse: DiscountLockResponse? = null,
    activeStep: BasketStep = BasketStep.BASE_BASKET,
    checkInternetConnection: Boolean = true,
    isEditor: Boolean = false,
    isBaseBasketStoreComponentVisible: Boolean = true,
    refreshBasket: (Boolean) -> Unit = {},
    openCreditLimitsPage: () -> Unit = {},
    onBackClick: () -> Unit = {},
    listState: LazyListState? = null,
    basketListTopPadding: Double = 0.0,
    clearBasket: Boolean = true,
    showStoreComponent: Boolean = false,
    isStatusBarColored: Boolean = true,
    shadowType: ShadowType = ShadowType.WHEN_NOT_THE_TOP,
    onStepClick: ((Int) -> Unit)? = null,
    internetConnection: Boolean = false,
    addingFirstTimeToBasket: Boolean = true,
    dataToRecreateAsOverlay: MutableStateFlow<DataToRecreateAsOverlay?>? = null
) {
    val navigator = LocalHurtNavigator.current
    val context = LocalContext.current
    // Both services come from Koin. Their flows are collected as state, so the header recomposes
    // when the active basket changes, its value updates, the contractor changes or the server
    // connection is lost.
    val baskets = koinInject<Baskets>()
    val userService = koinInject<UserService>()
    // basketService follows the active basket, and the next line collects the value flow of
    // whichever basket is active at the time.
    val basketService by baskets.active.collectAsState()
    val value by basketService.value.collectAsState()
    // An explicit basketValue wins; otherwise the header shows the active basket's value.
    // BasketSteps also receives that collected value as a separate argument.
    val state = basketValue ?: value
    val contractor by userService.contractor.collectAsState()
    val appBarScrollBehavior = LocalAppBarScrollBehavior.current
    // Maps each listed BasketHeaders key to whether its bar is currently visible. Lookups below
    // compare with true, so a missing key counts as hidden.
    val topBars by appBarScrollBehavior.rememberMultiTobBarVisible(
        listOf(
            BasketHeaders.MAIN,
            BasketHeaders.CREDIT_LIMITS,
            BasketHeaders.CONCESSION,
            BasketHeaders.PRICING,
            BasketHeaders.DISCOUNTS
        )
    )
    val navigationBarsOnTheTop by rememberNavigationBarsOnTheTop(listState, null, AppBarKey.TOP_BAR)
    // Keyed on navigationBarsOnTheTop, so the saved value is rebuilt whenever the live flag
    // changes and otherwise survives state restoration.
    val isNavigationBarsOnTheTop by rememberSaveable(navigationBarsOnTheTop) {
        mutableStateOf(navigationBarsOnTheTop)
    }

    // Each section has an expanded flag plus a flag that records a manual toggle. The second flag
    // stops the effects below from overriding the user's choice.
    var creditLimitsExpanded by remember { mutableStateOf(true) }
    var wasCreditLimitsHiddenByUser by remember { mutableStateOf(false) }
    var concessionsExpanded by remember { mutableStateOf(true) }
    var wasConcessionsHiddenByUser by remember { mutableStateOf(false) }
    var pricingExpanded by remember { mutableStateOf(true) }
    var wasPricingHiddenByUser by remember { mutableStateOf(false) }
    var discountsExpanded by remember { mutableStateOf(true) }
    var wasDiscountsHiddenByUser by remember { mutableStateOf(false) }
    // Set inside the errors calculation once every expected warning has been added; it gates the
    // carousel.
    var areErrorsLoaded by remember { mutableStateOf(false) }

    val isLostConnectionWithServer by baskets.active.isLostConnectionWithServer().collectAsState()
    val isSalesRepresentative by userService.isSalesRepresentative.collectAsState()

    // Each section follows its top bar visibility until the user toggles it by hand.
    LaunchedEffect(topBars[BasketHeaders.CREDIT_LIMITS] == true) {
        // The effect key is this section's boolean, not the whole map, so the effect restarts only
        // when this bar's visibility flips and not when other bars change.
        if (!wasCreditLimitsHiddenByUser) {
            creditLimitsExpanded = topBars[BasketHeaders.CREDIT_LIMITS] == true
        }
    }
    LaunchedEffect(topBars[BasketHeaders.CONCESSION] == true) {
        if (!wasConcessionsHiddenByUser) {
            concessionsExpanded = topBars[BasketHeaders.CONCESSION] == true
        }
    }
    LaunchedEffect(topBars[BasketHeaders.PRICING] == true) {
        if (!wasPricingHiddenByUser) {
            pricingExpanded = topBars[BasketHeaders.PRICING] == true
        }
    }
    LaunchedEffect(topBars[BasketHeaders.DISCOUNTS] == true) {
        if (!wasDiscountsHiddenByUser) {
            discountsExpanded = topBars[BasketHeaders.DISCOUNTS] == true
        }
    }

    // ALWAYS and NEVER ignore the scroll position. WHEN_NOT_THE_TOP shows the shadow only once the
    // bars are no longer at the top, for example after the list has scrolled.
    val isShadowVisible by remember(isNavigationBarsOnTheTop, shadowType) {
        mutableStateOf(
            when (shadowType) {
                ShadowType.ALWAYS -> true
                ShadowType.WHEN_NOT_THE_TOP -> !isNavigationBarsOnTheTop
                ShadowType.NEVER -> false
            }
        )
    }
    // Shared by both BasketHeaderSortWindow calls below, so a visibility change made through one
    // is seen by the other.
    var isSortWindowVisible by remember { mutableStateOf(false) }

    // The background colour comes from the type of the basket value being shown.
    Column(
        modifier = Modifier
            .outsideShadow(isShadowVisible, OutsideShadowSpec())
            .background(state.type.color)
    ) {
        // Sales representatives see the contractor strip at the top on every step except payment.
        // On the payment step it moves below the steps, under a label. The contractor id is shown
        // with its leading zeroes removed.
        if (isSalesRepresentative && activeStep != BasketStep.BASE_PAYMENT) {
            StoreComponent(
                onClick = {},
                onLongClick = {},
                tooltipText = contractor?.contractorName,
                secondaryText = contractor?.id?.withoutLeadingZeroes(),
                isSalesRepresentative = isSalesRepresentative
            )
        }
        Row {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.zIndex(10f)
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = Modifier.weight(1f))
            MiniBasket(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 4.dp),
                mode = BasketMode.BASKET_SCREEN_BACKGROUND
            )
        }
        // When addingFirstTimeToBasket is set, the steps expand and collapse over 500 ms along
        // with the MAIN bar; otherwise they stay visible regardless of scrolling.
        if (addingFirstTimeToBasket) {
            AnimatedVisibility(
                visible = topBars[BasketHeaders.MAIN] == true,
                enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                exit = shrinkVertically(animationSpec = tween(durationMillis = 500))
            ) {
                BasketSteps(steps, activeStep, state, value, onStepClick, internetConnection)
            }
        } else {
            BasketSteps(steps, activeStep, state, value, onStepClick, internetConnection)
        }
        if (isSalesRepresentative && activeStep == BasketStep.BASE_PAYMENT) {
            Column(
                modifier = Modifier
                    .background(SalesRepresentativeStoreComponentBg)
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.order_summary_order_asortiment),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LightGray,
                    style = StyleBodySmallRegularClean
                )
                StoreComponent(
                    tooltipText = contractor?.contractorName,
                    secondaryText = contractor?.id?.withoutLeadingZeroes(),
                    style = StyleBodySmallRegularClean,
                    isSalesRepresentative = true
                )
            }
        }

        val searchState by searchHandler.state.collectAsState()
        val searchQuery by searchHandler.query.collectAsState()
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        // Local editing state holding the text plus the cursor selection; SearchHandler keeps only
        // the plain query string.
        var queryValue by remember { mutableStateOf(TextFieldValue("")) }
        var isSearchFocused by remember { mutableStateOf(false) }

        // A credit warning needs a real blocking reason (neither null nor None) and shows only
        // while search is disabled and the query is empty.
        fun shouldShowCreditLimitsError(): Boolean =
            creditLimits?.blockingId != null &&
                creditLimits.blockingId != BasketCreditLimitsType.None &&
                !searchState.enabled &&
                searchQuery.isEmpty()

        // A null or empty concession map gives no warning; otherwise the warning appears only
        // while the search state reports itself hidden.
        fun shouldShowMissingConcession(): Boolean =
            concessionLimits != null && concessionLimits.isNotEmpty() && searchState.isHidden

        // Pulls outside query changes into the field and puts the caret at the end. For example, a
        // handler query of "milk" while the field holds "mi" gives the text "milk" with the caret
        // at 4. When the text is already equal, the selection is left alone, so typing is not
        // disturbed.
        LaunchedEffect(searchQuery) {
            if (searchQuery != queryValue.text) {
                queryValue = queryValue.copy(
                    text = searchQuery,
                    selection = TextRange(searchQuery.length)
                )
            }
        }
        // When focus is lost, any selection collapses to a caret at the end of the text.
        LaunchedEffect(isSearchFocused) {
            if (!isSearchFocused) {
                queryValue = queryValue.copy(selection = TextRange(queryValue.text.length))
            }
        }

        // While results or the nothing-found view are showing, the budget panel sits above the
        // search bar. The block at the end of the column requires any other step, so the panel
        // appears at most once.
        if (clearBasket && basketListTopPadding > 0.0 &&
            (searchState.step == SearchHandler.SearchStep.SEARCH_RESULT ||
                searchState.step == SearchHandler.SearchStep.SEARCH_NOTHING_FOUND)
        ) {
            BasketHeaderBudget(searchState.enabled, basketListTopPadding)
        }

        BasketSearchBarWithState(
            queryValue = queryValue,
            search = searchHandler,
            hasSearchFocus = { focused ->
                isSearchFocused = focused
                if (focused) {
                    // Focusing the field moves the caret to the end and switches the handler into
                    // suggestion mode.
                    queryValue = queryValue.copy(selection = TextRange(queryValue.text.length))
                    searchHandler.enableSuggestionMode(true)
                }
            },
            requester = focusRequester,
            changeQueryValue = {
                queryValue = it
                if (searchState.step == SearchHandler.SearchStep.SEARCH_RESULT && !isSearchFocused) {
                    // An edit that arrives while results are shown and the field is unfocused runs
                    // the search at once. Any other edit, such as typing into the focused field,
                    // only updates the query.
                    searchHandler.selectQuery(it.text)
                } else {
                    searchHandler.updateQuery(it.text)
                }
            },
            onSearchAction = {
                focusManager.clearFocus()
                searchHandler.selectQuery(queryValue.text)
            },
            onClear = { searchHandler.enableSearchMode(false) }
        )

        // The sort window is offered here while search is enabled; the second call near the end of
        // the column requires search to be disabled.
        if (searchState.enabled) {
            BasketHeaderSortWindow(isSortWindowVisible, { isSortWindowVisible = it }, filters)
        }

        // Shows the result count, passing the credit limits page callback through.
        if (searchState.isResultMode) {
            SearchResult(searchState.itemCount, openCreditLimitsPage)
        }

        // Rebuilt only when one of the listed keys changes. The list is wrapped in a state, so
        // errors is read through delegation like the other values.
        val errors by remember(
            isLostConnectionWithServer,
            discountLockResponse,
            creditLimits,
            searchState.enabled,
            searchQuery,
            baskets.type,
            concessionLimits,
            activeStep
        ) {
            // Counts the true conditions. For example, a lost connection plus a discount lock
            // gives 2. The builder below adds one entry for each of the same conditions.
            val expectedErrorsCount = listOf(
                isLostConnectionWithServer,
                discountLockResponse != null && discountLockResponse.discountLock,
                shouldShowCreditLimitsError(),
                shouldShowMissingConcession()
            ).filter { it }.size
            val errorInfos = buildList {
                var addedErrorsCount = 0
                // Entries are added in the order connection, discount lock, credit limits,
                // concession, and this is also the carousel's page order.
                if (isLostConnectionWithServer) {
                    add(
                        BasketErrorHeaderInfo(
                            title = getStringResource(R.string.basket_error_pricing_problem),
                            description = getStringResource(R.string.alert_no_server_connection_acces_description),
                            buttonText = null,
                            iconRes = R.drawable.icon_warning,
                            onClick = {}
                        )
                    )
                    addedErrorsCount = 1
                }
                if (discountLockResponse != null && discountLockResponse.discountLock) {
                    add(
                        BasketErrorHeaderInfo(
                            title = getStringResource(R.string.locked_discounts_header_title),
                            description = getStringResource(R.string.locked_discounts_header_description),
                            buttonText = null,
                            iconRes = R.drawable.icon_warning,
                            onClick = {}
                        )
                    )
                    addedErrorsCount++
                }
                if (shouldShowCreditLimitsError()) {
                    // A missing header text resource gives an empty title rather than skipping the
                    // entry.
                    val title = creditLimits?.blockingId?.headerText?.let { getStringResource(it) } ?: ""
                    val description = when (creditLimits?.blockingId) {
                        // For a payment-date block, the text is joined with the formatted amount
                        // and a period, so text T and amount A give "T A.", and a missing part
                        // becomes an empty string. Other reasons use the blocking text alone.
                        BasketCreditLimitsType.PaymentDate -> {
                            val blockingText = creditLimits.blockingText ?: ""
                            val amount = creditLimits.blockingAmount?.asPrice() ?: ""
                            "$blockingText $amount."
                        }

                        else -> creditLimits?.blockingText ?: ""
                    }
                    // The button label and the action both come from the blocking type, and the
                    // action receives the navigator when clicked.
                    add(
                        BasketErrorHeaderInfo(
                            title = title,
                            description = description,
                            buttonText = creditLimits?.blockingId?.actionLabel?.let { getStringResource(it) },
                            iconRes = R.drawable.icon_warning,
                            onClick = { creditLimits?.blockingId?.action?.invoke(navigator) }
                        )
                    )
                    addedErrorsCount++
                }
                if (shouldShowMissingConcession()) {
                    // The message depends on the concession map and the active step; the button
                    // pushes the contact screen.
                    add(
                        BasketErrorHeaderInfo(
                            title = getStringResource(R.string.basket_concession_header_title),
                            description = ConcessionKind.selectAlertMessage(context, concessionLimits, activeStep),
                            buttonText = getStringResource(R.string.basket_concession_header_button_text),
                            iconRes = R.drawable.icon_alcohol_bottle,
                            onClick = { navigator.push(ContactScreen()) }
                        )
                    )
                    addedErrorsCount++
                }
                // With an expected count of 2 and an added count of 2, the flag turns true.
                // Nothing here sets it back to false.
                if (addedErrorsCount >= expectedErrorsCount) {
                    areErrorsLoaded = true
                }
            }
            mutableStateOf(errorInfos)
        }
        // With one warning or none there is nothing for an overlay to recreate, so the shared
        // state is cleared.
        if (errors.size <= 1) {
            dataToRecreateAsOverlay?.value = null
        }
        // Re-read whenever the errors list changes, picking up the areErrorsLoaded value set
        // during that rebuild.
        val isCarouselVisible by remember(errors) { mutableStateOf(areErrorsLoaded) }

        // Several warnings form a carousel, which is hidden while searching. On every layout pass,
        // the list, the pager state and the box's vertical screen position are published, so an
        // overlay can redraw the carousel in the same place.
        if (errors.size > 1) {
            if (!searchState.enabled && isCarouselVisible) {
                // The page count lambda reads errors.size, so the pager tracks the current list
                // length.
                val pagerState = rememberPagerState { errors.size }
                Box(
                    modifier = Modifier.onGloballyPositioned {
                        dataToRecreateAsOverlay?.value =
                            DataToRecreateAsOverlay(errors, pagerState, it.positionOnScreen().y)
                    }
                ) {
                    BasketHeaderErrorCarousel(
                        errorsList = errors,
                        pagerState = pagerState
                    )
                }
            }
        } else if (isLostConnectionWithServer) {
            // A single warning shows as a collapsible banner. The lost-connection banner reuses
            // the pricing flags and the discount-lock banner uses the discounts flags. Each toggle
            // flips the manual flag, so a second toggle hands control back to the top bar effects.
            BasketErrorHeaderInfo(errors.first(), pricingExpanded) {
                pricingExpanded = it
                wasPricingHiddenByUser = !wasPricingHiddenByUser
            }
        } else if (discountLockResponse != null && discountLockResponse.discountLock) {
            BasketErrorHeaderInfo(errors.first(), discountsExpanded) {
                discountsExpanded = it
                wasDiscountsHiddenByUser = !wasDiscountsHiddenByUser
            }
        } else if (shouldShowMissingConcession()) {
            // The concession and credit banners follow the same pattern, each with its own pair of
            // flags.
            BasketErrorHeaderInfo(errors.first(), concessionsExpanded) {
                concessionsExpanded = it
                wasConcessionsHiddenByUser = !wasConcessionsHiddenByUser
            }
        } else if (shouldShowCreditLimitsError()) {
            BasketErrorHeaderInfo(errors.first(), creditLimitsExpanded) {
                creditLimitsExpanded = it
                wasCreditLimitsHiddenByUser = !wasCreditLimitsHiddenByUser
            }
        }

        // When the status bar is coloured or the store component is requested, and search is off,
        // the sort window is placed here.
        if ((isStatusBarColored || showStoreComponent) && !searchState.enabled) {
            AnimatedVisibility(
                visible = topBars[BasketHeaders.MAIN] == true,
                enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                exit = shrinkVertically(animationSpec = tween(durationMillis = 500))
            ) {
            }
            BasketHeaderSortWindow(isSortWindowVisible, { isSortWindowVisible = it }, filters)
        }

        val searchStep = searchState.step
        if (searchStep != SearchHandler.SearchStep.SEARCH_NOTHING_FOUND &&
            searchStep != SearchHandler.SearchStep.SEARCH_RESULT
        ) {
            // True outside the two history steps, and inside them only when internetConnection is
            // set.
            val isOutsideHistory = (searchState.step != SearchHandler.SearchStep.SEARCH_NO_HISTORY &&
                searchState.step != SearchHandler.SearchStep.SEARCH_HISTORY) || internetConnection
            // Outside the result views, the budget panel needs clearBasket and a positive top
            // padding, must not be in enabled search with suggestions on, and must pass the
            // history check above.
            if (clearBasket && basketListTopPadding > 0.0 &&
                (!searchState.suggestions || !searchState.enabled) && isOutsideHistory
            ) {
                BasketHeaderBudget(searchState.enabled, basketListTopPadding)
            }
        }
    }
}

/**
 * Adapts a BasketErrorHeaderInfo value to BasketErrorHeader's positional parameters. This
 * composable shares the data type's name; the calls above with named arguments build the data,
 * while calls with a value, a flag and a trailing lambda reach this function.
 */
@Composable
fun BasketErrorHeaderInfo(
    basketErrorHeaderInfo: BasketErrorHeaderInfo,
    expanded: Boolean,
    setExpanded: (Boolean) -> Unit
) {
    // onClick is wrapped in a lambda, so the info's callback runs only when the header is clicked.
    BasketErrorHeader(
        basketErrorHeaderInfo.title,
        basketErrorHeaderInfo.iconRes,
        basketErrorHeaderInfo.description,
        basketErrorHeaderInfo.buttonText,
        { basketErrorHeaderInfo.onClick() },
        expanded,
        setExpanded
    )
}
