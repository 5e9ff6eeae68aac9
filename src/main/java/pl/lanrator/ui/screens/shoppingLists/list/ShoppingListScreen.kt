/*
 * Shows one shopping list, picked by an optional id and a type, as a Compose screen backed by a
 * Koin-provided view model. Content collects the view model's flows and keeps its own state for
 * dialogs, the list name and the bottom bar text field. All of this goes into ShoppingListDrawer,
 * together with callbacks that write the state back. Forward and back navigation are held while
 * products are selected or edits are pending, and the navigation to resume is stored in
 * dismissAction. Effects reload data when id changes, recheck the static offer when connectivity
 * changes, and reset dialogs and the name on every view-model event.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent

import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.LoadingGif
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.BackAndPopHandler
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListCountConfig

/**
 * id is only forwarded to fetchData and ShoppingListDrawer, so a null value reaches both
 * unchanged.
 */
class ShoppingListScreen(
    private val id: Int?,
    val type: ShoppingListType,
) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val viewModel: ShoppingListViewModel = koinHurtModel()

        val state by viewModel.state.collectAsState()
        val products by viewModel.allItems.collectAsState()
        val shoppingList by viewModel.shoppingList.collectAsState()
        val productsCount by viewModel.productsCount.collectAsState()

        val scope = rememberCoroutineScope()

        val productsMenuSheetState = rememberBottomSheetState()
        val listState = rememberLazyListState()
        val navigator = LocalHurtNavigator.current
        val hasInternetConnection by rememberHasInternetConnection()
        val keyboardController = LocalSoftwareKeyboardController.current
        val baskets: Baskets = koinInject()
        val basketType by baskets.type.collectAsState()

        // Keyed on the selection size, so the flag is rebuilt only when the count changes; going
        // from 0 to 1 selected item turns it true.
        val isSelecting by remember(state.selected.size) {
            mutableStateOf(state.selected.isNotEmpty())
        }

        // All dialog flags live in one immutable value that is replaced through copy, so each
        // change is a single assignment that triggers recomposition.
        var dialogs by remember {
            mutableStateOf(ShoppingListDialogsVisible())
        }

        val countConfig = remember {
            ShoppingListCountConfig(viewModel, baskets)
        }
        // Holds the navigation to run once a shown dialog is resolved. It is set by the forward
        // and back handlers below and can also be replaced through onDismissActionChange.
        var dismissAction: (() -> Unit)? by remember { mutableStateOf(null) }

        //Blocks to avoid mistaken deletion from shopping list
        var showCancelChangesDialog by remember { mutableStateOf(false) }

        //Handle name change
        var shoppingListName by remember { mutableStateOf(shoppingList?.name ?: "") }
        // Seeded once from the current query value, because remember has no key. Later query
        // changes do not update this field.
        var bottomBarTextField by remember {
            mutableStateOf(
                TextFieldValue(viewModel.query.value)
            )
        }
        // Becomes true on the first edit through onTitleChange and is cleared on every view-model
        // event. Its value is passed on as showNotSaved.
        var userInteractedNameField by remember { mutableStateOf(false) }

        // Holds forward navigation while selected products are not saved
        ForwardHandler {
            // Returning false holds the navigation and stores continueNavigation for later. While
            // the not-saved dialog is already visible the handler returns true, so a later attempt
            // is let through.
            if (state.selected.isNotEmpty() && !dialogs.productsNotSavedDialog) {
                dialogs = dialogs.copy(productsNotSavedDialog = true)
                dismissAction = { continueNavigation() }
                false
            } else {
                true
            }
        }

        // && binds tighter than ||, so this reads as (selected and dialog hidden) or
        // showCancelChangesDialog. With 2 selected items, the dialog open and no cancel flag, it
        // is false.
        val canPopBack = state.selected.isNotEmpty() && !dialogs.productsNotSavedDialog || showCancelChangesDialog
        BackAndPopHandler(canPopBack) {
            // Pending edits or deletions open the cancel-changes dialog. With the cancel flag set
            // but nothing pending, the flag is only cleared. Every other case opens the not-saved
            // dialog.
            if (showCancelChangesDialog && !dialogs.cancelChangesDialog &&
                (state.userEditItem || state.toDelete.isNotEmpty())
            ) {
                dialogs = dialogs.copy(cancelChangesDialog = true)
            } else if (showCancelChangesDialog && !state.userEditItem && state.toDelete.isEmpty()) {
                showCancelChangesDialog = false
            } else {
                dialogs = dialogs.copy(productsNotSavedDialog = true)
            }
            // Set in every branch, including the one that only clears the cancel flag.
            dismissAction = { navigator.pop() }
        }

        // Runs again each time the connectivity value changes.
        LaunchedEffect(hasInternetConnection) {
            viewModel.shouldShowStaticOffer(type)
        }

        // Only id is a key, so a different type alone does not refetch.
        LaunchedEffect(id) {
            viewModel.fetchData(id, type)
        }

        // The Unit key keeps one collector alive for the screen's lifetime. Each event first
        // resets dialogs, the edit flag and the name to the stored list name.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                dialogs = ShoppingListDialogsVisible()
                userInteractedNameField = false
                shoppingListName = viewModel.shoppingList.value?.name.orEmpty()
                // ChangeListName overrides the name that was just restored, and DeleteShoppingList
                // leaves the screen.
                when (it) {
                    is ShoppingListsViewModel.ShoppingListsEvents.ChangeListName -> shoppingListName = it.newListName.orEmpty()
                    ShoppingListsViewModel.ShoppingListsEvents.DeleteShoppingList -> navigator.pop()
                    else -> {}
                }
            }
        }

        // A null list leaves the current name untouched.
        LaunchedEffect(shoppingList) {
            shoppingList?.let {
                shoppingListName = it.name.orEmpty()
            }
        }

        HurtScaffold(
            listState = listState,
            content = { padding ->
                when {
                    // The loading animation shows only while there are no products and no load has
                    // finished. An empty list after loading still shows the drawer.
                    products.isEmpty() && !state.productWasLoaded -> LoadingGif(Modifier.fillMaxSize())
                    else -> ShoppingListDrawer(
                        modifier = Modifier.padding(padding),
                        id = id,
                        type = type,
                        viewModel = viewModel,
                        list = shoppingList,
                        hasInternetConnection = hasInternetConnection,
                        sheetState = productsMenuSheetState,
                        basket = baskets,
                        countConfig = countConfig,
                        basketType = basketType,
                        listState = listState,
                        products = products,
                        keyboardController = keyboardController,
                        navigator = navigator,
                        scope = scope,
                        state = state,
                        productsCount = productsCount,
                        shoppingListName = shoppingListName,
                        isSelecting = isSelecting,
                        showCancelChangesDialog = showCancelChangesDialog,
                        onShowCancelChangesDialog = { showCancelChangesDialog = it },
                        dialogs = dialogs,
                        onDialogsChange = { dialogs = it },
                        dismissAction = dismissAction,
                        onDismissActionChange = { dismissAction = it },
                        shoppingListTitle = bottomBarTextField,
                        onTitleChange = {
                            bottomBarTextField = it
                            userInteractedNameField = true
                        },
                        showNotSaved = userInteractedNameField,
                    )
                }
            },
        )
    }
}
