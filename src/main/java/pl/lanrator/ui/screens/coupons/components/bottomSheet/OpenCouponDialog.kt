/*
 * Listens to coupon service events and, on each open-dialog event, loads coupons for that product,
 * stores the product id and expands the coupon bottom sheet. The remembered product id and sheet
 * state are shared by the event collector and the sheet, so the sheet shows the new product once
 * an event is handled.
 */
package pl.lanrator.ui.screens.coupons.components.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.services.CouponService
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import timber.log.Timber

@Composable
fun OpenCouponDialog() {
    val couponService: CouponService = koinInject()

    var forceChangeCouponDialogVisible by remember {
        mutableStateOf(false)
    }

    val viewModel = koinHurtModel<CouponListBottomSheetViewModel>()
    // Stays empty until the first open-dialog event sets it.
    val productId = remember { mutableStateOf("") }
    val sheetState = rememberBottomSheetState()
    val basketType by koinInject<Baskets>().type.collectAsState()
    // Keyed on Unit, so collection starts once and lasts while this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        // The first emission is skipped; only later events open the dialog
        couponService.events
            .drop(1)
            .collectLatest {
                when (it) {
                    // Data-update events need no action here.
                    CouponService.CouponEvent.UpdateData -> {}
                    is CouponService.CouponEvent.OpenDialog -> {
                        // Basket type is read when the event arrives, so the current sales channel
                        // is used.
                        viewModel.getCoupons(
                            productId = it.productId,
                            clientType = basketType.salesChannelType,
                        )
                        Timber.tag("opendialog").e("opendialog: ${it.productId}")
                        productId.value = it.productId
                        Cfg.Flags.syncAfterChangeHallForce = true
                        forceChangeCouponDialogVisible = true
                        sheetState.expand()
                    }
                }
            }
    }
    CouponListBottomSheet(
        productId = productId.value,
        sheetState = sheetState,
        basketType = basketType
    )
}
