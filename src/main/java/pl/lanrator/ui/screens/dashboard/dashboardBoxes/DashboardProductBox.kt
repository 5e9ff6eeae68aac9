/*
 * Shows a dashboard box of products for one ProductBoxType, with items taken from the injected
 * view model's state and the current basket state from the injected Baskets. Clicking the header
 * either opens the offer screen straight away or shows a mode-change dialog. Clicking a product
 * always shows the dialog, and first records the product id in filterBySearch. When the change is
 * approved, the dialog reads that pair to decide which offer screen to push, then resets the pair
 * and hides itself.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.box.DashboardBox
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxProductLayout
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialog

/**
 * itemsCount is passed unchanged to DashboardBox as autoSlideInterval, with a default of 8.
 */
@Composable
fun DashboardProductBox(
    productBoxType: ProductBoxType,
    itemsCount: Int? = 8
) {
    val baskets = koinInject<Baskets>()

    // Both flows are collected as state, so the dialog's mode and the product layout's count
    // config recompose whenever the basket changes.
    val basketType by baskets.type.collectAsState()
    val activeBasket by baskets.active.collectAsState()

    val navigator = LocalHurtNavigator.current

    val viewModel = koinHurtModel<DashboardProductBoxViewModel>()
    val state by viewModel.state.collectAsState()

    // The starting visibility comes from Cfg.Flags. remember keeps it across recompositions, and
    // both header and product clicks set it to true.
    var selectApplicationDialogVisibility by remember { mutableStateOf(Cfg.Flags.selectApplicationModeDialogVisibility) }
    // first: whether the offer should open filtered by a selected product, second: the product id
    val filterBySearch = remember { mutableStateOf(Pair(false, "")) }

    // Stable prices open the offer directly; other boxes ask for a mode change first
    val onBoxClick = {
        if (productBoxType == ProductBoxType.STABLE_PRICES) {
            navigator.push(
                OfferScreen(
                    requestedFilters = OfferScreen.RequestedFilters(
                        programsAndActions = listOf(productBoxType.filterRequest)
                    )
                ))
        } else {
            selectApplicationDialogVisibility = true
        }
    }

    // Gives the mode the dialog offers for the current basket type: Base becomes SelfService and
    // SelfService becomes Base, while ClickAndCollect maps to itself.
    val toggleBasketType: (BasketType) -> BasketType = { basketType ->
        when (basketType) {
            BasketType.Base -> BasketType.SelfService
            BasketType.SelfService -> BasketType.Base
            BasketType.ClickAndCollect -> BasketType.ClickAndCollect
        }
    }

    // With the Unit key, init runs once when the box enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    DashboardBox(
        headerIcon = productBoxType.icon,
        title = stringResource(productBoxType.title),
        onHeaderClick = onBoxClick,
        items = when (productBoxType) {
            // Each box type reads its own list from the view model state, and the when lists all
            // three types.
            ProductBoxType.BEST_ON_HALL -> state.bestOnHall
            ProductBoxType.STABLE_PRICES -> state.stablePrices
            ProductBoxType.BEST_ON_DELIVERY -> state.bestOnDelivery
        },
        autoSlideInterval = itemsCount,
        adjustHeightOfBoxes = true
    ) { update ->
        DashboardBoxProductLayout(
            update.dashboardData,
            activeBasket.config as ICountConfig<Any>,
            productBoxType != ProductBoxType.STABLE_PRICES,
            productBoxType != ProductBoxType.STABLE_PRICES,
            productBoxType,
            OfferUIDetails(heightDp = update.heightDp)
        ) {
            // A product click sets the pair's first value to true, so onChange takes the search
            // branch with this product's id.
            selectApplicationDialogVisibility = true
            filterBySearch.value = Pair(true, update.dashboardData.productId)
        }
    }

    if (selectApplicationDialogVisibility) {
        // Dismiss and change both reset the pair as well as the visibility, so a later header
        // click does not reuse a product id from an earlier product click.
        ModeChangeApproveDialog(
            mode = toggleBasketType(basketType),
            onDismiss = {
                selectApplicationDialogVisibility = false
                filterBySearch.value = Pair(first = false, second = "")
            },
            onChange = {
                if (filterBySearch.value.first) {
                    // Product branch: searches by the stored product id and applies no program
                    // filter.
                    navigator.push(
                        OfferScreen(
                            searchPhrase = filterBySearch.value.second,
                            openChangeModeSnackBar = true
                        ))
                } else {
                    // Header branch: keeps the phrase the last reset left in the pair and adds the
                    // box type's filterRequest, just as the stable-prices header click does.
                    navigator.push(
                        OfferScreen(
                            searchPhrase = filterBySearch.value.second,
                            requestedFilters = OfferScreen.RequestedFilters(
                                programsAndActions = listOf(productBoxType.filterRequest)
                            ),
                            openChangeModeSnackBar = true
                        ))
                }
                selectApplicationDialogVisibility = false
                filterBySearch.value = Pair(first = false, second = "")
            }
        )
    }
}
