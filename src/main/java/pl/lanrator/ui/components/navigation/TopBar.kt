/*
 * Builds the app's top bar as one Compose column: an icon row with back arrow, alert bell, mail
 * icon and mini basket, then an optional divider, caller-supplied top content, a contractor strip
 * for sales representatives, a tappable search field with filter button, header options and
 * caller-supplied bottom content. The given LazyListState or ScrollState drives two flags,
 * topBarVisible and navigationBarsOnTop, and from them changeBarModeVisible. These flags decide
 * which sections expand or shrink, which basket colour is shown and whether the shadow is drawn.
 * User role and contractor come from UserService through Koin, and the measured column height is
 * passed to the highlight tracker on each layout. SearchEngine renders a search field whose tap
 * opens OfferScreen in search mode.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.base.rememberNavigationBarsOnTheTop
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.alerts.MailNotification
import pl.lanrator.ui.components.alerts.NotificationBell
import pl.lanrator.ui.components.basket.BasketMode
import pl.lanrator.ui.components.basket.MiniBasket
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.filters.FilterFlatButtton
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.alerts.list.AlertListScreen
import pl.lanrator.ui.screens.inbox.list.InboxListScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Navy
import pl.lanrator.ui.theme.TopBarHeight
import pl.lanrator.ui.theme.White

/**
 * Every parameter has a default, so a screen passes only what it changes. Several nullable flags
 * mean "derive it": backVisible null follows whether backAction is set, alwaysExpanded null
 * follows the sales-representative flag, and forceOneBasketMode null lets the code pick a mode.
 * topContent and bottomContent receive a Boolean with the bar's current expanded state, computed
 * further down.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    backAction: (() -> Unit)? = null,
    backVisible: Boolean? = null,
    onNotificationBellClick: (() -> Unit)? = null,
    notificationBellVisible: Boolean = true,
    onMailNotificationClick: (() -> Unit)? = null,
    mailNotificationVisible: Boolean = true,
    lazyListState: LazyListState? = null,
    contractorBarVisible: Boolean = true,
    alwaysExpanded: Boolean? = null,
    dividerVisible: Boolean = false,
    dynamicBasketMode: Boolean = false,
    dividerFullWidth: Boolean = true,
    scrollState: ScrollState? = null,
    forceOneBasketMode: BasketMode? = null,
    topContent: @Composable (Boolean) -> Unit = {},
    bottomContent: @Composable (Boolean) -> Unit = {},
    bottomContentAnimated: Boolean = false,
    searchEngineVisible: Boolean = false,
    searchEngineSource: SearchSource = SearchSource.OFFER,
    filterButtonVisible: Boolean = false,
    searchEngineAnimated: Boolean = false,
    searchGlobalPhrase: String? = null,
    headerOptions: HeaderOptions? = null,
    filters: Filters<*, *>? = null,
    filtersSheetState: BottomSheetState = rememberBottomSheetState(),
    shadowType: ShadowType = ShadowType.NEVER,
    onFilterClick: (() -> Unit)? = null,
    contractorSingleLine: Boolean = false,
    onBasketClick: (() -> Unit)? = null
) {

    // Navigator used by the default bell, mail and search-field handlers to push screens.
    val navigator = LocalHurtNavigator.current

    // Role and contractor are collected as Compose state. A change in UserService therefore
    // recomposes the bar and re-keys the remembered values that read isSellRep.value.
    val userService = koinInject<UserService>()
    val isSellRep = userService.isSalesRepresentative.collectAsState()

    val hurtCompany = userService.contractor.collectAsState()

    // Recomputed when either key changes. Example: alwaysExpanded = null gives true for a sales
    // representative and false for other users. An explicit false wins even for a sales
    // representative.
    val isAlwaysExpanded = remember(alwaysExpanded, isSellRep.value) {
        alwaysExpanded ?: isSellRep.value
    }
    // A non-null forceOneBasketMode is used as given. Otherwise, when the user is a sales
    // representative and the bar is always expanded, or when
    // dynamicBasketMode is false, the basket is pinned to COLOR_BACKGROUND. Null is returned only
    // for dynamic mode outside that case, and null means the basket colour follows the scroll
    // position.
    val forceOneBasketModeCalculated = remember(forceOneBasketMode, isAlwaysExpanded, isSellRep.value) {
        forceOneBasketMode ?: if (isSellRep.value && isAlwaysExpanded) {
            BasketMode.COLOR_BACKGROUND
        } else if (dynamicBasketMode) {
            null
        } else {
            BasketMode.COLOR_BACKGROUND
        }
    }
    // rememberSaveable without keys runs its initializer only on first composition or restore, so
    // later changes come from the LaunchedEffect below. Example: dynamic mode for a
    // non-representative gives null here, so the basket starts on WHITE_BACKGROUND.
    var basketMode by rememberSaveable {
        mutableStateOf(forceOneBasketModeCalculated ?: BasketMode.WHITE_BACKGROUND)
    }
    // Starts hidden and is set by the LaunchedEffect below, so the back arrow is not shown on the
    // first composition, only after that effect has run.
    var backButtonVisible by remember { mutableStateOf(false) }

    val scrollBehavior = LocalAppBarScrollBehavior.current
    val tracker = koinInject<IHighlightorTracker>()
    // A State read through .value for the given list or scroll state under the TOP_BAR key. It
    // drives the search row, header, basket mode and bottom content.
    val topBarVisible = scrollBehavior.rememberTobBarVisible(lazyListState, scrollState, AppBarKey.TOP_BAR)
    val navigationBarsOnTop by rememberNavigationBarsOnTheTop(lazyListState, scrollState, AppBarKey.TOP_BAR)
    // A saveable copy of navigationBarsOnTop that is recreated whenever that flag changes, so it
    // holds the same value. It gates the shadow and bottom content, and with topBarVisible it
    // forms changeBarModeVisible.
    val searchButtonVisible by rememberSaveable(navigationBarsOnTop) { mutableStateOf(navigationBarsOnTop) }
    // True only when both inputs are true. Example: navigation bars on top but top bar hidden
    // gives false, which collapses topContent and the divider and, in dynamic mode, switches the
    // basket to COLOR_BACKGROUND.
    val changeBarModeVisible by rememberSaveable(searchButtonVisible, topBarVisible.value) {
        mutableStateOf(searchButtonVisible && topBarVisible.value)
    }

    // With WHEN_NOT_THE_TOP the shadow is drawn exactly when searchButtonVisible is false. ALWAYS
    // and NEVER ignore the scroll position.
    val showShadow by remember(searchButtonVisible, shadowType) {
        mutableStateOf(
            when (shadowType) {
                ShadowType.ALWAYS -> true
                ShadowType.WHEN_NOT_THE_TOP -> !searchButtonVisible
                ShadowType.NEVER -> false
            }
        )
    }

    // Keyed on both inputs so the arrow follows them as they change. backVisible = true with a
    // null backAction still shows the arrow, but without a click handler.
    LaunchedEffect(backVisible, backAction) {
        backButtonVisible = backVisible ?: (backAction != null)
    }

    // Only dynamic mode reaches the assignment, because any forced mode returns early and leaves
    // basketMode as it is. Example: changeBarModeVisible true gives WHITE_BACKGROUND, false gives
    // COLOR_BACKGROUND.
    LaunchedEffect(changeBarModeVisible, forceOneBasketModeCalculated) {
        if (forceOneBasketModeCalculated != null) {
            return@LaunchedEffect
        }
        basketMode = if (changeBarModeVisible) BasketMode.WHITE_BACKGROUND else BasketMode.COLOR_BACKGROUND
    }

    // The tracker gets the whole column's height in pixels, so each expanding or shrinking section
    // below sends a new value whenever it changes the column's size.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                tracker.changeTopBarHeight(coordinates.size.height)
            }
            .outsideShadow(showShadow, OutsideShadowSpec()),
    ) {

        // The caller's modifier is appended after the fixed TopBarHeight and white background, so
        // it affects only this icon row, not the sections below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(TopBarHeight)
                .background(color = White)
                .then(modifier),
            contentAlignment = Alignment.CenterStart
        ) {
            // One colour choice tints every icon in the row: white on the navy background for
            // sales representatives, black on white otherwise.
            val contentColor = if (isSellRep.value) White else Black
            Row(
                modifier = Modifier.background(color = if (isSellRep.value) Navy else White)
            ) {
                // The spacers use a plain Modifier, so the caller's modifier applies only to the
                // outer Box.
                Spacer(modifier = Modifier.width(15.dp))
                // One interaction source is shared by the back-arrow and custom-mail clickables,
                // and both pass no indication, so neither draws a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                if (backButtonVisible) {

                    // Without a backAction the arrow is a plain image with no tap handling.
                    val backButtonModifier = if (backAction == null) {
                        Modifier
                    } else {
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = backAction
                        )
                    }

                    Image(
                        painter = painterResource(id = R.drawable.icon_arrow_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 35.dp, height = 25.dp)
                            .padding(end = 10.dp)
                            .align(Alignment.CenterVertically)
                            .then(backButtonModifier),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color = contentColor)
                    )
                }
                if (notificationBellVisible) {
                    NotificationBell(
                        modifier = Modifier
                            .size(width = 44.dp, height = 44.dp)
                            .padding(end = 10.dp)
                            .align(Alignment.CenterVertically),
                        tint = contentColor,
                        onClick = onNotificationBellClick ?: {
                            // The default handler skips the push when AlertListScreen is already
                            // the last item, so repeated taps don't stack copies. A
                            // caller-supplied onNotificationBellClick replaces this handler
                            // entirely.
                            if (navigator.lastItemOrNull !is AlertListScreen) {
                                navigator.push(AlertListScreen())
                            }
                        }
                    )
                }
                if (mailNotificationVisible) {
                    // When onMailNotificationClick is given, it replaces the clickableNoRipple
                    // that pushes the inbox. Otherwise the inbox push is the mail icon's
                    // click handler.
                    val mailModifier = if (onMailNotificationClick == null) {
                        Modifier.clickableNoRipple {
                            navigator.push(InboxListScreen())
                        }
                    } else {
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onMailNotificationClick
                        )
                    }
                    MailNotification(
                        Modifier
                            .size(width = 44.dp, height = 44.dp)
                            .padding(end = 10.dp)
                            .align(Alignment.CenterVertically)
                            .then(mailModifier),
                        ColorFilter.tint(color = contentColor)
                    )
                }

                // Takes all remaining width, pushing MiniBasket to the right end of the row.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // mode is basketMode, which is fixed when forced and follows the scroll otherwise.
                // onBasketClick is passed on as onPromotionDetailsBack.
                MiniBasket(
                    modifier = Modifier.fillMaxHeight(),
                    mode = basketMode,
                    onPromotionDetailsBack = onBasketClick
                )
            }
        }

        // Drawn only for bars that can collapse and ask for a divider. It shows and hides together
        // with topContent, driven by the same flag.
        if (!isAlwaysExpanded && dividerVisible) {
            AnimatedVisibility(
                visible = changeBarModeVisible,
                enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
            ) {
                if (dividerFullWidth) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = GrayEF)
                    )
                }
            }
        }

        // topContent receives changeBarModeVisible, which is true while it is shown and false
        // during its exit animation.
        AnimatedVisibility(
            visible = changeBarModeVisible,
            enter = expandVertically(animationSpec = tween(durationMillis = 500)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
        ) {
            topContent(changeBarModeVisible)
        }

        // For a sales representative with contractorBarVisible, the strip shows whenever top
        // content is collapsed, or all the time when the bar is always expanded. Example:
        // alwaysExpanded false with changeBarModeVisible true hides it, and other users never see
        // it.
        AnimatedVisibility(
            visible = (isAlwaysExpanded || !changeBarModeVisible) && contractorBarVisible && isSellRep.value,
            enter = expandVertically(animationSpec = tween(durationMillis = 500)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = if (isSellRep.value) Navy else White)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // Receives the State objects rather than their values, so the strip reads role and
                // contractor itself.
                TopBarStoreContent(contractorSingleLine, hurtCompany, isSellRep)
            }
        }

        // The animated and plain variants lay out the same search field and filter button with the
        // same 12 dp and 8 dp padding. Only the animated one hides when topBarVisible turns false.
        if (searchEngineVisible) {
            if (searchEngineAnimated) {
                AnimatedVisibility(
                    visible = topBarVisible.value,
                    enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                    exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // With the filter button shown, the search field takes the width the
                        // button leaves. Otherwise it gets a plain Modifier and sizes itself.
                        SearchEngine(
                            modifier = if (filterButtonVisible) Modifier.weight(1f) else Modifier,
                            text = searchGlobalPhrase,
                            source = searchEngineSource
                        )
                        // The button also needs non-null filters. filterButtonVisible alone only
                        // changes the search field's weight, and onFilterClick may be null.
                        if (filterButtonVisible && filters != null) {
                            FilterFlatButtton(
                                filters = filters,
                                sheetState = filtersSheetState,
                                onClick = onFilterClick
                            )
                        }
                    }
                }
            } else {
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    SearchEngine(
                        modifier = if (filterButtonVisible) Modifier.weight(1f) else Modifier,
                        text = searchGlobalPhrase,
                        source = searchEngineSource
                    )
                    // Same rule as in the animated row: both the flag and non-null filters are
                    // required.
                    if (filterButtonVisible && filters != null) {
                        FilterFlatButtton(
                            filters = filters,
                            sheetState = filtersSheetState,
                            onClick = onFilterClick
                        )
                    }
                }
            }
        }

        // HeaderContent receives the raw scroll flags and applies its own logic to them. It is
        // skipped when headerOptions is null or not visible.
        if (headerOptions != null && headerOptions.visible) {
            HeaderContent(topBarVisible.value, headerOptions, searchButtonVisible, changeBarModeVisible)
        }

        // Visibility and the Boolean passed in differ. Visibility is isAlwaysExpanded ||
        // (searchButtonVisible && topBarVisible), while the argument is searchButtonVisible &&
        // (isAlwaysExpanded || topBarVisible). Example: a bar that is always expanded but not at
        // the top shows the content and passes it false.
        if (bottomContentAnimated) {
            AnimatedVisibility(
                visible = isAlwaysExpanded || searchButtonVisible && topBarVisible.value,
                enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
            ) {
                bottomContent(searchButtonVisible && (isAlwaysExpanded || topBarVisible.value))
            }
        } else {
            // Without animation bottomContent is always composed, so it must react to the flag by
            // itself.
            bottomContent(searchButtonVisible && (isAlwaysExpanded || topBarVisible.value))
        }
    }
}

/**
 * Stateless field: text is only displayed, since onValueChange discards input. Every tap opens
 * OfferScreen with the given source.
 */
@Composable
fun SearchEngine(
    modifier: Modifier = Modifier,
    text: String? = null,
    source: SearchSource = SearchSource.OFFER
) {
    val navigator = LocalHurtNavigator.current

    val searchHint = stringResource(id = R.string.offer_search)

    // A single search icon at the start of the field.
    val leftIcons = listOf(SearchIcon(icon = R.drawable.icon_search))

    // Read-only field: tapping it opens the offer screen in search mode
    HurtSearchEditField(
        modifier = Modifier
            .clickableNoRipple {
                // Each tap pushes a new OfferScreen with forceSearchOnStart set. The caller's
                // modifier is chained after this clickable, so the caller cannot remove the tap
                // handling.
                navigator.push(OfferScreen(forceSearchOnStart = true, searchSource = source))
            }
            .then(modifier),
        value = TextFieldValue(text = text ?: ""),
        onValueChange = {},
        hint = searchHint,
        borderColor = GrayEF,
        focusedBorderColor = GrayEF,
        height = 32.dp,
        startIcons = leftIcons
    )

}

