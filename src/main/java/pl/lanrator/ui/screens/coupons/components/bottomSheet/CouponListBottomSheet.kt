/*
 * Shows a bottom sheet that lists one product's coupons and lets the user activate one after
 * confirming. The composable gets its view model through koinHurtModel and collects the coupons
 * flow as state. It asks the view model to load coupons while the sheet is visible. Tapping a
 * coupon's rebate action stores that coupon's id and opens a confirmation dialog. Confirming sends
 * the id, product, sales channel and the navigator's previous item to activateCoupon, then resets
 * the local state.
 */
package pl.lanrator.ui.screens.coupons.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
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
import pl.lanrator.R
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.domain.asColor
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialog
import pl.lanrator.ui.screens.coupons.components.CouponDetails
import pl.lanrator.ui.screens.coupons.components.CouponParameters
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.Black as black

@Composable
fun CouponListBottomSheet(
    sheetState: BottomSheetState,
    basketType: BasketType = BasketType.Base,
    productId: String
) {
    val listState = rememberLazyListState()
    // Dialog visibility and the tapped coupon id survive recomposition. onRebateClick sets both
    // together, and the confirm callback clears both together.
    var showConfirmPurchaseDialog by remember { mutableStateOf(false) }
    var clickedCoupon by remember { mutableStateOf<String?>(null) }

    val viewModel = koinHurtModel<CouponListBottomSheetViewModel>()
    val showNet by viewModel.showNet.collectAsState()
    val couponsList by viewModel.coupons.collectAsState()
    val navigator = LocalHurtNavigator.current

    // Load the coupons of the product once the sheet is shown
    LaunchedEffect(Unit, basketType, productId) {
        // The effect's keys are the constant Unit, basketType and productId, so it reruns only
        // when one of the last two changes. sheetState.visible is read once per run and is not a
        // key.
        if (sheetState.visible) {
            viewModel.getCoupons(
                productId,
                basketType.salesChannelType
            )
            viewModel.init(productId, basketType.salesChannelType)
        }
    }
    BottomSheet(sheetState) {
        Column(Modifier.fillMaxWidth()) {
            Column(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The singular title is used only when the list has exactly one coupon. An empty
                // list or two coupons both get the plural string.
                Text(
                    stringResource(if (couponsList.size == 1) R.string.coupon else R.string.coupons),
                    color = black,
                    style = StyleH3Clean,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(24.dp))
            }
            HorizontalDivider()
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                state = listState,
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
            ) {
                // Each coupon's fields are read through the apply receiver. Nullable values get
                // fallbacks: a missing budget becomes a null deposit but 0 in the tooltip text,
                // and a missing unit becomes an empty label. A null hallActivationCount is passed
                // as 0. The coupon's own couponId is what the rebate click stores.
                items(couponsList) {
                    it.apply {
                        CouponDetails(
                            deposit = budget?.toDouble(),
                            amount = couponsLeft,
                            amountInCart = productsRequired,
                            listProducts = listOf(mainProduct) as List<MainProduct>,
                            activePeriod = endDate,
                            couponStatus = status,
                            couponParameters = CouponParameters(
                                buttonText,
                                buttonTextHex.asColor(),
                                buttonHex.asColor(),
                                backgroundHex.asColor(),
                                fontHex.asColor()
                            ),
                            onRebateClick = {
                                showConfirmPurchaseDialog = true
                                clickedCoupon = couponId
                            },
                            barcode = stringResource(
                                R.string.coupon_tooltip_text,
                                productsRequired.toString(),
                                mainProduct?.unit.unitShown() ?: "",
                                mainProduct?.name.toString(),
                                budget?.toDouble()?.asPrice(format = "#0") ?: 0
                            ),
                            calculatedDays = usageMaxTime,
                            couponId = hallActivationCount ?: 0,
                            unitLabel = mainProduct?.unit.unitShown() ?: ""
                        )
                    }
                }
            }
        }
        // The dismiss callback only hides the dialog and leaves clickedCoupon as it is. The
        // confirm callback calls activateCoupon only when an id has been stored.
        ConfirmPurchaseDialog(showConfirmPurchaseDialog,
            { showConfirmPurchaseDialog = false }) {
            clickedCoupon?.let {
                viewModel.activateCoupon(
                    it,
                    productId,
                    basketType.salesChannelType,
                    navigator.prevItemOrNull
                )
            }
            // The id is cleared after activation, so a later confirm without a new rebate tap
            // activates nothing.
            clickedCoupon = null
            showConfirmPurchaseDialog = false
        }
    }
}
