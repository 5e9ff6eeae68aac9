package pl.lanrator.ui.screens.clientBudget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetHeader
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetType
import pl.lanrator.ui.screens.clientBudget.components.MonthlyClientBudgetPeriod
import pl.lanrator.ui.screens.clientBudget.components.TradingPostsBottomSheet
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsScreen
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * The client budget: the current contractor's header and the budget of each monthly period. The
 * header shrinks once the periods list is scrolled; a period opens the products bought within it.
 */
class ClientBudgetScreen : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<ClientBudgetViewModel>()
        val state by viewModel.state.collectAsState()
        val listState = rememberLazyListState()
        val tradingPostsSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()

        // The header details show only while the list is at its very top.
        val headerVisible by remember {
            derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
        }

        LaunchedEffect(Unit) {
            viewModel.fetchData()
        }

        HurtScaffold(
            topBar = {
                TopBarWithHeader(listState = listState)
            },
            bottomBar = noBottomBar()
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(grayEF),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ClientBudgetHeader(
                    contractor = state.currentContractor,
                    type = ClientBudgetType.FOR_CONTRACTOR,
                    onClick = { scope.launch { tradingPostsSheetState.expand() } },
                    visible = headerVisible,
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = listState
                ) {
                    items(state.monthlyPeriods) { period ->
                        MonthlyClientBudgetPeriod(
                            item = period,
                            onClick = { navigator.push(ClientBudgetListOfProductsScreen(period.month)) }
                        )
                    }
                }
            }
            TradingPostsBottomSheet(
                sheetState = tradingPostsSheetState,
                tradingPosts = state.tradingPosts,
                onValueChange = { viewModel.onValueChange(it.text) }
            )
        }
    }
}
