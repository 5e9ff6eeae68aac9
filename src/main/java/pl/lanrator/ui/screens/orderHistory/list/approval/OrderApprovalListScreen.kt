/*
 * Builds the order-approval list screen. It obtains the view model through Koin, asks it to
 * refresh once on entry, and collects its flows into Compose state. Screen-local state for the
 * search text, search focus and search expansion is created here and passed down with the model's
 * items and selection. The same lazy list state is shared by the scaffold, the top bar, the bottom
 * bar and the body, so all of them see one scroll position. The active basket decides the
 * self-service flag, which the body receives as isHall.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.input.TextFieldValue
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.navigation.LocalHurtNavigator

class OrderApprovalListScreen(
) : HurtScreen() {

    @Composable
    override fun Content() {
        val isInPreviewMode = LocalInspectionMode.current
        val navigator = LocalHurtNavigator.current
        val model = koinHurtModel<OrderApprovalListViewModel>()
        // The Unit key makes this effect run once each time the screen enters composition, not on
        // recomposition. Leaving the screen and coming back refreshes the data again.
        LaunchedEffect(Unit) {
            model.refreshData()
        }

        val state = model.state.collectAsState()
        val query = model.query.collectAsState()
        val listState = rememberLazyListState()
        val toAcceptFilter = model.toAcceptFilter

        val itemsToAccept = model.itemsToAccept.collectAsState()
        val selectedOrders = model.selected.collectAsState()
        val approveState = model.approve.collectAsState()
        // The field is seeded from the query only on first composition. Later query emissions do
        // not overwrite what the user has typed, because this remember has no key.
        val searchText = remember { mutableStateOf(TextFieldValue(query.value)) }
        val disabled = remember { mutableStateOf(false) }
        // The search bar starts open in preview mode or when a query already exists. For example,
        // returning with query "abc" keeps it expanded.
        val isExpanded = remember {
            mutableStateOf(isInPreviewMode || query.value.isNotEmpty())
        }

        val basketService by koinInject<Baskets>().active.collectAsState()
        // Re-evaluated whenever the active basket changes
        val isSelfService = remember(basketService) {
            // Because the state is recreated for each basket, any value written into it is lost
            // when the active basket changes.
            mutableStateOf(basketService.basketType == BasketType.SelfService)
        }

        val searchFocused = remember { mutableStateOf(false) }

        HurtScaffold(
            listState = listState,
            topBar = {
                OrderApprovalListContent(
                    listState = listState,
                    viewModel = model,
                    queryValue = searchText,
                    searchFocused = searchFocused,
                    searchVisible = isExpanded,
                    items = itemsToAccept,
                    selected = selectedOrders,
                )
            },
            bottomBar = { OrderApprovalBottomBar(listState) },
        ) {
            // The helper returns a composable function, which is called right away with the
            // scaffold's content argument.
            OrderApprovalListContentLambda(
                viewModel = model,
                listState = listState,
                items = itemsToAccept,
                state = state,
                selected = selectedOrders,
                isHall = isSelfService,
                navigator = navigator,
                filters = toAcceptFilter,
                inspection = isInPreviewMode,
                queryValue = searchText,
                approve = approveState,
            )(it)
        }
    }
}
