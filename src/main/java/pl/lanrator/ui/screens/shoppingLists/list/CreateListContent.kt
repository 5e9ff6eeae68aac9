/*
 * Renders the body of the create-shopping-list screen as an object that can be called like a
 * composable lambda: a header, a search field with suggestions, a lazy list of offers, an optional
 * confirm bar, an add-product bottom sheet, a not-found message and a no-internet dialog. All
 * screen state comes in through constructor State holders, and invoke reads them during
 * composition so changes cause recomposition. User actions go through companion helpers that write
 * the shared MutableState flags and call CreateListViewModel. Typed text flows into filterQuery
 * and updateQuery. An add from the bottom sheet sets edited, which shows the confirm bar, and its
 * save path checks connectivity before launching the save-and-close action.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtEmptyView
import pl.lanrator.ui.components.design.HurtEmptyViewOptions
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.shoppingLists.components.AddProductCountConfig
import pl.lanrator.ui.screens.shoppingLists.components.ConfirmChangesBar
import pl.lanrator.ui.screens.shoppingLists.list.components.AddProductBottomSheet
import pl.lanrator.ui.screens.shoppingLists.list.components.CreateListHeader
import pl.lanrator.ui.screens.shoppingLists.list.components.SuggestionsDropdownMenu
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Takes every state holder and collaborator as a constructor field so one instance can be passed
 * wherever a composable (PaddingValues) -> Unit is expected. Fields typed State are only read
 * here, while the MutableState fields are also written by the companion helpers.
 */
