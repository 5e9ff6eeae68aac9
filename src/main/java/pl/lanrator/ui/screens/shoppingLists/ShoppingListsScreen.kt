package pl.lanrator.ui.screens.shoppingLists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlert
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheet
import pl.lanrator.ui.screens.shoppingLists.components.CreateShoppingListButton
import pl.lanrator.ui.screens.shoppingLists.components.DeleteListAlert
import pl.lanrator.ui.screens.shoppingLists.components.ListItem
import pl.lanrator.ui.screens.shoppingLists.list.CreateListScreen
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * The user's own and recommended shopping lists; a list is opened, created, renamed or deleted from
 * here.
 */
class ShoppingListsScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<ShoppingListsViewModel>()
        val state by viewModel.state.collectAsState()
        val listState = rememberLazyListState()
        val createSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val dialogState = remember { mutableStateOf(ShoppingListsDialogsState()) }
        var shoppingListExist by remember { mutableStateOf<Boolean?>(null) }

        LaunchedEffect(Unit) {
            viewModel.refresh()
        }
        LaunchedEffect(Unit) {
            viewModel.events.collect { event ->
                when (event) {
                    ShoppingListsViewModel.ShoppingListsEvents.ShoppingListExists -> shoppingListExist = true
                    is ShoppingListsViewModel.ShoppingListsEvents.ChangeListName,
                    ShoppingListsViewModel.ShoppingListsEvents.DeleteShoppingList ->
                        dialogState.value = ShoppingListsDialogsState()
                    is ShoppingListsViewModel.ShoppingListsEvents.ShoppingListCreated -> {
                        createSheetState.collapse()
                        navigator.push(CreateListScreen(event.id))
                    }
                }
            }
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.side_menu_shopping_lists)),
                )
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        CreateShoppingListButton(onClick = {
                            shoppingListExist = null
                            scope.launch { createSheetState.expand() }
                        })
                    }
                    items(state.mineShoppingList.orEmpty() + state.recommendedList.orEmpty()) { item ->
                        ListItem(
                            item = item,
                            onClick = {
                                navigator.push(ShoppingListScreen(item.shoppingList.id, item.shoppingList.type ?: ShoppingListType.User))
                            },
                            dialogState = dialogState,
                        )
                    }
                }
                if (state.showDataLoader && state.shoppingListWithProducts.isNullOrEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = mainGreen)
                }
            }

            CreateListBottomSheet(
                state = createSheetState,
                onButtonClick = { viewModel.createList(it) },
                shoppingListExist = shoppingListExist,
                onNameChanged = { shoppingListExist = false },
            )
            val dialogs = dialogState.value
            ChangeListNameAlert(
                titleRes = R.string.shopping_lists_change_name,
                onDismiss = { dialogState.value = ShoppingListsDialogsState() },
                approveEnabled = dialogs.changeListNameDialog,
                onApprove = { name -> dialogs.item?.let { viewModel.changeListName(it, name) } },
                startingText = dialogs.item?.shoppingList?.name.orEmpty(),
                isExisting = shoppingListExist,
                onNameChanged = { shoppingListExist = null },
            )
            DeleteListAlert(
                onDismiss = { dialogState.value = ShoppingListsDialogsState() },
                visible = dialogs.deleteListDialog,
                onApprove = { dialogs.item?.let { viewModel.deleteList(it) } },
            )
            NoInternetErrorDialog(
                visible = dialogs.noInternetConnectionDialog,
                onPrimary = { dialogState.value = ShoppingListsDialogsState() },
                onSecondary = { dialogState.value = ShoppingListsDialogsState() },
            )
        }
    }
}
