/*
 * Downloads order history from the server and writes it into the local order tables. doWork reads
 * two stored delta timestamps and sends them in the request, or null on a full sync. It keeps only
 * headers whose sales channel is in CURRENTLY_AVAILABLE_TYPE and marks headers that have a
 * shortage position. It then saves headers, positions, prices and invoice numbers through
 * OrderHistoryDao. New timestamps are saved only after every write succeeds, and runCatching
 * returns any exception as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.delta.DeltaTimestamp
import pl.lanrator.data.offer.CURRENTLY_AVAILABLE_TYPE
import pl.lanrator.data.order.api.OrderHistoryRequest
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.database.dao.DeltaDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtcFixed

class OrderHistorySyncTask(
        private val userService: UserService,
        private val apiSync: ApiSync,
        private val orderHistoryDao: OrderHistoryDao,
        private val deltaDao: DeltaDao
) : SyncTask(R.string.fetching_order_history,
        priority = standard(),
        taskGroup = SlowApiTaskGroup) {

    /**
     * Headers and positions each keep their own last-sync time in DeltaDao under these two tags.
     */
    private val headersLastSyncTag = "OrderHistorySyncTask-headers"
    private val positionsLastSyncTag = "OrderHistorySyncTask-positions"

    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {
            val fullSynchronization = state.fullSynchronization
            val headerTimestamp = deltaDao.getTimestamp(headersLastSyncTag)
            val positionTimestamp = deltaDao.getTimestamp(positionsLastSyncTag)
            // Both times are taken before the request is sent but stored only at the very end, so
            // a failure anywhere keeps the previous timestamps.
            val headerLastSyncTs = DeltaTimestamp(
                    userService.ownerId,
                    headersLastSyncTag,
                    nowUtcFixed().toEpochSecond())
            val positionLastSyncTs = DeltaTimestamp(
                    userService.ownerId,
                    positionsLastSyncTag,
                    nowUtcFixed().toEpochSecond())

            // Null replaces the stored time on a full sync or when no timestamp has been saved
            // yet.
            val orderHistoryRequest = OrderHistoryRequest(
                    userService.getDeviceId(),
                    if (fullSynchronization || headerTimestamp == null) null else headerTimestamp.lastSyncTs,
                    if (fullSynchronization || positionTimestamp == null) null else positionTimestamp.lastSyncTs)

            val order = apiSync.getOrderHeadersWithPositions(orderHistoryRequest).filter {
                it.salesChannel in CURRENTLY_AVAILABLE_TYPE
            }
            order.forEach { header ->
                header.hasShortages = (header.positions != null && header.positions!!.any { position ->
                    position.isShortages()
                })
            }
            // Tables are purged only after the download and filtering succeed, so a failed fetch
            // leaves the old data in place.
            if (fullSynchronization) {
                orderHistoryDao.purgeOrderHistoryTables()
            }
            orderHistoryDao.updateHeaders(order)

            // Headers with null positions add nothing to this flat list.
            val positions = order.mapNotNull { it.positions }.flatten()
            orderHistoryDao.updatePositions(positions)

            val prices = mutableListOf<Prices>()
            // A position without a price list still gets one Prices row holding only its
            // orderPositionId. For example, one position with two prices and one with none give
            // three rows.
            positions.forEach { position ->
                position.priceDetail?.prices?.let { priceList ->
                    prices.addAll(priceList.map { priceElement ->
                        priceElement.copy(orderPositionId = position.orderPositionId)
                    })
                } ?: prices.add(Prices(orderPositionId = position.orderPositionId))
            }
            orderHistoryDao.insertPrices(prices)

            var invoiceNumbers: List<OrderInvoiceNumbers> = emptyList()

            order.forEach { invoice ->
                invoice.invoiceNumbers?.forEach {
                    // Each header's invoice numbers are tagged with that header's headerId.
                    invoiceNumbers = invoiceNumbers.plus(OrderInvoiceNumbers(
                            orderHeaderId = invoice.headerId,
                            invoiceNumber = it.invoiceNumber,
                            displayInvoiceNumber = it.displayInvoiceNumber))
                }
            }

            orderHistoryDao.updateInvoices(invoiceNumbers)

            // This is the last step, so the new sync times are recorded only when every write
            // above has succeeded.
            deltaDao.updateTimestamps(arrayOf(headerLastSyncTs, positionLastSyncTs))
        }
    }
}
