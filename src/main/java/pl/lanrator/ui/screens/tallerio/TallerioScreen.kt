package pl.lanrator.ui.screens.tallerio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.filters.FiltersBottomSheet
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.HeaderSwitch
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tallerio.components.NoTallerio
import pl.lanrator.ui.screens.tallerio.components.TallerioPager
import pl.lanrator.ui.screens.tallerio.search.LeafletSearchBottomSheet

/**
 * The leaflets (Tallerio) of delivery or hall, one strip per leaflet type, with filters and a search
 * through the leaflets' pages.
 */
class TallerioScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<TallerioScreenViewModel>()
        val tallerio by viewModel.tallerio.collectAsState()
        val tallerioItems by viewModel.tallerioItems.collectAsState()
        val shoppingMode by viewModel.state.collectAsState()
        val onlineMode by viewModel.onlineMode.collectAsState()
        val hadAnyOfflineItems by viewModel.hadAnyOfflineItems.collectAsState()
        val hadAnyItems by viewModel.tallerioFilters.hadAnyItems.collectAsState()
        val basketType by koinInject<Baskets>().type.collectAsState()
        val listState = rememberLazyListState()
        val searchSheetState = rememberBottomSheetState()
        val filtersSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()

        // The screen opens in the mode of the current basket type.
        LaunchedEffect(Unit) {
            val mode = ShoppingMode.entries.firstOrNull { it.basketType == basketType } ?: ShoppingMode.DELIVERY
            viewModel.updateSwitchState(mode)
            viewModel.init(mode)
            viewModel.checkOnline()
        }
        LaunchedEffect(shoppingMode, tallerio) {
            shoppingMode?.let { viewModel.updateTallerio(it) }
        }

        fun switchMode(isHall: Boolean) {
            val mode = if (isHall) ShoppingMode.HALL else ShoppingMode.DELIVERY
            viewModel.updateSwitchState(mode)
            viewModel.updateTallerio(mode)
        }

        val groups = tallerioItems.firstOrNull().orEmpty().entries.toList()

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBar(
                    backAction = { navigator.pop() },
                    lazyListState = listState,
                    filterButtonVisible = onlineMode == TallerioOnlineMode.ONLINE,
                    filters = viewModel.tallerioFilters,
                    filtersSheetState = filtersSheetState,
                    onFilterClick = { scope.launch { filtersSheetState.show() } },
                    headerOptions = HeaderOptions(
                        visible = true,
                        title = stringResource(
                            if (shoppingMode == ShoppingMode.HALL) R.string.tallerio_hall_title else R.string.tallerio_delivery_title
                        ),
                        search = HeaderSearch(
                            onSearchSimpleClick = { scope.launch { searchSheetState.show() } },
                            queryHint = stringResource(R.string.find_product_in_leaflet),
                        ),
                        switch = HeaderSwitch(
                            onLabel = stringResource(R.string.tallerio_mode_hall),
                            offLabel = stringResource(R.string.tallerio_mode_delivery),
                            isOn = shoppingMode == ShoppingMode.HALL,
                            onSwitch = { switchMode(it) },
                        ),
                    ),
                )
            },
        ) { padding ->
            if (groups.isEmpty() && (onlineMode == TallerioOnlineMode.OFFLINE_WITHOUT_CACHE || hadAnyOfflineItems == false ||
                        (onlineMode == TallerioOnlineMode.ONLINE && hadAnyItems == false))
            ) {
                NoTallerio(modifier = Modifier.padding(padding))
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    items(groups) { (type, leaflets) ->
                        TallerioPager(
                            leafletLabel = leaflets.firstOrNull()?.typeName ?: type,
                            tallerio = leaflets,
                            showHeader = true,
                        )
                    }
                }
            }
        }

        LeafletSearchBottomSheet(
            sheetState = searchSheetState,
            isHall = shoppingMode == ShoppingMode.HALL,
        )
        FiltersBottomSheet(
            sheetState = filtersSheetState,
            scope = scope,
            filters = viewModel.tallerioFilters,
        )
    }
}
