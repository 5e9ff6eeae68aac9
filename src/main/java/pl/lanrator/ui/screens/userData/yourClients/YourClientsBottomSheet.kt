/*
 * Shows a bottom sheet that lists the contractors held by CurrentContractorViewModel, with a day
 * switch, an optional search field and empty-state messages. Data comes in from the view model's
 * flows, collected with collectAsState, and user input goes back out through setContractorDay and
 * updateSearchQuery. The search text is also kept locally in searchQuery. The length of that local
 * query decides whether the list shows the filtered or the full contractors: three characters or
 * more switches to the filtered list. The description, switch and search row collapse while the
 * list scrolls, through the collapsing nested scroll connection. A gradient shadow is painted over
 * the list top once the list can scroll backward.
 */
package pl.lanrator.ui.screens.userData.yourClients

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.TileMode.Companion.Decal
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.rememberCollapsingNestedScrollConnection
import pl.lanrator.ui.components.HurtScaffoldOpptions
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.ShowContractorsByDateEnum
import pl.lanrator.ui.screens.userData.currentContractor.ShowContractorsByDateEnum.ALL
import pl.lanrator.ui.screens.userData.currentContractor.ShowContractorsByDateEnum.TODAY
import pl.lanrator.ui.screens.userData.currentContractor.ShowContractorsByDateEnum.TOMORROW
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCard
import pl.lanrator.ui.screens.userData.currentContractor.sheets.NoStoresFound
import pl.lanrator.ui.screens.userData.yourClients.components.MultipleChoiceSwitch
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.BlackAlpha25 as blackAlpha25
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray80 as gray80
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Taps on a card call onItemClick with the contractor as it came from the view model, not the
 * rebuilt copy shown in the card, plus a flag that tells the two card callbacks apart.
 */
