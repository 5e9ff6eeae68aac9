/*
 * Purchase-button handler holding one coupon and three states. A click is ignored while the
 * coupons box flag reads true. Otherwise it opens the confirm-purchase dialog and records the
 * coupon's id as the clicked coupon.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.MutableState
import pl.lanrator.data.coupon.CouponItem

internal class CouponsListPurchaseClick(
    private val item: CouponItem,
    private val displayCouponsBoxState: MutableState<Boolean>,
    private val showConfirmPurchaseDialogState: MutableState<Boolean>,
    private val clickedCouponState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (!CouponsListScreen.displayCouponsBox(displayCouponsBoxState)) {
            CouponsListScreen.setShowConfirmPurchaseDialog(showConfirmPurchaseDialogState, true)
            CouponsListScreen.setClickedCoupon(clickedCouponState, item.couponId)
        }
    }
}
