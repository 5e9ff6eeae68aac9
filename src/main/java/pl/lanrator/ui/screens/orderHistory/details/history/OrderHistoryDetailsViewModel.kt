package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.data.order.api.CancelOrderRequest
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderHistoryService

private fun OrderHistoryDetailsViewModel.onUpdateSuccess(success: OrderHistoryService.OrderResult.Success) {
    editMoveToState(false, step = EditStep.Success, editProcess = EditProcess.ModifyAmount)
}
private fun OrderHistoryDetailsViewModel.onUpdateFailure(failure: OrderHistoryService.OrderResult.Failure) {
    editMoveToState(false, step = EditStep.Failure, editProcess = EditProcess.ModifyAmount)
}

private suspend fun OrderHistoryDetailsViewModel.approveUpdateProductAmounts() {
    val approveRemovedIds = _state.value.approveRemovedProducts.mapNotNull { it.commodityId }
    // Ids come from three sources: commodity ids of approved removals, modified product ids, and
    // product ids of removed items. If all are empty the function returns before any state change,
    // so no progress step is shown.
    val productsIds = (approveRemovedIds + _edit.value.modidfiedProductsIds + _edit.value.removed.map { it.productId }).ifEmpty { return }
    editMoveToState(step = EditStep.InProgress, editProcess = EditProcess.ModifyAmount)
    // The recalculation flag is computed once and used for every later choice: the cancel call,
    // the product filtering and the removing argument.
    val needRecalculate = _approve.value.performRecalculate(header = _state.value.header)
    val noRecalculate = !needRecalculate

    if (_edit.value.removed.isNotEmpty() && needRecalculate) {
        // The cancel request for removed positions goes out only when removals exist and
        // recalculation is needed. A missing orderId returns from the whole function, skipping the
        // amount update and the data reload.
        apiHurt.cancelOrder(id = userService.getDeviceId(), request = CancelOrderRequest(orderId = state.value.orderId ?: return, idOrderPositionsToRemove = _edit.value.removed.map { it.orderPositionId }))
    }
    // Modified products that are also marked as removed are sent with a zero amount
    val approveProductsWithZeroedRemoved = _state.value.approveModifiedProducts
        .filter { it.commodityId in productsIds }
        .map { modifiedProduct ->
            val copy = _state.value.approveRemovedProducts.firstOrNull { it.commodityId ==              modifiedProduct.commodityId                                }?.copy(amount = 0.0)
            copy ?: modifiedProduct
        }.takeIf { it.isNotEmpty() }

    if (approveProductsWithZeroedRemoved != null) {
        val res = _state.value.header.let {
            orderHistoryService.updateAmounts(
                orderHeader = it,
                products = if (noRecalculate) _state.value.products - _edit.value.removed else _state.value.products.filter { it.productId !in _edit.value.removed.map { it.productId} },
                modifiedProducts = if (noRecalculate) approveProductsWithZeroedRemoved else approveProductsWithZeroedRemoved.filter { it.productId !in _edit.value.removed.map { it.productId} },
                removing = needRecalculate
            )
        }
        // A null result triggers neither success nor failure, so the edit step stays InProgress
        // until another state change.
        res?.fold(onSuccess = { onUpdateSuccess(it) }, onFailure = { onUpdateFailure(it) })
    }
    // Data is reloaded from the database whether or not the update ran or succeeded.
    _state.value.header?.idx?.let { fetchDataDb(idx = it) }
}

private suspend fun OrderHistoryDetailsViewModel.editCancelOrder() {
    val header = _state.value.header ?: return
    editMoveToState(step = EditStep.InProgress, editProcess = EditProcess.Cancel)

    val res = orderHistoryService.cancelOrder(orderHeader = header, removing = true)
    // The reload runs before the result is handled. A missing idx returns here, so no success or
    // failure step is ever set.
    fetchDataDb(idx = header.idx ?: return)

    res.fold(onSuccess = { onCancelSuccess(it) }, onFailure = { onCancelFailure(it) }, onLocked = { onCancelLocked(it) })
}

private fun OrderHistoryDetailsViewModel.onCancelSuccess(success: OrderHistoryService.OrderResult.Success){
    editMoveToState(false, step = EditStep.Success, editProcess = EditProcess.Cancel)
}

private fun OrderHistoryDetailsViewModel.onCancelFailure(failure: OrderHistoryService.OrderResult.Failure) {
    editMoveToState(false, step = EditStep.Failure, editProcess = EditProcess.Cancel, throwable = failure.throwable)
}
private fun OrderHistoryDetailsViewModel.onCancelLocked(locked: OrderHistoryService.OrderResult.FailureEditLocked) {
    editMoveToState(false, step = EditStep.FailureLockedEdit, editProcess = null)
}
private suspend fun OrderHistoryDetailsViewModel.editMoveToStateProceed(e: Throwable) {
    editMoveToState(false, step = EditStep.Failure, editProcess = EditProcess.Save, throwable = e)
}
private suspend fun OrderHistoryDetailsViewModel.editMoveToStateProceedImpossible() {
    editMoveToState(false, step = EditStep.FailureImpossible, editProcess = EditProcess.MinLog)
}
