/*
 * Shows the hall-only list of occasion communiques for today or tomorrow, with a search field, a
 * checkbox per item and a button that opens the offer screen filtered by the ticked items. The
 * view model owns the loaded lists, the stored query and one selection set per day, while the
 * screen keeps the active tab and the query being typed. Tab switches and query edits update that
 * local state first and are then forwarded to the view model. If the basket stops being a hall
 * basket, the whole navigation stack is popped.
 */
package pl.lanrator.ui.screens.occasions.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.occasions.productsSelected.ResultsNotFound
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListCheckBox
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListHeader
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

/**
 * Screen opened on the today tab when today is true and on the tomorrow tab otherwise; the flag
 * only seeds the tab state, which is then saved and restored on its own.
 */
class OccasionsCommuniquesScreen(private val today: Boolean) : HurtScreen() {

    /**
     * Renders the header, the list for the active tab and the bottom button. Every list and
     * selection value comes from view model flows, so a change in the view model recomposes the
     * affected parts.
     */
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<OccasionsCommuniquesViewModel>()
        val state by viewModel.state.collectAsState()
        val query by viewModel.query.collectAsState()
        val listCommuniquesForTodaySelected by viewModel.occasionsForTodaySelected.collectAsState()
        val listCommuniquesForTomorrowSelected by viewModel.occasionsForTomorrowSelected.collectAsState()
        // Saveable, so the chosen tab survives configuration changes and process recreation
        // instead of falling back to the constructor flag.
        var forToday by rememberSaveable {
            mutableStateOf(today)
        }
        // Puts the caret at the end of the stored query, e.g. offset 4 for a four-character query,
        // and recomputes it only when that query changes.
        val selection = remember(query) { TextRange(query.length) }
        val listState = rememberLazyListState()
        // Reset the edited query whenever the tab or the stored query changes
        var queryValue by rememberSaveable(state.isToday, query) {
            mutableStateOf(query)
        }

        // Holds the selection of the visible tab only. The button state, the count and the offer
        // filters all read from this value, so switching tabs also switches which ticks they see.
        val selectedInCurrentTab = remember(forToday, listCommuniquesForTodaySelected, listCommuniquesForTomorrowSelected) {
            if (forToday) {
                listCommuniquesForTodaySelected
            } else {
                listCommuniquesForTomorrowSelected
            }
        }

        // Throws when no navigator is present or when it is not a HurtNavigator.
        val navigator = LocalNavigator.currentOrThrow as HurtNavigator
        val baskets: Baskets = koinInject()
        val basketType by baskets.type.collectAsState()
        // Recomputed only when the basket type flow emits a new type.
        val isHall = remember(basketType) { basketType.isHall() }
        val isButtonEnabled = remember(selectedInCurrentTab) { selectedInCurrentTab.isNotEmpty() }
        // Count shown in the button label, e.g. 3 ticked items give the suffix " (3)".
        val countCheckedTrue = remember(selectedInCurrentTab) { selectedInCurrentTab.size }

        // Runs once when the screen enters composition. It passes the tab value that is current at
        // that moment, which may be a restored value rather than the constructor flag.
        LaunchedEffect(Unit) {
            viewModel.init(forToday)
        }

        // Also runs on first composition, so opening the screen with a non-hall basket leaves at
        // once; afterwards it runs again on each hall/non-hall change.
        LaunchedEffect(isHall) {
            if (!isHall) navigator.popAll()
        }

