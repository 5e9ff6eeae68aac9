package pl.lanrator.ui.screens.promotions.withBonus.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.components.filters.FiltersBottomSheet
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.components.list.SearchHeader
import pl.lanrator.ui.screens.promotions.components.withBonus.list.NoPromotionsAvailable
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusBottomSheet
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusComponent
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusType
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen

/**
 * Promotions with bonus of the user: searched, filtered and refreshed with the basket. A promotion
 * opens its details, where its progress is shown and it can be activated.
 */
class PromotionWithBonusScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<PromotionWithBonusViewModel>()
        val navigator = LocalHurtNavigator.current
        val state by viewModel.state.collectAsState()
        val showLoader by viewModel.showLoader.collectAsState()
        val filters = viewModel.promotionWithBonusFilters
        val items by filters.items.collectAsState()
        val hadAnyItems by filters.hadAnyItems.collectAsState()
        val baskets = koinInject<Baskets>()
        val activeBasket by baskets.active.collectAsState()
        val helpSheetState = rememberBottomSheetState()
        val filtersSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        var searchValue by remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }

        // The progress of every promotion depends on the basket, so the list is fetched again
        // whenever the active basket changes.
        LaunchedEffect(activeBasket) {
            filters.cache.clear()
            filters.refreshItems()
        }
        LaunchedEffect(state.showHelp) {
            if (state.showHelp) helpSheetState.show() else helpSheetState.hide()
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
            if (hadAnyItems == false) {
                NoPromotionsAvailable()
            } else {
                LazyColumn(
                    modifier = Modifier.padding(padding),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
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
                    items(items.orEmpty()) { promotion ->
                        val openDetails = {
                            navigator.push(
                                PromotionWithBonusDetailsScreen(
                                    promotionId = promotion.promotionId,
                                    shoppingState = state.shoppingState,
                                )
                            )
                        }
                        PromotionWithBonusComponent(
                            promotionWithBonus = promotion,
                            promotionWithBonusType = PromotionWithBonusType.MAIN,
                            onClick = openDetails,
                            onButtonClick = openDetails,
                        )
                    }
                }
            }
        }

        PromotionWithBonusBottomSheet(helpSheetState)
        FiltersBottomSheet(
            sheetState = filtersSheetState,
            scope = scope,
            filters = filters,
        )
        NoInternetErrorDialog(
            visible = state.showNoInternetConnectionAlert,
            onPrimary = { viewModel.updateState { copy(showNoInternetConnectionAlert = false) } },
            onSecondary = { viewModel.updateState { copy(showNoInternetConnectionAlert = false) } },
        )
        LoadingDialog(visible = showLoader, cancelable = false)
    }
}
