/*
 * Builds the coupon list screen in Compose and gathers its state from a Koin-provided view model,
 * the shared Baskets store and the connection monitor. It derives per-shopping-mode flags, filter
 * objects and counts with keyed remember blocks. The top bar and content are built by constructing
 * helper objects with State holders rather than plain values, then calling them, so they read the
 * latest values and can write shared flags back. Side effects start a tag sync, an initializer, a
 * dialog reset and a scroll reset. A confirm-purchase dialog finishes the flow by activating the
 * chosen coupon.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Content wires all screen state together; the companion exposes plain read and write helpers over
 * State holders.
 */
class CouponsListScreen: HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val scaffoldState = rememberLazyListState()
        val couponsScrollState = rememberScrollState()

        // Both network-error flags are seeded from the connection status at first composition
        // only; remember has no key, so later connectivity changes do not reset them here and only
        // the code given these holders changes them.
        val internetStatus by rememberHasInternetConnection()
        val networkErrorState = remember { mutableStateOf(!internetStatus) }
        var networkError by networkErrorState
        val showNetErrorState = remember { mutableStateOf(!internetStatus) }
        var showNetError by showNetErrorState
        val viewModel = koinHurtModel<CouponsListViewModel>()
        // The field text is copied from the view model once; later changes to viewModel.query do
        // not reach this holder.
        val query = remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
        val couponsListState = viewModel.couponsList.collectAsState()
        val couponsList by couponsListState
        val isShowNetState = viewModel.showNet.collectAsState()
        val shoppingModeState = viewModel.shoppingMode.collectAsState()
        val shoppingMode by shoppingModeState
        val isLoadingState = viewModel.showLoader.collectAsState()
        val isLoading by isLoadingState
        val searchActiveState = remember { mutableStateOf(false) }
        val currentHallId = viewModel.currentHallId
        val couponFiltersDeliveryState = viewModel.couponFiltersDelivery.collectAsState()
        val couponFiltersDelivery by couponFiltersDeliveryState
        val couponFiltersHallState = viewModel.couponFiltersHall.collectAsState()
        val couponFiltersHall by couponFiltersHallState
        val couponFiltersCountDelivery by couponFiltersDelivery.events.attributeCount.collectAsState()
        val couponFiltersCountHall by couponFiltersHall.events.attributeCount.collectAsState()
        val basketTypeState = koinInject<Baskets>().type.collectAsState()
        val basketType by basketTypeState
        // True only for DELIVERY with SelfService or HALL with Base; the keys rebuild the holder
        // whenever either value changes, for example HALL with SelfService gives false.
        val onlineFilterButtonVisibleState = remember(shoppingMode, basketType) {
            mutableStateOf(
                (shoppingMode == ShoppingMode.DELIVERY && basketType == BasketType.SelfService)
                        || (shoppingMode == ShoppingMode.HALL && basketType == BasketType.Base))
        }
        // Uses the same rule as the online filter button but keeps its own holder, so the content
        // builder can change each visibility separately.
        val toggleBasketButtonVisibleState = remember(shoppingMode, basketType) {
            mutableStateOf(
                (shoppingMode == ShoppingMode.DELIVERY && basketType == BasketType.SelfService)
                        || (shoppingMode == ShoppingMode.HALL && basketType == BasketType.Base))
        }
        // A null shopping mode falls through to the delivery filters, as in every other mode
        // switch on this screen.
        val onlineFiltersState = remember(shoppingMode) {
            mutableStateOf(
                when (shoppingMode) {
                    ShoppingMode.HALL -> viewModel.couponOnlineFiltersHall
                    else -> viewModel.couponOnlineFiltersDelivery
                },
            )
        }

        // Copies the current value of the selected mode's clearing-in-progress flag each time
        // shoppingMode changes.
        val isClearAllButtonEnabledState =
            remember(shoppingMode) {
                mutableStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> viewModel.clearingFiltersInProgressHall
                        else -> viewModel.clearingFiltersInProgressDelivery
                    }.value
                )
            }
        // Picks the attribute count for the active mode, for example HALL with a hall count of 3
        // gives 3, while a null mode uses the delivery count; the counts are keys, so a new count
        // rebuilds the holder.
        val mainFiltersCountByModeState =
            remember(shoppingMode, couponFiltersCountDelivery, couponFiltersCountHall) {
                mutableIntStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> couponFiltersCountHall
                        else -> couponFiltersCountDelivery
                    }
                )
            }
        val isFiltersSheetOpenState = remember { mutableStateOf(false) }
        // Keyed only on shoppingMode, so it keeps the filter object that was current when the mode
        // last changed.
        val couponFiltersByModeState =
            remember(shoppingMode) {
                mutableStateOf(
                    when (shoppingMode) {
                        ShoppingMode.HALL -> couponFiltersHall
                        else -> couponFiltersDelivery
                    }
                )
            }
        // Follows the loading flow of the filters chosen for the current mode.
        val isLoadingFiltersChangedState = couponFiltersByModeState.value.loading.collectAsState()
        val isLoadingFiltersChanged by isLoadingFiltersChangedState

        // The placeholder shows only for a non-null empty list with neither loader active and an
        // empty query; a null list gives false, and a query edit alone does not recompute this,
        // since query is not a key.
        val showPlaceholderState = remember(couponsList, isLoadingFiltersChanged, isLoading) {
            mutableStateOf(
                couponsList?.isEmpty() == true
                        && isLoadingFiltersChanged.not()
                        && isLoading.not()
                        && query.value.text.isEmpty()
            )
        }
        val isBasketChangeDialogOpenState = remember { mutableStateOf(false) }
        var isBasketChangeDialogOpen by isBasketChangeDialogOpenState
        // The key closes the basket type menu whenever the basket type changes.
        val isBasketTypeMenuExpandedState = remember(basketType) { mutableStateOf(false) }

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

        // A separate connection State holder is handed down, so children read the live status
        // instead of the snapshot above.
        val hasInternetConnectionState = rememberHasInternetConnection()

        // Restarts the tag sync on each mode or list change, cancelling the previous run.
        LaunchedEffect(shoppingMode, couponsList) {
            CouponsListTagsSync(
                shoppingModeState, couponFiltersDeliveryState, couponFiltersHallState,
                isFiltersSheetOpenState, couponsListState, showNetErrorState
            )()
        }

        // Runs the initializer once each time the screen enters composition.
        LaunchedEffect(Unit) {
            CouponsListInitializer(viewModel, basketTypeState)()
        }

        // A basket type change closes any open basket change dialog; on first composition it is
        // already false.
        LaunchedEffect(basketType) {
            isBasketChangeDialogOpen = false
        }

        // Jumps the list back to the first item whenever the shopping mode changes, including on
        // first composition.
        LaunchedEffect(shoppingMode) {
            scaffoldState.scrollToItem(index = 0)
        }

        val displayConfirmState = remember { mutableStateOf(false) }
        var displayConfirm by displayConfirmState

        // Hides the dialog but leaves confirmCouponId set.
        fun dismissDialog() {
            displayConfirm = false
        }

        // Holds the coupon awaiting confirmation; the content builder writes it through this
        // holder.
        val confirmCouponIdState = remember { mutableStateOf<String?>(null) }
        var confirmCouponId: String? by confirmCouponIdState

        // Activates only when a coupon id is set, falling back to DELIVERY for a null mode, then
        // clears the id and hides the dialog in every case.
        fun onConfirmCoupon() {
            confirmCouponId?.let {
                viewModel.activateCoupon(couponId = it, shoppingMode = shoppingMode ?: ShoppingMode.DELIVERY)
            }
            confirmCouponId = null
            displayConfirm = false
        }

        // The helper objects are rebuilt on each recomposition, but they share the remembered
        // State holders, so their state survives.
        HurtScaffold(
            topBar = {
                CouponsListTopBarContent(
                    viewModel,
                    currentHallId,
                    scaffoldState,
                    couponsScrollState,
                    query,
                    hasInternetConnectionState,
                    shoppingModeState,
                    searchActiveState,
                )()
            },
            content = { paddingValues ->
                CouponsListContentLambda(
                    navigator,
                    scope,
                    couponFiltersByModeState,
                    scaffoldState,
                    couponsListState,
                    isLoadingState,
                    onlineFilterButtonVisibleState,
                    shoppingModeState,
                    isBasketTypeMenuExpandedState,
                    isShowNetState,
                    toggleBasketButtonVisibleState,
                    swapBasketType,
                    showPlaceholderState,
                    isFiltersSheetOpenState,
                    showNetErrorState,
                    isClearAllButtonEnabledState,
                    query,
                    mainFiltersCountByModeState,
                    isBasketChangeDialogOpenState,
                    displayConfirmState,
                    confirmCouponIdState,
                    networkErrorState,
                    hasInternetConnectionState,
                    onlineFiltersState,
                    basketTypeState,
                    isLoadingFiltersChangedState,
                    searchActiveState,
                )(paddingValues)
            }
        )
        // Placed after the scaffold so it draws above it; its visibility comes from
        // displayConfirm.
        ConfirmPurchaseDialog(
            displayConfirm,
            ::dismissDialog,
            onApprove = ::onConfirmCoupon
        )
    }

    /**
     * Each helper only reads or writes the given holder's value, with no further logic.
     */
    companion object {
        fun displayCouponsBox(state: State<Boolean>) = state.value
        fun setDisplayCouponsBox(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun copunsAlertWasDisplayed(state: State<Boolean>) = state.value
        fun setCopunsAlertWasDisplayed(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun setShowChangeModeDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun setShowConfirmPurchaseDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun setClickedCoupon(state: MutableState<String?>, value: String?) { state.value = value }
        fun shoppingModeState(state: State<ShoppingMode?>) = state.value
        fun queryValue(state: State<TextFieldValue>) = state.value
        fun enableCouponButton(state: State<Boolean>) = state.value
    }
}

/**
 * Fills the parent's width and 70 percent of its height with 16 dp side padding and centres the
 * message, so it needs a LazyItemScope for the fillParent modifiers.
 */
@Composable
internal fun LazyItemScope.EmptyListReason(text: String) {
    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .fillParentMaxHeight(0.7f)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = gray59,
            style = styleBodyRegularCentered,
        )
    }
}
