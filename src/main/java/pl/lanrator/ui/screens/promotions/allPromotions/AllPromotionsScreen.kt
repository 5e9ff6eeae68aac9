package pl.lanrator.ui.screens.promotions.allPromotions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.filters.FiltersBottomSheet
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.components.allPromotions.AllPromotionsItem
import pl.lanrator.ui.screens.promotions.components.list.SearchHeader
import pl.lanrator.ui.theme.StyleBodyRegularClean

/**
 * Every promotion the user may see, searched by phrase and filtered (online or offline filters,
 * chosen by connectivity). A promotion opens its details screen.
 */
class AllPromotionsScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<AllPromotionsViewModel>()
        val navigator = LocalHurtNavigator.current
        val promotions by viewModel.promotionsList.collectAsState()
        val filters by viewModel.promotionFilters.collectAsState()
        val finishedLoading by viewModel.allPromotionsFinishedloading.collectAsState()
        var searchValue by remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
        val filtersSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()

        // Saved filters are read first, then the list is synchronised and filtered.
        LaunchedEffect(Unit) {
            viewModel.resetLoadDelay()
            viewModel.loadFiltersFromStorage()
            viewModel.loadFilterData()
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBar(
                    backAction = { navigator.pop() },
                    lazyListState = listState,
                    filterButtonVisible = true,
                    filters = filters,
                    filtersSheetState = filtersSheetState,
                    onFilterClick = { scope.launch { filtersSheetState.show() } },
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    SearchHeader(
                        value = searchValue,
                        onValueChange = {
                            searchValue = it
                            viewModel.updateQuery(it.text)
                        },
                        onClear = {
                            searchValue = TextFieldValue("")
                            viewModel.updateQuery("")
                        },
                        onCancel = {
                            searchValue = TextFieldValue("")
                            viewModel.updateQuery("")
                        },
                    )
                }
                if (finishedLoading && promotions.isEmpty()) {
                    item {
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 40.dp),
                            text = stringResource(R.string.no_results),
                            style = StyleBodyRegularClean,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                items(promotions) { promotion ->
                    AllPromotionsItem(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        allPromotionItem = promotion,
                    )
                }
            }
        }

        FiltersBottomSheet(
            sheetState = filtersSheetState,
            scope = scope,
            filters = filters,
            onFiltersAccepted = { viewModel.saveFiltersToStorage() },
        )
    }
}
