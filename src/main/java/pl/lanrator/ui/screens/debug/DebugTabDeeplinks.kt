/*
 * Shows a debug screen that lists reachable pages as a searchable, categorized grid of tiles.
 * Tapping a tile hands the tile's entry to the injected DeeplinksService and the current
 * navigator. Pages are filtered and sorted once. They are then merged with recently recorded
 * navigations, filtered by the search words and grouped by category. The grouping is rebuilt
 * whenever the page list, the recent history or the search field changes.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import org.koin.compose.koinInject

import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.annotations.PageStore
import pl.lanrator.annotations.PageVisibility
import pl.lanrator.core.ui.components.drawGradientBorder
import pl.lanrator.data.userSettings.NavigationHistory
import pl.lanrator.domain.database.dao.NavigationHistoryDao
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.DebugLabelSmallStyle as debugLabelSmallStyle
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle
import pl.lanrator.ui.theme.White as white

import pl.lanrator.ui.base.backgroundRounded

@Composable
fun DebugTabDeepLinks() {
    val nav = LocalHurtNavigator.current
    val deeplinkService = koinInject<DeeplinksService>()

    val currentSearchValue = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // Beta pages appear only outside the market preset, Flag pages follow debugShowTestPages, and
    // Debug pages never appear. The first sort key is false for mock pages when
    // debugScreenMocksFirst is on, and false sorts first, so mocks lead. When the flag is off that
    // key is always false, so only the name orders. A page with a null sample list gives one tile,
    // a page with three samples gives three tiles, and a page with an empty list gives none.
    val deeplinks = remember {
        PageStore.entries.filter {
            when (it.pageVisibility) {
                PageVisibility.Beta -> !BuildConfig.PRESET.isMarket()
                PageVisibility.Flag -> Cfg.Flags.debugShowTestPages
                PageVisibility.Debug -> false
                PageVisibility.Everyone -> true
            }
        }.sortedWith(compareBy({ !it.pageName.contains("mock") && Cfg.Flags.debugScreenMocksFirst }, { it.pageName })).let { allPages ->
            allPages.filter { it.deepLinkSample == null }.map { PageStoreDeeplink(it) } + allPages.filter { it.deepLinkSample?.isNotEmpty() == true }
                .flatMap { x -> x.deepLinkSample?.map { y -> PageStoreDeeplink(x, y) } ?: emptyList() }
        }
    }

    val dao = koinInject<NavigationHistoryDao>()
    val recentNavigationsState = remember {
        mutableStateOf(emptyList<NavigationHistory>())
    }

    // History is read once per dao instance, and only when debugScreenRecordHistory is set;
    // otherwise the recent list stays empty.
    LaunchedEffect(dao) {
        if(Cfg.Flags.debugScreenRecordHistory) {
            recentNavigationsState.value = dao.getRecent(6, 1)
        }
    }
    val recentNavigations = recentNavigationsState.value

    fun debugCategorizeDeeplinks(deeplinks: List<PageStoreDeeplink>): Map<String, List<PageStoreDeeplink>> {
        // A history entry whose pageName matches no PageStore entry is shown as
        // PageNotFoundScreen.
        val recent = recentNavigations.map { item -> PageStoreDeeplink(PageStore.entries.find { it.pageName == item.pageName } ?: PageStore.PageNotFoundScreen, historic = item) }

        // The text is split on single spaces, and each word must occur in the name,
        // case-sensitively. An empty search gives one empty word, which every name contains, so
        // nothing is filtered out.
        val searchValue = currentSearchValue.value.text.split(" ")

        val allEntries = (recent + deeplinks).filter {
            searchValue.all { word -> it.name.contains(word) }
        }

        // groupBy keeps encounter order, so recent entries come before page tiles inside a shared
        // category.
        return allEntries.groupBy({ it.category }, { it })
    }

    // The whole TextFieldValue is a key, so moving the cursor also regroups.
    val debugCategorizedGridData = remember(deeplinks, recentNavigations, currentSearchValue.value) {
        debugCategorizeDeeplinks(deeplinks)
    }

    val excellentBorder by Cfg.excellentBorder.collectAsState()

    // Switches the gradient border off again after the configured timeout
    LaunchedEffect(Unit) {
        // The flag is read only at first composition. With no timeout configured, the delay lasts
        // until the screen leaves composition and the effect is cancelled, so the border stays on.
        if(excellentBorder) {
            delay(
                Cfg.excellentBorderTimeout ?: Long.MAX_VALUE
            )
            Cfg.excellentBorder.value = false
        }
    }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HurtSearchEditField(modifier = Modifier.background(white),
            value = currentSearchValue.value, onValueChange = { textFieldValue ->
                currentSearchValue.value = textFieldValue
            }, hint = "Search for screen name", startIcons = listOf(SearchIcon(R.drawable.icon_search)), endIcons = listOf(
                SearchIcon(
                    if (currentSearchValue.value.text.isBlank()) null else R.drawable.icon_close,
                    {
                        // Resetting to an empty TextFieldValue also clears the selection. The
                        // blank text then hides the close icon.
                        currentSearchValue.value = TextFieldValue("")
                    }
                )
            )
        )

        // Only the "recent" category starts expanded. The set is remembered across recompositions.
        val expanded = remember {
            mutableStateOf(setOf("recent"))
        }

        // Expansion is offered only while the search is blank.
        DebugCategorizedGridLayout(debugCategorizedGridData,expandable = currentSearchValue.value.text.isBlank(), expanded = expanded
        ) { deep ->
            Box(modifier = Modifier
                .padding(1.dp)
                .fillMaxWidth()
                .height(65.dp)
                .let { backgroundRounded(it, 3f, deep.color ?: blue) }
                .padding(2.dp)
                .let { if (excellentBorder) it.drawGradientBorder(1.dp) else it }
                .padding(2.dp)
                .clickable {
                    deep.invoke(deeplinkService, nav)
                }) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(deep.pageStore.name.debugNameToUserReadable(), style = debugLabelStyle)
                        // The subtitle shows the sample deeplink, else the history entry's
                        // readable parameters, else nothing.
                        Text(deep.singleSampleDeeplink?.debugNameToUserReadable()?:deep.historic?.readableParams?:"", style = debugLabelSmallStyle)
                    }
                }
            }
        }

}