@Composable
fun YourClientsBottomSheet(
    state: BottomSheetState,
    viewModel: CurrentContractorViewModel,
    onItemClick: (Contractor, Boolean) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val showContractorsByDate = viewModel.showContractorsByDate.collectAsState()
    // Keying remember on lazyListState and wrapping the read in derivedStateOf means the draw
    // lambda reacts only when canScrollBackward flips, not on every scroll pixel; it is true only
    // once the first item is no longer at the very top.
    val canScrollDrawShadow = remember(lazyListState) {
        derivedStateOf { lazyListState.canScrollBackward }
    }
    val localDensity = LocalDensity.current
    // Converts the shadow height to pixels for the gradient end point; at a density of 2.0, 20.dp
    // gives 40f, so the shadow fades out over the top 40 pixels.
    val shadowOffset = with(localDensity) { 20.dp.toPx() }

    // The gradient runs vertically from blackAlpha25 at y=0 to transparent at shadowOffset; Decal
    // tile mode leaves everything past the end point transparent, which lets a full-size rect draw
    // only a thin band at the top.
    val headerShadow = remember {
        Brush.linearGradient(
            listOf(blackAlpha25, Transparent),
            end = Offset(0f, shadowOffset),
            tileMode = Decal
        )
    }

    val filteredContractors = viewModel.filteredCurrentContractors.collectAsState()
    val contractors = viewModel.currentContractors.collectAsState()
    val currentContractor = viewModel.currentCurrentContractor.collectAsState()
    // showSearchBar toggles the search row, and writeInFocus is a one-shot flag that asks the
    // search field to take focus.
    val showSearchBar = remember { mutableStateOf(false) }
    val writeInFocus = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    // These options are handed to the collapsing nested scroll connection that decides when the
    // header is shown.
    val hurtScaffoldOptions = HurtScaffoldOpptions()

    val nestedScrollConnection = rememberCollapsingNestedScrollConnection(
        hurtScaffoldOptions
    )

    // The visibility state returned here is the first half of the headerVisible condition below.
    val scrollUpTopBarModeVisibility =
        nestedScrollConnection.rememberTobBarVisible(
            lazyListState
        )

    // Dismissing the sheet clears the view model's query and the local text field state, so
    // reopening shows an empty field matching the unfiltered list.
    val recompose: () -> Unit = { searchQuery.value = TextFieldValue(""); viewModel.updateSearchQuery("") }

    // Keyed on the bar's visibility, so only opening it arms the focus request; closing it leaves
    // writeInFocus untouched.
    LaunchedEffect(showSearchBar.value) {
        if (showSearchBar.value) {
            writeInFocus.value = true
        }
    }

    // onDismissed gets the reset lambda, so closing the sheet clears the search text in both
    // places.
    BottomSheet(
        state,
        modifier = Modifier.fillMaxSize(),
        onDismissed = recompose
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.your_clients),
                    color = black,
                    style = styleH3Clean
                )
                // The header content shows only when the connection reports the top bar visible
                // and the list is not scrolled, so scrolling down hides the switch and search row
                // together.
                val headerVisible = scrollUpTopBarModeVisibility.value &&
                    !lazyListState.isScrolled().value

                // Expanding and shrinking vertically over 200 ms keeps the list below sliding
                // smoothly instead of jumping when the header appears or goes.
                AnimatedVisibility(
                    headerVisible,
                    enter = expandVertically(tween(200)),
                    exit = shrinkVertically(tween(200))
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.your_clients_description),
                            color = gray59,
                            style = styleBodyRegularLeft,
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The index has to follow the order of the items list below: today,
                            // tomorrow, all. The when is exhaustive over the enum, so adding a
                            // constant forces a new mapping here.
                            val day = when (showContractorsByDate.value) {
                                ShowContractorsByDateEnum.TODAY -> 0
                                ShowContractorsByDateEnum.TOMORROW -> 1
                                ShowContractorsByDateEnum.ALL -> 2
                            }
                            MultipleChoiceSwitch(
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                selectedIndex = day,
                                items = listOf(
                                    stringResource(R.string.your_clients_today),
                                    stringResource(R.string.your_clients_tomorrow),
                                    stringResource(R.string.your_clients_all)
                                ),
                                onSelect = { day ->
                                    when (day) {
                                        "Wszyscy" -> {
                                            // The selected label is compared with three literal
                                            // strings, and a label that matches none of them calls
                                            // nothing, so the day filter stays as it was.
                                            viewModel.setContractorDay(ALL)
                                        }

                                        "Dzisiaj" -> {
                                            viewModel.setContractorDay(TODAY)
                                        }

                                        "Jutro" -> {
                                            viewModel.setContractorDay(TOMORROW)
                                        }
                                    }
                                }
                            )
                            // The search icon toggles showSearchBar; the outer padding, border and
                            // inner padding build a 40.dp-rounded outline around the icon with a
                            // 14.dp inset.
                            Image(
                                painter = painterResource(R.drawable.icon_search),
                                contentDescription = null,
                                modifier = Modifier.padding(12.dp)
                                    .align(Alignment.CenterVertically)
                                    .border(
                                        border = BorderStroke(1.dp, lightGray),
                                        shape = RoundedCornerShape(40.dp)
                                    )
                                    .padding(14.dp)
                                    .clickableNoRipple {
                                        showSearchBar.value = !showSearchBar.value
                                    }
                            )
                        }
                        // Because the search row sits inside the AnimatedVisibility, it disappears
                        // with the header while the list is scrolled, even when showSearchBar is
                        // true.
                        if (showSearchBar.value) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                val searchQueryText = searchQuery.value.text
                                // Each edit updates the local TextFieldValue, which keeps the
                                // cursor and selection, and the view model query together, so the
                                // filtered list and the field stay in step. The close icon gets
                                // size 0.dp while the text is empty, which hides it. Its click
                                // clears the text, keeping the rest of the TextFieldValue through
                                // copy, resets the view model query and hides the keyboard.
                                HurtSearchEditField(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxWidth(),
                                    value = searchQuery.value,
                                    onValueChange = { newValue ->
                                        searchQuery.value = newValue
                                        viewModel.updateSearchQuery(newValue.text)
                                    },
                                    hint = stringResource(R.string.your_clients_search_query_hint),
                                    startIcons = listOf(
                                        SearchIcon(
                                            icon = R.drawable.icon_search
                                        )
                                    ),
                                    borderColor = if (searchQueryText.isEmpty()) {
                                        // The border is grey while the field is empty and green
                                        // once it holds text, whether or not it has focus.
                                        grayBE
                                    } else {
                                        mainGreen
                                    },
                                    focusedBorderColor = mainGreen,
                                    // The focus request is consumed once
                                    requestFocus = writeInFocus.value.also { writeInFocus.value = false },
                                    endIcons = listOf(
                                        SearchIcon(
                                            icon = R.drawable.icon_close,
                                            size = if (searchQueryText.isEmpty()) 0.dp else 12.dp,
                                            onClick = {
                                                searchQuery.value = searchQuery.value
                                                    .copy(text = "")
                                                viewModel.updateSearchQuery("")
                                                keyboardController?.hide()
                                            }
                                        )
                                    )
                                )
                                // Cancel only hides the search row; it does not clear searchQuery
                                // or the view model query, so a query of three or more characters
                                // keeps filtering the list after the field is gone.
                                Text(
                                    text = stringResource(R.string.cancel),
                                    style = styleLinkSmallClean,
                                    modifier = Modifier.align(Alignment.CenterVertically)
                                        .padding(16.dp)
                                        .clickableNoRipple {
                                            showSearchBar.value = !showSearchBar.value
                                        }
                                )
                            }
                        }
                    }
                }
            }
            // Empty-state handling covers three cases. A non-empty query of at least three
            // characters shows the not-found text. A query of one or two characters shows nothing
            // extra. An empty query shows a message that depends on the day filter.
            if (filteredContractors.value.isEmpty()) {
                if (searchQuery.value.text.isNotEmpty()) {
                    // The three-character threshold matches the list source choice below. For
                    // example, the query "ab" with no matches shows no message and still lists
                    // every contractor, while "abc" with no matches shows the not-found text and
                    // an empty list.
                    if (searchQuery.value.text.length >= 3) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Transparent)
                                .padding(top = 180.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The current query text is passed as the format argument of the
                            // not-found string resource.
                            Text(
                                text = stringResource(
                                    R.string.your_clients_client_not_found,
                                    searchQuery.value.text
                                ),
                                modifier = Modifier.align(CenterHorizontally),
                                color = gray80,
                                style = styleBodySmallRegularCentered
                            )
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Transparent)
                            .padding(top = 180.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only TODAY and TOMORROW get text messages; ALL falls through to the
                        // NoStoresFound component.
                        when (showContractorsByDate.value) {
                            TODAY -> {
                                Text(
                                    text = stringResource(R.string.your_clients_no_visits_planned_today),
                                    modifier = Modifier.align(CenterHorizontally),
                                    color = gray80,
                                    style = styleBodySmallRegularCentered
                                )
                            }

                            TOMORROW -> {
                                Text(
                                    text = stringResource(R.string.your_clients_no_visits_planned_tomorrow),
                                    modifier = Modifier.align(CenterHorizontally),
                                    color = gray80,
                                    style = styleBodySmallRegularCentered
                                )
                            }

                            ALL -> {
                                NoStoresFound(
                                    modifier = Modifier.fillMaxSize()
                                        .padding(bottom = 16.dp)
                                        .align(CenterHorizontally)
                                )
                            }
                        }
                    }
                }
            }
            // The nested scroll connection sees the list's scroll deltas first, which is what
            // drives headerVisible in the header above.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(nestedScrollConnection)
                    .drawWithContent {
                        // Drawing the content first and the shadow after places the gradient on
                        // top of the list items rather than behind them.
                        drawContent()
                        if (canScrollDrawShadow.value) {
                            // drawRect with the brush covers the whole list bounds, but Decal
                            // makes everything below shadowOffset transparent, so only the top
                            // band darkens.
                            drawRect(headerShadow)
                        }
                    },
                state = lazyListState
            ) {
                // Queries shorter than three characters, including an empty one, show the full
                // currentContractors list even when a filtered list exists.
                val contractorsList = if (searchQuery.value.text.length >= 3) {
                    filteredContractors.value
                } else {
                    contractors.value
                }
                itemsIndexed(contractorsList) { index, contractor ->
                    HorizontalDivider(color = ultraLightGray)
                    // The card gets a rebuilt Contractor where a null name, short name or tax
                    // number becomes an empty string and a null address becomes Address(). The id
                    // goes through withoutLeadingZeroes. The selected check still compares the
                    // original, unstripped ids.
                    CurrentContractorListCard(
                        Contractor(
                            contractorName = contractor.contractorName ?: "",
                            shortName = contractor.shortName ?: "",
                            id = contractor.id.withoutLeadingZeroes(),
                            taxNumber = contractor.taxNumber ?: "",
                            address = contractor.address ?: Address()
                        ),
                        currentContractor.value?.id == contractor.id,
                        { onItemClick(contractor, false) },
                        { onItemClick(contractor, true) },
                        true
                    )
                    // Closing divider below the last listed contractor
                    if (contractorsList.size - 1 == index) {
                        // With three contractors, only index 2 satisfies size - 1 == index, so
                        // three rows draw four dividers; an empty list draws none.
                        HorizontalDivider(color = ultraLightGray)
                    }
                }
            }
        }
    }
}
