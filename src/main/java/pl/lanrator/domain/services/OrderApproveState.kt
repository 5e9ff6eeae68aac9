package pl.lanrator.domain.services

import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderPosition

/**
 * State of approving orders: whether approval mode is on, the dialog step and process, the product
 * being deleted ([position]) and how many orders are concerned ([selectedCount]).
 */
data class OrderApproveState(
    val enabled: Boolean = false,
    val step: OrderApproveStep? = null,
    val process: OrderApproveProcess? = null,
    val position: OrderPosition? = null,
    val failure: Throwable? = null,
    val shouldPop: Boolean = false,
    val askDeleteBudget: Boolean = false,
    val deleteProductWithBudget: Boolean = false,
    val foreign: Boolean = false,
    val selectedCount: Int = 1,
) {
    val isForeign: Boolean get() = foreign

    val orderAmount: Int get() = selectedCount

    fun isPackageOrBonusPromotion(): Boolean =
        position?.promotions?.let { it.packagePromotion == true || it.bonusPromotion == true } == true

    /**
     * An order waiting for acceptance is recalculated by the server when it is changed in approval
     * mode.
     */
    fun performRecalculate(header: OrderHeader?): Boolean = enabled && header?.toRecalculate == true
}
