package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlert
import pl.lanrator.ui.screens.shoppingLists.components.ConfirmChangesBar
import pl.lanrator.ui.screens.shoppingLists.components.DeleteListAlert
import pl.lanrator.ui.screens.shoppingLists.components.ManageShoppingListBottomSheet
import pl.lanrator.ui.screens.shoppingLists.components.ManagementOptions
import pl.lanrator.ui.screens.shoppingLists.list.components.CancelChangesAlert
import pl.lanrator.ui.screens.shoppingLists.list.components.ConfirmChangesAlert
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductsNotSavedAlert
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListCountConfig
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeader
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderDetails
import pl.lanrator.ui.theme.Red as red

/**
 * The shopping list: header with search, the products (ShoppingListItemContent), the bar that adds
 * the selected products to the basket or saves the edit, the management sheet and the dialogs.
 */
@Composable
fun ShoppingListDrawer(
    modifier: Modifier,
    id: Int?,
    type: ShoppingListType,
    viewModel: ShoppingListViewModel,
    list: ShoppingList?,
    hasInternetConnection: Boolean,
    sheetState: BottomSheetState,
    basket: Baskets,
    countConfig: ShoppingListCountConfig,
    basketType: BasketType,
    listState: LazyListState,
    products: List<ShoppingListProductsWithOffer>,
    keyboardController: SoftwareKeyboardController?,
    navigator: HurtNavigator,
    scope: CoroutineScope,
    state: ShoppingListState,
    productsCount: Int,
    shoppingListName: String,
    isSelecting: Boolean,
    showCancelChangesDialog: Boolean,
    onShowCancelChangesDialog: (Boolean) -> Unit,
    dialogs: ShoppingListDialogsVisible,
    onDialogsChange: (ShoppingListDialogsVisible) -> Unit,
    dismissAction: (() -> Unit)?,
    onDismissActionChange: ((() -> Unit)?) -> Unit,
    shoppingListTitle: TextFieldValue,
    onTitleChange: (TextFieldValue) -> Unit,
    showNotSaved: Boolean,
) {
    val basketTypeState = rememberUpdatedState(basketType)
    val stateState = rememberUpdatedState(state)
    val isEditMode = remember { mutableStateOf(false) }
    isEditMode.value = showCancelChangesDialog
    // Changing the name or deleting needs a connection
    val withInternet: (ShoppingListDialogsVisible) -> Unit = { shown ->
        scope.launch { sheetState.collapse() }
        onDialogsChange(if (hasInternetConnection) shown else dialogs.copy(noInternetConnectionDialog = true))
    }

    Column(modifier.fillMaxSize()) {
        ShoppingListHeader(
            details = ShoppingListHeaderDetails(
                text = shoppingListName,
                listType = type,
                number = productsCount,
                selectedSize = state.selected.size,
                productsSize = products.size,
                editMode = showCancelChangesDialog,
            ),
            onMenuClick = { scope.launch { sheetState.expand() } },
            queryValue = shoppingListTitle,
            onValueChange = {
                onTitleChange(it)
                viewModel.updateQuery(it.text)
            },
            onClearQueryValue = {
                keyboardController?.hide()
                onTitleChange(TextFieldValue(""))
                viewModel.updateQuery("")
            },
            listState = listState,
            onAllCheckedChange = { viewModel.updateSelected(it) },
        )
        val itemContent = ShoppingListItemContent(products, basketTypeState, countConfig, stateState, basket, isEditMode, viewModel)
        LazyColumn(modifier = Modifier.weight(1f), state = listState) {
            items(products.size) { index -> itemContent(this, index) }
        }
        if (showCancelChangesDialog) {
            ConfirmChangesBar(
                cancelClick = {
                    if (state.userEditItem || state.toDelete.isNotEmpty()) onDialogsChange(dialogs.copy(cancelChangesDialog = true))
                    else onShowCancelChangesDialog(false)
                },
                saveClick = { onDialogsChange(dialogs.copy(confirmChangesDialog = true)) },
            )
        } else if (isSelecting) {
            HurtButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = {
                    viewModel.addToBasket()
                    viewModel.updateSelected(false)
                },
            ) {
                Text(stringResource(R.string.order_saved_manage_add_to_basket))
            }
        }
    }

    ManageShoppingListBottomSheet(
        sheetState = sheetState,
        items = listOf(
            ManagementOptions(
                title = R.string.edit,
                action = {
                    scope.launch { sheetState.collapse() }
                    if (hasInternetConnection) {
                        viewModel.launchEditMode()
                        viewModel.updateSelected(false)
                        onShowCancelChangesDialog(true)
                    } else onDialogsChange(dialogs.copy(noInternetConnectionDialog = true))
                },
            ),
            ManagementOptions(
                title = R.string.shopping_lists_change_name,
                icon = R.drawable.icon_change_name,
                action = { withInternet(dialogs.copy(changeListNameDialog = true)) },
            ),
            ManagementOptions(
                title = R.string.shopping_lists_delete_list,
                icon = R.drawable.icon_trash,
                color = red,
                action = { withInternet(dialogs.copy(deleteListDialog = true)) },
            ),
        ),
    )
    ConfirmChangesAlert(
        visible = dialogs.confirmChangesDialog,
        onDismiss = { onDialogsChange(dialogs.copy(confirmChangesDialog = false)) },
        onApprove = {
            viewModel.saveChanges()
            onDialogsChange(dialogs.copy(confirmChangesDialog = false))
            onShowCancelChangesDialog(false)
        },
    )
    CancelChangesAlert(
        visible = dialogs.cancelChangesDialog,
        onDismiss = { onDialogsChange(dialogs.copy(cancelChangesDialog = false)) },
        onReject = {
            viewModel.cancelChanges()
            viewModel.resetRemoved()
            viewModel.changeUserEditItem(false)
            onDialogsChange(dialogs.copy(cancelChangesDialog = false))
            onShowCancelChangesDialog(false)
        },
    )
    ProductsNotSavedAlert(
        showDialog = dialogs.productsNotSavedDialog,
        onDismiss = { onDialogsChange(dialogs.copy(productsNotSavedDialog = false)) },
        onReject = {
            onDialogsChange(dialogs.copy(productsNotSavedDialog = false))
            viewModel.updateSelected(false)
            dismissAction?.invoke()
            onDismissActionChange(null)
        },
    )
    ChangeListNameAlert(
        titleRes = R.string.shopping_lists_change_name,
        onDismiss = { onDialogsChange(dialogs.copy(changeListNameDialog = false)) },
        approveEnabled = dialogs.changeListNameDialog,
        onApprove = { name -> viewModel.changeListName(list?.id ?: id, name) },
        startingText = shoppingListName,
    )
    DeleteListAlert(
        onDismiss = { onDialogsChange(dialogs.copy(deleteListDialog = false)) },
        visible = dialogs.deleteListDialog,
        onApprove = { viewModel.deleteList(list?.id ?: id, type) },
    )
    NoInternetErrorDialog(
        visible = dialogs.noInternetConnectionDialog,
        onPrimary = { onDialogsChange(dialogs.copy(noInternetConnectionDialog = false)) },
    )
}
