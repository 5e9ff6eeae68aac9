/*
 * Renders one coupon from a fixed list as a CouponDetails card inside a lazy list, mapping the
 * CouponItem's fields onto the card's parameters. The caller supplies the list and the shared
 * Compose states, and calls invoke with the position of the item. The purchase callback is a
 * CouponsListPurchaseClick, built in the companion and remembered for each state and item. That
 * callback writes the confirm-dialog and clicked-coupon states only while the coupons box is not
 * displayed.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.domain.asColor
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.coupons.components.CouponDetails
import pl.lanrator.ui.screens.coupons.components.CouponParameters

class CouponsListItemContent(
    private val items: List<CouponItem>,
    private val displayCouponsBoxState: MutableState<Boolean>,
    private val showNetState: State<Boolean>,
    private val enableCouponButtonState: MutableState<Boolean>,
    private val showConfirmPurchaseDialogState: MutableState<Boolean>,
    private val clickedCouponState: MutableState<String?>
) {

    /**
     * The index must lie within items, so the lazy list should take its item count from the same
     * list passed to this class.
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) = item.item(index)

    @Composable
    private inline fun LazyItemScope.item(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException here, before anything is
        // drawn.
        val item = items[index]
        // The barcode text is built from the tooltip string with four arguments: the required
        // count, the unit label, the product name, and the budget formatted with pattern "#0". A
        // null budget passes the integer 0, and a missing unit passes an empty string.
        CouponDetails(
            deposit = item.budget?.toDouble(),
            barcode = stringResource(
                R.string.coupon_tooltip_text,
                item.productsRequired.toString(),
                item.mainProduct?.unit.unitShown() ?: "",
                item.mainProduct?.name.toString(),
                item.budget?.toDouble()?.asPrice(format = "#0") ?: 0
            ),
            amount = item.couponsLeft,
            amountInCart = item.productsRequired,
            listProducts = listOf(item.mainProduct) as List<MainProduct>,
            activePeriod = item.endDate,
            couponStatus = item.status,
            couponParameters = CouponParameters(
                buttonText = item.buttonText,
                buttonTextHex = item.buttonTextHex.asColor(),
                buttonHex = item.buttonHex.asColor(),
                backgroundHex = item.backgroundHex.asColor(),
                fontHex = item.fontHex.asColor()
            ),
            calculatedDays = item.usageMaxTime,
            couponId = item.hallActivationCount ?: 0,
            showCouponButton = !CouponsListScreen.enableCouponButton(
                enableCouponButtonState
            ),
            unitLabel = item.mainProduct?.unit.unitShown() ?: "",
            onRebateClick = remember(displayCouponsBoxState, item) {
                // Keyed on the box state and the item, so a new click handler is built when a
                // different coupon lands at this index. The dialog and clicked-coupon states are
                // captured but are not keys.
                couponsListPurchaseClick(
                    item = item,
                    displayCouponsBoxState = displayCouponsBoxState,
                    showConfirmPurchaseDialogState = showConfirmPurchaseDialogState,
                    clickedCouponState = clickedCouponState
                )
            }
        )
    }

    companion object {
        /**
         * Builds the callable handler object rather than a plain lambda; its invoke reads the box
         * flag at click time, not when the handler is built.
         */
        private fun couponsListPurchaseClick(
            item: CouponItem,
            displayCouponsBoxState: MutableState<Boolean>,
            showConfirmPurchaseDialogState: MutableState<Boolean>,
            clickedCouponState: MutableState<String?>
        ) =
            CouponsListPurchaseClick(
                item = item,
                displayCouponsBoxState = displayCouponsBoxState,
                showConfirmPurchaseDialogState = showConfirmPurchaseDialogState,
                clickedCouponState = clickedCouponState
            )
    }
}
