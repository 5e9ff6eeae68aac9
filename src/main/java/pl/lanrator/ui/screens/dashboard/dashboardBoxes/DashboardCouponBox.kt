/*
 * Renders a dashboard card of coupons from DashboardCouponListViewModel and reloads them whenever
 * the active basket changes. Tapping the header opens the full coupon list screen. Tapping a
 * coupon's rebate button opens a purchase confirmation dialog. Both taps first check connectivity
 * and show a no-internet dialog instead when the check fails. Dialog visibility and the chosen
 * coupon id live in remembered local state that the callbacks toggle, and approval hands that id
 * to the model's activateCoupon.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.asColor
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.coupons.CouponsListScreen
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialog
import pl.lanrator.ui.screens.coupons.components.CouponDetails
import pl.lanrator.ui.screens.coupons.components.CouponParameters
import pl.lanrator.ui.screens.dashboard.box.DashboardBox

@Composable
fun DashboardCouponBox() {
    val navigator = LocalHurtNavigator.current
    // Read inside the click callbacks, so each check uses connectivity at the moment of the tap,
    // not at composition.
    val hasInternetConnection by rememberHasInternetConnection()

    val baskets = koinInject<Baskets>()

    // Dialogs
    var showNoInternetDialog by remember { mutableStateOf(false) }
    var showConfirmPurchaseDialog by remember { mutableStateOf(false) }

    // VM
    val model = koinHurtModel<DashboardCouponListViewModel>()
    val couponList by model.state.collectAsState()
    val showNet by model.showNet.collectAsState()

    // Coupon waiting for confirmation; null means none is pending, and approving with null
    // activates nothing.
    var clickedCoupon: String? by remember { mutableStateOf(null) }

    val basket by baskets.active.collectAsState()

    // Because basket is a key, the effect cancels and reruns init then fetchData each time the
    // active basket emits a different value, in addition to the first composition.
    LaunchedEffect(Unit, basket) {
        model.init()
        model.fetchData()
    }

    // The Box layers both dialogs over the card; they are composed every time and shown or hidden
    // only through their visible flags.
    Box {
        DashboardBox(
            headerIcon = R.drawable.icon_outline_coupon_percent,
            title = stringResource(R.string.coupons),
            onHeaderClick = {
                if (!hasInternetConnection) {
                    showNoInternetDialog = true
                } else {
                    navigator.push(CouponsListScreen())
                }
            },
            items = couponList.coupons
        ) {
            // Every field passed to CouponDetails below comes from this item's dashboardData.
            val couponListData = it.dashboardData
            Column(
                modifier = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null budget stays null through the safe call. The unit label falls back to an
                // empty string when the main product is null or unitShown returns null.
                CouponDetails(
                    deposit = couponListData.budget?.toDouble(),
                    amount = couponListData.couponsLeft,
                    listProducts = listOf(couponListData.mainProduct) as List<MainProduct>,
                    activePeriod = couponListData.endDate,
                    couponStatus = couponListData.status,
                    couponParameters = CouponParameters(
                        couponListData.buttonText,
                        couponListData.buttonTextHex.asColor(),
                        couponListData.buttonHex.asColor(),
                        couponListData.backgroundHex.asColor(),
                        couponListData.fontHex.asColor()
                    ),
                    onRebateClick = {
                        when {
                            // The offline block applies only outside the HALL sales channel. For
                            // example, offline with type HALL still opens the confirmation, while
                            // offline with any other channel opens the no-internet dialog.
                            !hasInternetConnection && baskets.type.value.salesChannelType != SalesChannelType.HALL -> showNoInternetDialog = true
                            else -> {
                                showConfirmPurchaseDialog = true
                                // The id is stored so the confirmation's approve callback knows
                                // which coupon to activate; that callback clears it and closes the
                                // dialog.
                                clickedCoupon = couponListData.couponId
                            }
                        }
                    },
                    unitLabel = couponListData.mainProduct?.unit.unitShown() ?: "",
                )
            }
        }

        // No internet dialog
        NoInternetErrorDialogMethodNeedConnection(
            visible = showNoInternetDialog,
            onPrimary = { showNoInternetDialog = false },
            onSecondary = { showNoInternetDialog = false }
        )

        // Confirm purchase
        ConfirmPurchaseDialog(
            visible = showConfirmPurchaseDialog,
            onDismiss = { showConfirmPurchaseDialog = false },
            onApprove = {
                clickedCoupon?.let { model.activateCoupon(it) }
                clickedCoupon = null
                showConfirmPurchaseDialog = false
            }
        )
    }
}