internal class CreateListContent(
    private val viewModel: CreateListViewModel,
    private val listState: LazyListState,
    private val itemsState: State<List<Offer>>,
    private val temporaryListState: State<List<Offer>>,
    private val initialProductListState: State<List<ShoppingListProductsWithOffer>>,
    private val scope: CoroutineScope,
    private val bottomSheet: BottomSheetState,
    private val shoppingListCountConfig: AddProductCountConfig,
    private val keyboardController: SoftwareKeyboardController?,
    private val navigator: HurtNavigator,
    private val hasInternetConnection: State<Boolean>,
    private val createListState: State<CreateListState>,
    private val offerBottomSheet: State<Offer?>,
    private val filterQuery: MutableState<TextFieldValue>,
    private val snackbarHostState: MutableState<SnackbarHostState>,
    private val edited: MutableState<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val query: State<String>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Box lets NoInternetErrorDialog sit on top of the whole column rather than take a
        // place in its layout.
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(GrayEF)
            ) {
                // While createListState has no shoppingList yet, orEmpty gives the header an empty
                // name instead of null.
                CreateListHeader(listName = createListState.value.shoppingList?.name.orEmpty())
                // Each callback is wrapped in remember keyed on viewModel, so the same lambda
                // instance survives recomposition and is rebuilt only when the view model changes.
                SuggestionsDropdownMenu(
                    filterQuery = filterQuery.value,
                    onFilterQueryChanged = remember(viewModel) {
                        {
                            // A keystroke updates both the local text field state and the view
                            // model's query, which drives suggestions and the not-found message.
                            CreateListContent.onFilterQueryChanged(
                                viewModel,
                                filterQuery,
                                it,
                            )
                        }
                    },
                    onClearSuggestions = remember(viewModel) {
                        {
                            // Clearing empties the field text, keeping the rest of the
                            // TextFieldValue, and reports an empty accepted suggestion to the view
                            // model.
                            CreateListContent.clearSuggestion(
                                viewModel,
                                filterQuery,
                            )
                        }
                    },
                    suggestions = createListState.value.suggestions,
                    onSuggestionClick = remember(viewModel) {
                        {
                            CreateListContent.acceptSuggestion(
                                viewModel,
                                filterQuery,
                                it,
                            )
                        }
                    },
                    stopLoading = remember(viewModel) {
                        { CreateListContent.stopLoading(viewModel) }
                    }
                )
                HorizontalDivider(
                    thickness = 8.dp,
                    color = GrayEF,
                )
                // weight(1f) gives the list only the height left after the header, the divider and
                // the optional confirm bar, so those stay on screen while the list scrolls.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // Until a query of at least 3 characters yields items, the temporary list is shown
                    val content = if (itemsState.value.isEmpty() && filterQuery.value.text.length < 3) {
                        temporaryListState.value
                    } else {
                        itemsState.value
                    }
                    // The row count follows the chosen list. For example, with query "ap" and no
                    // items the temporary list is shown, but with "apple" and no items the empty
                    // itemsState wins, so no rows appear. Each row builds a ProductItemContent
                    // with all three list delegates and invokes it at once with the LazyItemScope
                    // and index.
                    items(content.size) { index ->
                        ProductItemContent(
                            items = content,
                            itemsDelegate = itemsState,
                            initialProductListDelegate = initialProductListState,
                            temporaryListOfProductsDelegate = temporaryListState,
                            viewModel = viewModel,
                            scope = scope,
                            bottomSheet = bottomSheet,
                            shoppingListCountConfig = shoppingListCountConfig,
                            keyboardController = keyboardController,
                            snackbarHostStateDelegate = snackbarHostState,
                            editedDelegate = edited,
                        )(this, index)
                    }
                }
                // The bar appears as soon as the temporary list has any entry or a bottom-sheet
                // add has set edited to true.
                if (temporaryListState.value.isNotEmpty() || edited.value) {
                    ConfirmChangesBar(
                        cancelClick = remember(navigator) {
                            { CreateListContent.navigateBack(navigator) }
                        },
                        saveClick = remember(
                            scope,
                            hasInternetConnection,
                            navigator,
                            createListState,
                            viewModel,
                        ) {
                            {
                                CreateListContent.confirmChanges(
                                    scope,
                                    hasInternetConnection,
                                    navigator,
                                    createListState,
                                    viewModel,
                                    showNoInternetDialog,
                                )
                            }
                        }
                    )
                }
                // initialValue looks up the stored count for the offer currently shown in the
                // sheet. When that offer is null or has no entry in counts, the sheet starts at
                // 0.0.
                AddProductBottomSheet(
                    sheetState = bottomSheet,
                    offer = offerBottomSheet.value,
                    onButtonClick = remember(
                        scope,
                        initialProductListState,
                        offerBottomSheet,
                        viewModel,
                        bottomSheet,
                    ) {
                        {
                            CreateListContent.saveChanges(
                                scope,
                                viewModel,
                                bottomSheet,
                                initialProductListState,
                                offerBottomSheet,
                                edited,
                            )
                        }
                    },
                    addProductCountConfig = shoppingListCountConfig,
                    initialValue = createListState.value.counts[offerBottomSheet.value] ?: 0.0,
                )
                // The not-found text needs all four conditions at once. For example, query "milk"
                // with no items, loading finished and null or empty suggestions shows the message
                // with "milk" filled into the string resource. Note that it uses the view model
                // query, not filterQuery.
                if (itemsState.value.isEmpty() && query.value.length >= 3 && !createListState.value.isLoading && createListState.value.suggestions.isNullOrEmpty()) {
                    HurtEmptyView(
                        modifier = Modifier.padding(bottom = 256.dp),
                        options = HurtEmptyViewOptions(
                            showIcon = false,
                            style = styleBodyRegularCentered.color(Gray59),
                            verticalPadding = 16.dp
                        ),
                        description = stringResource(
                            R.string.create_list_product_not_found,
                            query.value
                        )
                    )
                }
            }
            // Visibility is bound to the flag that confirmChanges sets when offline. The primary
            // button clears it again.
            NoInternetErrorDialog(
                visible = showNoInternetDialog.value,
                onPrimary = remember { { CreateListContent.hideNoInternetDialog(showNoInternetDialog) } },
            )
        }
    }

    /**
     * Action bodies live here as plain functions that receive everything they touch as parameters,
     * so the remembered lambdas in invoke only forward their captured values.
     */
    private companion object {

        fun onFilterQueryChanged(
            viewModel: CreateListViewModel,
            filterQuery: MutableState<TextFieldValue>,
            value: TextFieldValue,
        ) {
            // The field is updated first so the text field reflects the edit, then the view model
            // gets the plain text.
            filterQuery.value = value
            viewModel.updateQuery(value.text)
        }

        fun clearSuggestion(
            viewModel: CreateListViewModel,
            filterQuery: MutableState<TextFieldValue>,
        ) {
            filterQuery.value = filterQuery.value.copy(text = "")
            // An empty string is passed as the accepted suggestion so the view model's selection
            // is reset together with the field.
            viewModel.acceptSuggestion("")
        }

        fun acceptSuggestion(
            viewModel: CreateListViewModel,
            filterQuery: MutableState<TextFieldValue>,
            suggestion: String,
        ) {
            // The field and the view model receive the same suggestion text, keeping the shown
            // query and the filtered list in step.
            filterQuery.value = filterQuery.value.copy(text = suggestion)
            viewModel.acceptSuggestion(suggestion)
        }

        fun stopLoading(viewModel: CreateListViewModel) {
            // Clearing isLoading is one of the conditions that lets the not-found message appear.
            viewModel.updateIsLoading(false)
        }

        fun navigateBack(navigator: HurtNavigator) {
            // Leaves the screen without saving, so pending temporary entries and edits are not
            // passed to the view model.
            navigator.pop()
        }

        fun confirmChanges(
            scope: CoroutineScope,
            hasInternetConnection: State<Boolean>,
            navigator: HurtNavigator,
            createListState: State<CreateListState>,
            viewModel: CreateListViewModel,
            showNoInternetDialog: MutableState<Boolean>,
        ) {
            // Connectivity is read when the button is clicked, not when the lambda was remembered,
            // so a later change in connection is respected.
            if (hasInternetConnection.value) {
                // pop runs after saveShoppingList returns in the same coroutine, so the screen
                // stays open until the save call finishes, and after a failed save.
                scope.launch {
                    SaveAndCloseAction(navigator, createListState, viewModel)()
                }
            } else {
                // When offline, no coroutine is launched. The dialog stays visible until its
                // primary button calls hideNoInternetDialog.
                showNoInternetDialog.value = true
            }
        }

        fun saveChanges(
            scope: CoroutineScope,
            viewModel: CreateListViewModel,
            bottomSheet: BottomSheetState,
            initialProductListState: State<List<ShoppingListProductsWithOffer>>,
            offerBottomSheet: State<Offer?>,
            edited: MutableState<Boolean>,
        ) {
            // Inside one coroutine the steps run in order: the sheet is hidden, then the product
            // is added, then edited is set. offerBottomSheet is read only when addProduct runs, so
            // it carries the value current at that moment, which may be null.
            scope.launch {
                bottomSheet.hide()
                viewModel.addProduct(offerBottomSheet.value)
                // Setting edited makes the confirm bar visible even when the temporary list is
                // empty.
                edited.value = true
            }
        }

        fun hideNoInternetDialog(showNoInternetDialog: MutableState<Boolean>) {
            // Only the flag is cleared here. The dialog's visibility follows it on the next
            // recomposition.
            showNoInternetDialog.value = false
        }
    }
}
