package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialog

class CouponsListScreen: HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val scaffoldState = rememberLazyListState()
        val couponsScrollState = rememberScrollState()

        val internetStatus by rememberHasInternetConnection()
        // Both flags start from the connection state at first composition only. After that they
        // change only through the callbacks or the list effect.
        var networkError by remember { mutableStateOf(!internetStatus) }
        var showNetError by remember { mutableStateOf(!internetStatus) }
        val viewModel = koinHurtModel<CouponsListViewModel>()
        // The field is seeded once from the view model query. Later changes to that query do not
        // reach this field.
        val query = remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
        val couponsList by viewModel.couponsList.collectAsState()
        val isShowNet by viewModel.showNet.collectAsState()
        val shoppingMode by viewModel.shoppingMode.collectAsState()
        val isLoading by viewModel.showLoader.collectAsState()
        var searchActive by remember { mutableStateOf(false) }
        val currentHallId = viewModel.currentHallId
        val couponFiltersDelivery by viewModel.couponFiltersDelivery.collectAsState()
        val couponFiltersHall by viewModel.couponFiltersHall.collectAsState()
        val couponFiltersCountDelivery by couponFiltersDelivery.events.attributeCount.collectAsState()
        val couponFiltersCountHall by couponFiltersHall.events.attributeCount.collectAsState()
        val basketType by koinInject<Baskets>().type.collectAsState()
        // This is keyed on mode and basket type, so a change to either resets any value set
        // through onOnlineFilterButtonVisibleChange. It is true only for delivery with a
        // self-service basket or hall with a base basket.
        var onlineFilterButtonVisible by remember(shoppingMode, basketType) {
            mutableStateOf(
                (shoppingMode == ShoppingMode.DELIVERY && basketType == BasketType.SelfService)
                        || (shoppingMode == ShoppingMode.HALL && basketType == BasketType.Base))
        }
        val toggleBasketButtonVisible by remember(shoppingMode, basketType) {
            mutableStateOf(
                (shoppingMode == ShoppingMode.DELIVERY && basketType == BasketType.SelfService)
                        || (shoppingMode == ShoppingMode.HALL && basketType == BasketType.Base))
        }
        // Hall mode uses the hall filters. Every other mode, including null, uses the delivery
        // filters.
        val onlineFilters by remember(shoppingMode) {
            mutableStateOf(
                when (shoppingMode) {
                    ShoppingMode.HALL -> viewModel.couponOnlineFiltersHall
                    else -> viewModel.couponOnlineFiltersDelivery
                },
            )
        }

        // The flag's value is read once when the mode changes. Later changes to the clearing flow
        // do not update it until the mode changes again.
        val isClearAllButtonEnabled by
            remember(shoppingMode) {
                mutableStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> viewModel.clearingFiltersInProgressHall
                        else -> viewModel.clearingFiltersInProgressDelivery
                    }.value
                )
            }
        // The count is keyed on both counts as well as the mode, so a count change in the active
        // mode shows at once. Hall mode uses the hall count, and every other mode, including null,
        // uses the delivery count.
        val mainFiltersCountByMode by
            remember(shoppingMode, couponFiltersCountDelivery, couponFiltersCountHall) {
                mutableIntStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> couponFiltersCountHall
                        else -> couponFiltersCountDelivery
                    }
                )
            }
        var isFiltersSheetOpen by remember { mutableStateOf(false) }
        // Keyed on mode only, so each mode switch picks the matching filter holder, and the
        // loading flag below follows it.
        val couponFiltersByMode by
            remember(shoppingMode) {
                mutableStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> couponFiltersHall
                        else -> couponFiltersDelivery
                    }
                )
            }
        val isLoadingFiltersChanged by couponFiltersByMode.loading.collectAsState()

        // The placeholder shows only for a loaded, empty list with no filter reload, no main load
        // and an empty query. A null list means not loaded yet and never counts as empty. The
        // query is read here but is not a key, so typing alone does not recompute this value.
        val showPlaceholder by remember(couponsList, isLoadingFiltersChanged, isLoading) {
            mutableStateOf(
                couponsList?.isEmpty() == true
                        && isLoadingFiltersChanged.not()
                        && isLoading.not()
                        && query.value.text.isEmpty()
            )
        }
        var isBasketChangeDialogOpen by remember { mutableStateOf(false) }
        // A basket type change recreates this state, so the menu closes after a type switch.
        var isBasketTypeMenuExpanded by remember(basketType) { mutableStateOf(false) }

        // Maps a basket type to the one it is toggled to (click & collect stays unchanged)
        val swapBasketType = remember<(BasketType) -> BasketType> {
            { type ->
                when (type) {
                    BasketType.Base -> BasketType.SelfService
                    BasketType.SelfService -> BasketType.Base
                    BasketType.ClickAndCollect -> BasketType.ClickAndCollect
                }
            }
        }

        // This is a second connection state alongside internetStatus. It is passed on to the top
        // bar and the content.
        val hasInternetConnection by rememberHasInternetConnection()

        // A non-null list means data arrived, so the network error banner is hidden. The filters
        // sheet is closed on every mode switch or list change, so it is never left open over the
        // other mode's filters.
        LaunchedEffect(shoppingMode, couponsList) {
            if (couponsList != null) {
                showNetError = false
            }
            isFiltersSheetOpen = false
        }

        // Refresh runs once per entry into composition, with the basket type of that moment. Later
        // type changes do not refresh from here.
        LaunchedEffect(Unit) {
            viewModel.refresh(basketType)
        }

        // Any basket type change closes the basket-change dialog, so it cannot stay open showing
        // the type that was just replaced.
        LaunchedEffect(basketType) {
            isBasketChangeDialogOpen = false
        }

        // Switching mode scrolls back to the top, so the new mode's list is not shown at the old
        // offset.
        LaunchedEffect(shoppingMode) {
            scaffoldState.scrollToItem(index = 0)
        }

        var displayConfirm by remember { mutableStateOf(false) }

        fun dismissDialog() {
            displayConfirm = false
        }

        var confirmCouponId: String? by remember { mutableStateOf(null) }

        // The pending id is cleared and the dialog closed even when no id was set. A null mode
        // activates as delivery.
        fun onConfirmCoupon() {
            confirmCouponId?.let {
                viewModel.activateCoupon(id = it, shoppingMode = shoppingMode ?: ShoppingMode.DELIVERY)
            }
            confirmCouponId = null
            displayConfirm = false
        }

        HurtScaffold(
            topBar = {
                CouponsListTopBar(
                    viewModel = viewModel,
                    currentHallId = currentHallId,
                    listState = scaffoldState,
                    scrollState = couponsScrollState,
                    query = query,
                    hasInternetConnection = hasInternetConnection,
                    shoppingMode = shoppingMode,
                    searchActive = searchActive,
                    onSearchActiveChange = { searchActive = it },
                )
            },
            content = { paddingValues ->
                CouponsListContent(
                    paddingValues = paddingValues,
                    navigator = navigator,
                    scope = scope,
                    filters = couponFiltersByMode,
                    listState = scaffoldState,
                    coupons = couponsList,
                    isLoading = isLoading,
                    onlineFilterButtonVisible = onlineFilterButtonVisible,
                    onOnlineFilterButtonVisibleChange = { onlineFilterButtonVisible = it },
                    shoppingMode = shoppingMode,
                    isBasketTypeMenuExpanded = isBasketTypeMenuExpanded,
                    onBasketTypeMenuExpandedChange = { isBasketTypeMenuExpanded = it },
                    isShowNet = isShowNet,
                    toggleBasketButtonVisible = toggleBasketButtonVisible,
                    swapBasketType = swapBasketType,
                    showPlaceholder = showPlaceholder,
                    isFiltersSheetOpen = isFiltersSheetOpen,
                    onFiltersSheetOpenChange = { isFiltersSheetOpen = it },
                    showNetError = showNetError,
                    onShowNetErrorChange = { showNetError = it },
                    isClearAllButtonEnabled = isClearAllButtonEnabled,
                    query = query,
                    mainFiltersCount = mainFiltersCountByMode,
                    isBasketChangeDialogOpen = isBasketChangeDialogOpen,
                    onBasketChangeDialogOpenChange = { isBasketChangeDialogOpen = it },
                    onActivateCoupon = { id ->
                        confirmCouponId = id
                        displayConfirm = true
                    },
                    networkError = networkError,
                    onNetworkErrorChange = { networkError = it },
                    hasInternetConnection = hasInternetConnection,
                    onlineFilters = onlineFilters,
                    basketType = basketType,
                    isLoadingFiltersChanged = isLoadingFiltersChanged,
                    searchActive = searchActive,
                )
            }
        )
        // The dialog is placed after the scaffold, so it draws above the screen content.
        ConfirmPurchaseDialog(
            displayConfirm,
            ::dismissDialog,
            confirm = ::onConfirmCoupon
        )
    }
}
