/*
 * Fetches sales-rep order headers with their positions from the API, either all of them or only
 * those changed since the stored header timestamp, and stores headers, positions, prices and
 * invoice numbers in the local order-history tables. doWork runs a fixed sequence: build the
 * request, filter the headers, purge the tables on a full sync, write the data, save the
 * timestamps, then rebuild the median tables. Any exception is caught by runCatching and returned
 * as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.delta.DeltaTimestamp
import pl.lanrator.data.offer.CURRENTLY_AVAILABLE_TYPE
import pl.lanrator.data.order.api.SalesRepresentativeOrderHistoryRequest
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.database.dao.DeltaDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtcFixed
import pl.lanrator.ui.base.now
import java.util.concurrent.TimeUnit

class SalesRepOrderHistorySyncTask(
        private val userService: UserService,
        private val apiSalesRep: ApiSalesRep,
        private val orderHistoryDao: OrderHistoryDao,
        private val deltaDao: DeltaDao)
    : SyncTask(R.string.fetching_order_history_ph, taskGroup = SlowApiTaskGroup) {

    private val headersLastSyncTag = "SalesRepOrderHistorySyncTask-headers"
    private val positionsLastSyncTag = "SalesRepOrderHistorySyncTask-positions"
    /**
     * Computed once, when the task is constructed: now()/1000 minus 2,592,000 seconds (30 days). A
     * long-lived instance keeps the same cutoff.
     */
    private val minDate = now()/1000 - TimeUnit.DAYS.toSeconds(30)

    override suspend fun doWork(state: SyncState) = runCatching {
        // A full sync needs two things: the engine must request one, and the stored flag must
        // differ from the current ownerId. Otherwise the last header timestamp is sent.
        val fullSync = state.fullSynchronization && Cfg.Flags.syncLastSuccessfullSync.value != userService.ownerId
        val deltaHeaders = deltaDao.getTimestamp(headersLastSyncTag)
        // Captured before the fetch, so the next delta also covers changes made while this request
        // runs.
        val new = DeltaTimestamp(userService.ownerId, headersLastSyncTag, nowUtcFixed().toEpochSecond())
        val newPositions = DeltaTimestamp(userService.ownerId, positionsLastSyncTag, nowUtcFixed().toEpochSecond())

        val request = SalesRepresentativeOrderHistoryRequest(
                orderHeadersLastSyncTs = if (fullSync) null else deltaHeaders?.lastSyncTs,
                approvalOrdersOnly = false
        )
        // Headers whose salesChannel is outside CURRENTLY_AVAILABLE_TYPE are dropped. hasShortages
        // is false when positions is null.
        val headers = apiSalesRep.getOrderHeadersWithPositions(request).orEmpty()
                .filter { CURRENTLY_AVAILABLE_TYPE.contains(it.salesChannel) }
                .onEach { header -> header.hasShortages = header.positions?.any { it.isShortages() } ?: false }
        // Purging only after the fetch succeeds keeps the existing history if the request throws.
        if (fullSync) orderHistoryDao.purgeOrderHistoryTables()

        orderHistoryDao.updateHeaders(headers)
        val positions = headers.mapNotNull { it.positions }.flatten()
        orderHistoryDao.updatePositions(positions)

        // A position without price details still gets one Prices row holding only its
        // orderPositionId.
        val prices = positions.flatMap { position ->
            position.priceDetail?.prices?.map { it.copy(orderPositionId = position.orderPositionId) } ?:
            listOf(Prices(orderPositionId = position.orderPositionId))
        }
        orderHistoryDao.insertPrices(prices)


        val invoiceNumbers = headers.flatMap { header ->
            header.invoiceNumbers?.map { invoiceNumber ->
                OrderInvoiceNumbers(
                        orderHeaderId = header.headerId,
                        invoiceNumber = invoiceNumber.invoiceNumber,
                        displayInvoiceNumber = invoiceNumber.displayInvoiceNumber)
            } ?: emptyList()
        }
        orderHistoryDao.updateInvoices(invoiceNumbers)

        // Saved only after every write succeeds; an earlier failure leaves the old timestamps, so
        // the next run fetches the same range again.
        deltaDao.updateTimestamps(arrayOf(new,newPositions))

        // The temp table is cleared before it is refilled from the 30-day window, and the medians
        // are cleared before being recalculated.
        orderHistoryDao.clearOrderProductMedianTemp()
        orderHistoryDao.fillOrderProductMedianTemp(userService.contractorId, minDate)
        orderHistoryDao.clearOrderProductMedian()
        orderHistoryDao.insertAndCalculateAllMedians()

    }
}