        // The header switch sets the local tab before telling the view model, so the list follows
        // the tap without waiting for the view model. Typed text goes into queryValue for
        // immediate display and into the view model for filtering.
        HurtScaffold(
            topBar = {
                OccasionsListHeader(
                    state = listState,
                    forToday = forToday,
                    onSwitch = { value ->
                        forToday = value
                        viewModel.updateForToday(forToday)
                    },
                    onSearchQueryChanged = {
                        queryValue = it.text
                        viewModel.updateQuery(it.text)
                    },
                    query = queryValue,
                    selection = selection
                )
            }
        ) {
            // For a non-hall basket the body stays empty while the effect above pops the stack.
            if (isHall) {
                // imePadding lifts the column, including the bottom button, above the on-screen
                // keyboard.
                Column(modifier = Modifier.imePadding()) {
                    // weight(1f) lets the list area take the height the button box leaves, which
                    // keeps the button pinned to the bottom.
                    Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                        Spacer(
                            modifier = Modifier
                                .background(GrayEF)
                                .fillMaxWidth()
                                .height(8.dp)
                        )
                        // Only one day's list is composed at a time; the other tab's items are not
                        // in composition.
                        if (forToday) {
                            Column(
                                modifier = Modifier.background(color = White)
                                    .padding(horizontal = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Only the today list uses listState, the same state handed to the
                                // header. The tomorrow list below keeps its own default scroll
                                // state.
                                LazyColumn(
                                    state = listState,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // A null list, meaning nothing loaded, renders no rows, the
                                    // same as an empty one.
                                    itemsIndexed(state.todayOccasions ?: emptyList()) { _, communique ->
                                        val checked = remember(listCommuniquesForTodaySelected, communique) {
                                            listCommuniquesForTodaySelected.contains(communique)
                                        }
                                        OccasionsListCheckBox(
                                            productName = communique.name ?: "",
                                            discountPercent = communique.discount,
                                            price = communique.netPrice,
                                            checked = checked,
                                            onCheckedChange = { check ->
                                                viewModel.setTodaySelected(communique, check)
                                            }
                                        )
                                    }
                                }
                                // Shown only for a loaded empty list while a search is typed. A
                                // null list or an empty query keeps it hidden, e.g. zero results
                                // for "abc" shows it, but zero results with no query does not.
                                ResultsNotFound(
                                    state.todayOccasions?.isEmpty() == true && queryValue.isNotEmpty(),
                                )
                            }
                        } else {
                            Column(
                                modifier = Modifier.background(color = White)
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Same row layout as the today list, but checked is computed on
                                // every recomposition and ticks go to the tomorrow selection.
                                LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                                    itemsIndexed(state.tomorrowOccasions ?: emptyList()) { _, communique ->
                                        OccasionsListCheckBox(
                                            productName = communique.name ?: "",
                                            discountPercent = communique.discount,
                                            price = communique.netPrice,
                                            checked = listCommuniquesForTomorrowSelected.contains(
                                                communique
                                            ),
                                            onCheckedChange = { check ->
                                                viewModel.setTomorrowSelected(communique, check)
                                            }
                                        )
                                    }
                                }
                                // Same rule as the today message, applied to the tomorrow list.
                                ResultsNotFound(
                                    state.tomorrowOccasions?.isEmpty() == true && queryValue.isNotEmpty()
                                )
                            }
                        }
                    }
                    // Label with the count, e.g. the resource text followed by " (2)". It is used
                    // only while the button is enabled.
                    val showCheckedCount = buildAnnotatedString {
                        append(stringResource(R.string.occasions_communiques_button_show_selected))
                        append(" ($countCheckedTrue)")
                    }
                    // Label without a count, shown when nothing is ticked.
                    val showChecked = buildAnnotatedString {
                        append(stringResource(R.string.occasions_communiques_button_show_selected))
                    }
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .border(width = 1.dp, color = GrayD8),
                        contentAlignment = Alignment.Center
                    ) {
                        // Disabled while the visible tab has no ticks. On click it sets the global
                        // offer back-button flag before pushing the screen, so the offer screen
                        // already sees it when it opens.
                        HurtButton(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            onClick = {
                                Cfg.Flags.showOfferTopBarBackButtonConditionally = true
                                navigator.push(
                                    OfferScreen(
                                        requestedFilters = OfferScreen.RequestedFilters(
                                            occasions = OccasionFilters(
                                                type = if (forToday) OccasionsType.TODAY else OccasionsType.TOMORROW,
                                                selection = if (selectedInCurrentTab == listCommuniquesForTodaySelected) {
                                                    // Chosen when the visible selection equals today's
                                                    // list by ==, so an equal tomorrow selection also
                                                    // takes this branch with the same contents. Each
                                                    // item keeps its id, and a null name becomes "".
                                                    listCommuniquesForTodaySelected.map {
                                                        OccasionFilters.Item(
                                                            id = it.id,
                                                            name = it.name ?: ""
                                                        )
                                                    }
                                                } else {
                                                    // Tomorrow's ticks get the same id and name mapping.
                                                    // The result is copied into an ArrayList for the
                                                    // filter.
                                                    listCommuniquesForTomorrowSelected.map {
                                                        OccasionFilters.Item(
                                                            id = it.id,
                                                            name = it.name ?: ""
                                                        )
                                                    }
                                                }.toCollection(ArrayList())
                                            )
                                        )
                                    )
                                )
                            },
                            enabled = isButtonEnabled,
                            contentColor = White
                        ) {
                            // The enabled check decides the label, so a count of zero is never
                            // shown.
                            Text(
                                text = if (isButtonEnabled) {
                                    showCheckedCount
                                } else {
                                    showChecked
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
