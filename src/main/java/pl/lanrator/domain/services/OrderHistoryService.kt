/*
 * Runs order-history actions against the backend and keeps the local order history store in step
 * with the results. Approval, rejection, cancellation, locking, logistical-minimum checks,
 * recalculation and amount updates each call the injected APIs. Cancellation and amount updates
 * then write the returned or refreshed header and its positions through OrderHistoryDao. Most
 * outcomes come back as OrderResult, so callers branch with fold instead of catching exceptions.
 * Which API refresh uses depends on whether the user is currently a sales representative.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.order.api.CancelOrderRequest
import pl.lanrator.data.order.api.CheckLogisticalMinimumOrderRequest
import pl.lanrator.data.order.api.CheckLogisticalMinimumOrderResponse
import pl.lanrator.data.order.api.OrderApprovalResponse
import pl.lanrator.data.order.api.OrderApproveRequest
import pl.lanrator.data.order.api.OrderUpdatePosition
import pl.lanrator.data.order.api.OrderUpdatePositionRequest
import pl.lanrator.data.order.api.RecalculateApprovalOrderParameters
import pl.lanrator.data.order.api.RecalculateApprovalOrderProductsToUpdate
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.orderHistory.details.history.mapToOrderHistory
import timber.log.Timber

class OrderHistoryService : KoinComponent {

  companion object

  private val Log = Timber.tag("OrderHistoryService")

  /**
   * The injected dependencies are resolved through Koin by delegation.
   */
  val apiHurt: ApiHurt by inject()
  val apiSalesRep: ApiSalesRep by inject()
  val userService: UserService by inject()
  val orderHistoryDao: OrderHistoryDao by inject()

  enum class Mode {
    Approve,
    Reject
  }

  suspend fun approve(
    ids: List<Long>
  ): OrderResult = handleApproval(ids, Mode.Approve)

  suspend fun reject(
    ids: List<Long>
  ): OrderResult = handleApproval(ids, Mode.Reject)

  /**
   * Approve and reject build the same request and differ only in the endpoint called. Any
   * exception from the call becomes a Failure instead of propagating.
   */
  private suspend fun handleApproval(ids: List<Long>, mode: Mode): OrderResult {
    val bu = Cfg.bu
    val deviceId = userService.getDeviceId()
    val orderId: List<Long?> = ids
    val request = OrderApproveRequest(
      businessUnit = bu,
      clientId = deviceId,
      ids = ids
    )

    return runCatching {
      val sendOrder: OrderApprovalResponse =
        when (mode) {
          Mode.Reject -> apiHurt.orderReject(request)
          Mode.Approve -> apiHurt.orderSubmit(request)
        }

      when {
        // processedOrders is checked first, so a mixed reply still counts as Success. For example,
        // processed [1] with unprocessed [2] gives Success.
        sendOrder.processedOrders.isNotEmpty() -> OrderResult.Success
        sendOrder.unprocessedOrders.isNotEmpty() ->
          OrderResult.Failure(IllegalStateException("No orders were processed"))

        else ->
          OrderResult.Failure(IllegalStateException("No orders sent or there was a problem on the backend."))
      }
    }.getOrElse { OrderResult.Failure(it) }
  }

  /**
   * Failure wraps an exception. FailureImpossible comes from cancellation when the order already
   * has a delivery document. FailureEditLocked comes from a failed lock call during cancellation.
   */
  sealed class OrderResult {
    data object Success : OrderResult()
    class Failure(val throwable: Throwable) : OrderResult()

    data object FailureImpossible : OrderResult()
    data object FailureEditLocked : OrderResult()

    /**
     * The two extra handlers default to calling onFailure with a new Failure, so a caller that
     * passes only onSuccess and onFailure still handles all four cases.
     */
    fun fold(
      onSuccess: (Success) -> Unit,
      onFailure: (Failure) -> Unit,
      onFailureImpossible: (FailureImpossible) -> Unit = { onFailure(Failure(IllegalStateException("Failure impossible to edit"))) },
      onFailureLockedEdit: (FailureEditLocked) -> Unit = { onFailure(Failure(IllegalStateException("Failure impossible to edit locked"))) }
    ) {
      when (this) {
        is Success -> onSuccess(this)
        is Failure -> onFailure(this)
        is FailureImpossible -> onFailureImpossible(this)
        is FailureEditLocked -> onFailureLockedEdit(this)
      }
    }
  }

  /**
   * Fetches the order with its positions and replaces the stored header and positions. It then
   * returns the header's identityToken. A null header gives a successful null with no store write.
   * Errors from the API or the DAO are printed and returned as a failed Result.
   */
  private suspend fun refresh(idx: String): Result<String?> {
    Log.i("refreshing $idx")

    return runCatching {
      if (userService.isSalesRepresentative.value) {
        apiSalesRep.getOrderHeaderWithPositions(idx, null, userService.getDeviceId())
      } else {
        apiHurt.getOrderHeaderWithPositions(idx, null, userService.getDeviceId())
      }
    }
      .map { header ->
        header?.let { if (it.assortmentName.isNullOrEmpty()) it.copy(assortmentName = "Podstawowy") else it }
      }
      .mapCatching { orderHeader ->
        if (orderHeader == null) {
          null
        } else {
          orderHistoryDao.replaceHeaderAndPositions(orderHeader)
          orderHistoryDao.replacePositionsAndPrices(orderHeader.positions ?: emptyList())
          orderHeader.identityToken
        }
      }
      .onFailure {
        it.printStackTrace()
      }
  }

  /**
   * A null header or idx returns false before any request, because the return inside the inline
   * runCatching leaves blockOrder itself. Any exception also yields false. The lock time sent is 5
   * minutes.
   */
  suspend fun blockOrder(header: OrderHeader?, block: Boolean): Boolean {
    Log.i("block ${header?.headerId} lock: $block")

    return runCatching {
      apiHurt
        .orderPutLock(
          orderIdx = header?.idx ?: return false,
          block = block,
          clientId = userService.getDeviceId(),
          timeInMinutes = 5.coerceAtLeast(1)
        )
    }.getOrElse { false }
  }

  /**
   * When withLock is set, the unlock call runs after the steps even if they failed or threw. Its
   * own result is ignored.
   */
  suspend fun cancelOrder(
    header: OrderHeader,
    position: Collection<OrderPosition> = emptyList(),
    withLock: Boolean = false
  ): OrderResult {
    val result = runCatching {
      cancelOrderSteps(header, position, withLock)
    }.getOrElse { OrderResult.Failure(it) }

    if (withLock) {
      blockOrder(header, block = false)
    }

    return result
  }

  private suspend fun cancelOrderSteps(
    header: OrderHeader,
    position: Collection<OrderPosition>,
    withLock: Boolean
  ): OrderResult {
    val headerId = header.headerId
    val allPositions = position.map { it.orderPositionId }
    Log.i("cancel $headerId positions: $allPositions lock: $withLock")
    val lastIdentityToken = header.identityToken
    // A missing idx throws here, and cancelOrder turns that into a Failure.
    val idx = header.idx ?: error("Order without idx")

    // A false result from the lock call ends the cancellation with FailureEditLocked before any
    // cancel request is sent.
    if (withLock && !blockOrder(header, block = false)) {
      return OrderResult.FailureEditLocked
    }

    val cancel = apiHurt
      .cancelOrder(
        userService.getDeviceId(),
        CancelOrderRequest(idx, allPositions)
      )

    // A delivery document stops here, leaving the local store untouched.
    if (cancel.isDeliveryDocument == true) {
      return OrderResult.FailureImpossible
    }

    // The lockEdit value from the response wins, and the header's current value is kept when the
    // response has none.
    val lockEdit = cancel.lockEdit ?: header.lockEdit

    orderHistoryDao.updateHeaders(
      listOf(
        header.copy(
          lockEdit = lockEdit
        )
      )
    )

    delay(3000)

    // If the refresh fails or returns no token, the old token is used. That makes the comparison
    // below equal, so a second refresh is tried. Success is returned whatever that second attempt
    // yields.
    val newIdentityToken = refresh(idx).getOrNull() ?: lastIdentityToken

    // The backend may not have applied the cancellation yet; wait and refresh once more
    if (newIdentityToken == lastIdentityToken) {
      delay(3000)
      refresh(idx)
    }

    return OrderResult.Success
  }

  /**
   * Precedence is delivery document, then the incomplete warning unless ignoreWarning is set, then
   * success. The callbacks run inside runCatching, so an exception they throw ends up in the
   * returned Result. API errors are only returned, not passed to onFailure.
   */
  suspend fun checkMinLog(
    header: OrderHeader,
    position: Collection<OrderPosition> = emptyList(),
    ignoreWarning: Boolean = false,
    beforeResult: suspend () -> Unit = {},
    onSuccess: suspend () -> Unit = {},
    onFailure: suspend (Throwable) -> Unit = {},
    onDeliveryDocument: suspend () -> Unit = { onFailure(IllegalStateException("IsDeliveryDocument")) },
    onWarningIncomplete: suspend () -> Unit = { onSuccess() }
  ): Result<CheckLogisticalMinimumOrderResponse> {
    return runCatching {
      val headerId = header.headerId
      val allPositions = position.map { it.orderPositionId }
      Log.i("checkMinLog $headerId positions: $allPositions")

      val idx = header.idx ?: error("Order without idx")

      val cancel = apiHurt
        .cancelOrderCheckMinimum(
          CheckLogisticalMinimumOrderRequest(
            orderIdx = idx,
            offerType = header.offerType2,
            orderPositionIds = position.map { it.orderPositionId }
          )
        )

      // beforeResult runs only after a response arrives, and before any outcome callback.
      beforeResult()

      when {
        cancel.isDeliveryDocument == true -> onDeliveryDocument()
        cancel.showIncomplete == true && ignoreWarning.not() -> onWarningIncomplete()
        else -> onSuccess()
      }

      cancel
    }
  }

  /**
   * The positions sent start from products, or the header's positions when products is empty.
   * Non-bonus lines whose productId is among the given positions are replaced by those positions.
   * Bonus lines and lines with netPrice exactly 0.1 are then dropped. For example, a base line for
   * product 7 with amount 2 and a given position for product 7 with amount 5 send only amount 5.
   */
  suspend fun recalculateOrder(
    orderHeader: OrderHeader?,
    orderId: String?,
    saveOrder: Boolean,
    products: List<OrderPosition> = emptyList(),
    position: Collection<OrderPosition> = emptyList()
  ): OrderHeader? {
    val selectedIds = position.mapNotNull { it.productId }.toSet()
    val allPositionsLeft = (products.takeIf { it.isNotEmpty() }
      ?: orderHeader?.positions)
      ?.filterNot { it.productId in selectedIds && !it.isBonus() }
      ?.plus(position)
      ?.filter { !it.isBonus() && it.netPrice != 0.1 }

    // A null or non-numeric orderId returns the input header unchanged, without calling the API.
    val id = orderId ?: return orderHeader
    val longId = id.toLongOrNull() ?: return orderHeader

    return apiHurt
      .recalculateApprovalOrder(
        RecalculateApprovalOrderParameters(
          orderId = longId,
          contractorId = userService.contractorId,
          productsToUpdate = allPositionsLeft
            ?.map {
              RecalculateApprovalOrderProductsToUpdate(
                productId = it.productId,
                quantity = it.amount,
                promotionBudgetId = it.budgetPromotionId,
                budgetPrice = it.budgetPrice,
                budgetPromotionPrice = it.budgetPromotionPrice.takeIf { it != 0.0 }
              )
            }
            ?.filter { it.productId != null }
            .orEmpty(),
          saveOrder = saveOrder
        )
      )
      .let { orderHeader.mapToOrderHistory(it, products) }
  }

  suspend fun updateAmounts(
    header: OrderHeader?,
    products: List<OrderPosition>,
    position: Collection<OrderPosition>,
    withRecalculate: Boolean
  ): OrderResult {
    return runCatching {
      val updated = when {
        // With a null header the id text is "null", which recalculateOrder cannot parse. It then
        // returns null, and Success is reported with nothing stored.
        withRecalculate -> recalculateOrder(header, header?.headerId.toString(), saveOrder = true, products, position)

        else -> {
          val headerId = header?.headerId ?: error("No header id")
          when {
            // An empty position list throws, which becomes a Failure.
            position.isEmpty() -> error("Empty positions")
            else -> {
              apiHurt.updateOrderPositions(
                OrderUpdatePositionRequest(
                  orderHeaderId = headerId,
                  positions = position
                    .map {
                      // The amount is sent both as quantity and as text in bulkPackagesNumberPage.
                      // The product is identified by commodityId.
                      OrderUpdatePosition(
                        quantity = it.amount,
                        bulkPackagesNumberPage = it.amount.toString(),
                        nettoValue = it.calculateNetValue(),
                        grossValue = it.calculateGrossValue(),
                        productId = it.commodityId
                      )
                    }
                )
              )
            }
          }
        }
      }

      // Before storing, isChanged is cleared and the approval order's isZeroOrder is set to false.
      val isChanged = updated
        ?.copy(
          approvalOrder = updated.approvalOrder?.copy(isZeroOrder = false),
          isChanged = false
        )
        ?.let { if (it.assortmentName.isNullOrEmpty()) it.copy(assortmentName = "Podstawowy") else it }

      // A null result skips the store write but still reports Success.
      if (isChanged != null) {
        orderHistoryDao.replaceHeaderAndPositions(isChanged)
        orderHistoryDao.replacePositionsAndPrices(isChanged.positions ?: emptyList())
      }

      OrderResult.Success
    }.getOrElse { OrderResult.Failure(it) }
  }
}
