/*
 * Builds the screen for creating or editing a shopping list, and the deep link that opens it.
 * Content turns the view model's flows into Compose State objects. It loads the list for listId
 * and re-runs the product query whenever the basket type changes. It then passes everything,
 * together with the bottom sheet, the scroll state and the navigator, to CreateListContent and the
 * bar builders. The snackbar host, filter text, dialog flag and edited flag live only in this
 * composition and are passed down as MutableState, so child actions change them directly.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import android.net.Uri
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.shoppingLists.components.AddProductCountConfig
import pl.lanrator.ui.theme.Blue as blue


val deeplinkCreateListScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing or non-numeric listId becomes -1 rather than null, so a link like
            // listId=abc still opens the screen and hands -1 to fetchShoppingListData.
            CreateListScreen(
                uri.getQueryParameter("listId")?.toIntOrNull() ?: -1,
            )
        }
    }

/**
 * The deep link never passes null here, but other callers may.
 */
class CreateListScreen(private val listId: Int?) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val viewModel: CreateListViewModel = koinHurtModel()

        // These State objects are passed down without being read here, so only the children that
        // read them recompose when the flows emit.
        val viewState = viewModel.state.collectAsState()
        val productFromBottomSheet = viewModel.productFromBottomSheet.collectAsState()
        val temporaryList = viewModel.temporaryListOfProducts.collectAsState()
        val initialList = viewModel.initialProductList.collectAsState()
        val offerProgramTypeQuery = viewModel.query.collectAsState()
        val currentTextFieldList = viewModel.items.collectAsState()
        val hasInternetConnection = rememberHasInternetConnection()
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberBottomSheetState()
        val scrollState = rememberLazyListState()
        val nav = LocalHurtNavigator.current
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val baskets: Baskets = koinInject()
        val offerProgramTypes by baskets.type.collectAsState()
        // Built once per composition, so the config keeps the view model and baskets it first
        // received.
        val productCountConfig = remember {
            AddProductCountConfig(
                viewModel = viewModel,
                baskets = baskets
            )
        }
        // Wrapped in MutableState because the product rows take it in that form; the host reads
        // .value on every composition.
        val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
        // Seeded from the view model's query only on first composition; later query changes do not
        // overwrite what the user typed.
        val filterQuery = remember { mutableStateOf(TextFieldValue(offerProgramTypeQuery.value)) }
        val showNoInternetDialog = remember { mutableStateOf(false) }
        // Starts false; the update and remove actions set it when a product that was loaded with
        // the list is changed.
        val edited = remember { mutableStateOf(false) }


        // Keyed on listId, which is fixed for this screen instance, so the fetch runs once when
        // the screen enters composition.
        LaunchedEffect(listId) {
            viewModel.fetchShoppingListData(listId)
        }

        // Re-run the product query whenever the basket type changes
        LaunchedEffect(offerProgramTypes) {
            // Also runs on first composition, using the filter field's text rather than the view
            // model's query.
            viewModel.updateQuery(text = filterQuery.value.text)
        }

        HurtScaffold(
            snackbarHost = { SnackbarHost(snackbarHostState.value) {
                // Every snackbar shown through this host renders this same message; the snackbar
                // data is used only to dismiss it.
                HurtToast(
                    message = stringResource(R.string.order_product_was_deleted),
                    color = blue,
                    onClose = { snackbarHostState.value.currentSnackbarData?.dismiss() },
                )
            } },
            topBar = { CreateListTopBarContent(nav)() },
            bottomBar = { CreateListBottomBarContent(scrollState)() },
            content = { paddingValues ->
                CreateListContent(
                    viewModel = viewModel,
                    listState = scrollState,
                    itemsState = currentTextFieldList,
                    temporaryListState = temporaryList,
                    initialProductListState = initialList,
                    scope = coroutineScope,
                    bottomSheet = sheetState,
                    shoppingListCountConfig = productCountConfig,
                    keyboardController = softwareKeyboardController,
                    navigator = nav,
                    hasInternetConnection = hasInternetConnection,
                    createListState = viewState,
                    offerBottomSheet = productFromBottomSheet,
                    filterQuery = filterQuery,
                    snackbarHostState = snackbarHostState,
                    edited = edited,
                    showNoInternetDialog = showNoInternetDialog,
                    query = offerProgramTypeQuery,
                )(paddingValues)
            },
        )
    }
}
