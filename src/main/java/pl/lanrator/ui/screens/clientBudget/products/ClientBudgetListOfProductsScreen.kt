/*
 * Shows the products of a client budget for one period, with a bottom sheet that opens on the
 * product the user taps. The screen asks the view model to fetch data once it enters composition,
 * then renders the products from the view model's collected state in a lazy list. One list state
 * is shared by the top bar, the scroll-behaviour check and the list, so scrolling drives both the
 * header and the title's shadow. A tap first records the chosen product and then expands the
 * sheet. The sheet is drawn only while it is visible and a product is set. A deeplink builds the
 * screen from the link's period query parameter.
 */
package pl.lanrator.ui.screens.clientBudget.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.LocalAppBarScrollBehavior as localAppBarScrollBehavior
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.clientBudget.products.components.Product
import pl.lanrator.ui.screens.clientBudget.products.components.ProductBottomSheet
import pl.lanrator.ui.screens.clientBudget.products.components.ProductItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white
import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * The period may be null, for example from a deeplink without that parameter, and the title then
 * formats it as an empty string.
 */
class ClientBudgetListOfProductsScreen(private val period: String?) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        // This one state is passed to the top bar, to rememberTobBarVisible and to the LazyColumn,
        // so all three react to the same scroll position.
        val listState: LazyListState = rememberLazyListState()
        val ordersBottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        val viewModel = koinHurtModel<ClientBudgetListOfProductsViewModel>()
        val state by viewModel.state.collectAsState()

        // The Unit key makes this run once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchData()
        }

        // Product shown in the bottom sheet, set when an item is clicked
        var selectedProduct by remember { mutableStateOf<Product?>(null) }

        HurtScaffold(
            topBar = {
                TopBarWithHeader(
                    listState = listState
                )
            },
            bottomBar = noBottomBar()
        ) {
            // The value read from this drives two things below: when it is true, the title's
            // shadow is turned off and an 8 dp spacer is added under the title instead.
            val showRectangleUnderTitle = localAppBarScrollBehavior.current.rememberTobBarVisible(
                listState = listState
            )

            Column(
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(grayEF),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With period "2023" the string resource receives "2023" as its argument; with
                // null it receives "".
                Text(
                    text = stringResource(id = R.string.client_budget_details_of_budget_use, period ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .outsideShadow(
                            enabled = !showRectangleUnderTitle.value,
                            outsideShadowSpec = OutsideShadowSpec(
                                colors = listOf(0f to black.copy(alpha = 0.05f), 1f to Color.Transparent),
                                shadowDirections = ShadowOffsets(top = 12.dp)
                            )
                        )
                        .padding(horizontal = 16.dp)
                        .padding(top = 20.dp, bottom = 8.dp),
                    style = styleH4Clean
                )

                // This spacer keeps a gap under the title in the state where no shadow is drawn.
                if (showRectangleUnderTitle.value) {
                    Spacer(Modifier.height(8.dp))
                }

                // weight(1f) gives the list all the height left in the Column below the title.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = listState
                ) {
                    items(state.products) { product ->
                        ProductItem(product = product) { pickedProduct ->
                            selectedProduct = pickedProduct

                            // expand() is a suspend call, so it runs in the scope remembered with
                            // this composition. The product is stored first, so it is already set
                            // when the sheet becomes visible.
                            coroutineScope.launch {
                                ordersBottomSheetState.expand()
                            }
                        }
                    }
                }
            }

            // The sheet needs both a visible state and a stored product. selectedProduct is not
            // cleared when the sheet closes, and the next tap replaces it.
            if (ordersBottomSheetState.visible) {
                selectedProduct?.let { pickedProduct ->
                    ProductBottomSheet(
                        ordersState = ordersBottomSheetState,
                        product = pickedProduct
                    )
                }
            }
        }
    }
}

val deeplinkClientBudgetListOfProductsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    // getQueryParameter returns null when the link has no period, which reaches the screen as a
    // null period.
    parse { ClientBudgetListOfProductsScreen(period = uri.getQueryParameter("period")) }
}
