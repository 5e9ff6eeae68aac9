/*
 * Stores and reads order history with Room: headers, their positions, each position's price rows
 * and invoice numbers, plus product price medians. Median data is built in two steps:
 * fillOrderProductMedianTemp appends qualifying prices to orderProductMedianTemp, and the median
 * queries then read only that temp table. Because filling appends, clearOrderProductMedianTemp has
 * to run first or earlier rows are counted again. Queries with a contractorId default get it from
 * UserService through Koin at each call, so they follow whichever user is current.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.data.order.history.Prices
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel

@Dao
interface OrderHistoryDao : KoinComponent {

    // Resolved from Koin on each access; supplies the default contractor id
    private val userService: UserService
        get() = get()

    // region generic queries
    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<OrderHeader>

    /**
     * Room maps the first column of each result row to a String, so the raw query should select
     * exactly one column.
     */
    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    @RawQuery
    fun rawQueryInt(query: SimpleSQLiteQuery): List<Int>
    // endregion

    @Query("select count(*) from orderHeader")
    fun hasAnyOrdersFlow(): Flow<Long>

    /**
     * Emits the number of headers whose Status is in the given list, by default
     * OrderHeader.TO_ACCEPT_STATUSES; an empty list matches nothing and gives 0.
     */
    @Query("select count(*) from orderHeader where Status IN(:toAcceptStatuses)")
    fun hasAnyOrdersToAcceptFlow(toAcceptStatuses: List<String> = OrderHeader.TO_ACCEPT_STATUSES): Flow<Long>

    /**
     * True only when both hold: some header has InternalId equal to its Customer or
     * LastAuthorizingUser, and currentUser appears in accountUser with an id starting with 30. The
     * header check is not tied to currentUser.
     */
    @Query(
        """
        SELECT EXISTS(SELECT * FROM orderHeader WHERE (InternalId == Customer OR InternalId == LastAuthorizingUser))
        AND EXISTS(SELECT * FROM accountUser WHERE (UserId LIKE '30%' AND UserId = :currentUser))
        """
    )
    fun hasAnyMineItemsFlow(
        currentUser: String,
    ): Flow<Boolean>

    @Query("delete from orderHeader")
    suspend fun purgeHeaders()

    @Query("delete from orderPosition")
    suspend fun purgePositions()

    @Query("delete from orderPosition where OrderHeaderGuid = :headerId")
    suspend fun purgePositionsByHeaderId(headerId: Long)

    @Query("delete from prices where OrderPositionGuid IN (:orderPositionsIds)")
    suspend fun purgePricesByOrderPositionId(orderPositionsIds: List<Long>)

    @Query("delete from prices")
    suspend fun purgePrices()

    @Query("delete from orderProductMedian")
    suspend fun clearOrderProductMedian()

    @Query("delete from orderProductMedianTemp")
    suspend fun clearOrderProductMedianTemp()

    @Query("delete from orderInvoiceNumbers")
    suspend fun purgeInvoices()

    /**
     * Runs four separate deletes without a transaction, so a failure partway leaves some tables
     * cleared; the median and median temp tables are not touched.
     */
    suspend fun purgeOrderHistoryTables() {
        purgeHeaders()
        purgePositions()
        purgePrices()
        purgeInvoices()
    }

    @Insert
    suspend fun insertHeaders(list: List<OrderHeader>)

    @Update
    suspend fun updateHeaders(list: List<OrderHeader>)

    /**
     * Inserts new rows and updates rows whose primary key already exists, so re-sent prices do not
     * fail on conflict.
     */
    @Upsert
    suspend fun upsertPrices(list: List<Prices>)

    @Insert
    suspend fun insertPositions(list: List<OrderPosition>)

    @Update
    suspend fun updatePositions(list: List<OrderPosition>)

    @Insert
    suspend fun insertPrices(list: List<Prices>)

    @Insert
    suspend fun insertInvoices(list: List<OrderInvoiceNumbers>)

    @Update
    suspend fun updateInvoices(list: List<OrderInvoiceNumbers>)

    /**
     * Updates header, purges its positions and inserts positions anew.
     * @param header required to be not null and to have all non-Ignored fields value put. Will be used for update call.
     * Otherwise, some data may be lost!
     */
    @Transaction
    suspend fun replaceHeaderAndPositions(header: OrderHeader) {
        // The header is updated first, then every stored position with its HeaderId is deleted,
        // then header.positions is inserted; a null positions list leaves the header with no
        // positions. All three run in one transaction.
        updateHeaders(listOf(header))
        purgePositionsByHeaderId(header.headerId)
        insertPositions(header.positions ?: emptyList())
    }

    @Transaction
    suspend fun replacePositionsAndPrices(positions: List<OrderPosition>?) {
        // Null or empty input returns before anything is deleted, so the existing prices stay.
        if (positions.isNullOrEmpty()) return

        val orderPositionsIds = positions.map { it.orderPositionId }
        if (orderPositionsIds.isNotEmpty()) {
            purgePricesByOrderPositionId(orderPositionsIds)
        }
        // Each position adds its own prices, re-keyed to its orderPositionId, or one default
        // Prices row when priceDetail or its prices is null. For example, A with two prices and B
        // with null priceDetail give three rows. An empty prices list adds no row.
        upsertPrices(
            positions.flatMap { pos ->
                pos.priceDetail?.prices?.map { pr -> pr.copy(orderPositionId = pos.orderPositionId) }
                    ?: listOf(Prices(orderPositionId = pos.orderPositionId))
            },
        )
    }

    /**
     * The default contractorId is read when the call is made, so a header owned by another
     * contractor returns null.
     */
    @Query("""SELECT * FROM orderHeader WHERE HeaderId = :headerId AND ContractorId = :contractorId LIMIT 1""")
    suspend fun getHeaderWithPositionsByHeaderId(
        headerId: Long,
        contractorId: String = userService.contractorId,
    ): OrderHeaderWithPositions?

    @Query(
        """
        SELECT * FROM orderHeader WHERE Idx = :idx AND ContractorId = :contractorId LIMIT 1
        """,
    )
    suspend fun getHeaderWithPositionsByIdx(
        idx: String,
        contractorId: String = userService.contractorId,
    ): OrderHeaderWithPositions?

    @Query(
        """
        SELECT * FROM orderHeader WHERE Idx = :idx AND ContractorId = :contractorId LIMIT 1
        """,
    )
    suspend fun getHeaderWithInvoicesByIdx(
        idx: String,
        contractorId: String = userService.contractorId,
    ): OrderHeaderWithInvoices?

    @Query(
        """
        SELECT * FROM orderHeader WHERE HeaderId = :headerId AND ContractorId = :contractorId LIMIT 1
        """,
    )
    suspend fun getHeaderWithInvoicesById(
        headerId: Long,
        contractorId: String = userService.contractorId,
    ): OrderHeaderWithInvoices?

    @Query(
        """
        SELECT * FROM orderHeader WHERE HeaderId = :headerId AND ContractorId = :contractorId LIMIT 1
        """,
    )
    /**
     * Same lookup as the Long overload, but the header id is bound as a String.
     */
    suspend fun getHeaderWithPositionsByHeaderId(
        headerId: String,
        contractorId: String = userService.contractorId,
    ): OrderHeaderWithPositions?

    @Query(
        """
        SELECT * FROM orderHeader WHERE ContractorId = :contractorId AND DispositionDate IS NULL AND OrderDate > :minDate
        """,
    )
    /**
     * Returns only headers with no DispositionDate and an OrderDate strictly after minDate, which
     * uses the same units as the stored OrderDate.
     */
    suspend fun getAllHeadersWithPositions(
        minDate: Long,
        contractorId: String = userService.contractorId,
    ): List<OrderHeaderWithPositions>

    /**
     * Inner joins drop any price whose position or header row is missing. Each price row comes
     * with its product id and order date.
     */
    @Query(
        """
SELECT pr.*, op.ProductId, oh.OrderDate FROM prices pr
INNER JOIN orderPosition op ON pr.OrderPositionGuid = op.OrderPositionId
INNER JOIN orderHeader oh ON op.OrderHeaderGuid = oh.HeaderId
            """,
    )
    suspend fun getAllPrices(): List<PricesWithOrderPosition>

    /**
     * Sorts one product's temp prices and averages the middle rows found by integer division. With
     * 4 rows, (5)/2=2 and (6)/2=3, so rows 2 and 3 are averaged. With 5 rows, both give 3, so row
     * 3 alone is used. Prices from every contractor filled into the temp table count.
     */
    @Query(
        """
            SELECT AVG(a.Price) from (
                select Price, ROW_NUMBER()	OVER (
                    ORDER BY Price
                ) row_id,
                COUNT(*) OVER () total_rows
                from orderProductMedianTemp
                WHERE ProductId = :productId
            ) a WHERE a.row_id IN ( (a.total_rows + 1) / 2, (a.total_rows + 2) / 2)
        """,
    )
    suspend fun getMedianForProduct(productId: String): OrderProductMedian?

    /**
     * Calculates the median price of each product from the temp table and stores it.
     */
    @Transaction
    @Query(
        """
        INSERT OR REPLACE INTO orderProductMedian
        select ProductId, AVG(Price) as Median from 
        (
            select Price, ProductId, ROW_NUMBER()	OVER (
                partition by ProductId order by Price 
            ) row_id,
            COUNT(*) OVER (
                partition by ProductId
            ) total_rows
            from orderProductMedianTemp
        ) WHERE row_id IN ( (total_rows + 1) / 2, (total_rows + 2) / 2) group by ProductId""",
    )
    /**
     * Each product is numbered and counted separately through partition by ProductId. INSERT OR
     * REPLACE overwrites an existing median for that product, while products missing from the temp
     * table keep their old median.
     */
    suspend fun insertAndCalculateAllMedians()

    @Query(
        """
        select ProductId, AVG(Price) as Median from 
        (
            select Price, ProductId, ROW_NUMBER()	OVER (
                partition by ProductId order by Price 
            ) row_id,
            COUNT(*) OVER (
                partition by ProductId
            ) total_rows
            from orderProductMedianTemp WHERE ProductId IN (
                SELECT op.ProductId FROM orderPosition op
                INNER JOIN orderHeader oh ON op.OrderHeaderGuid = oh.HeaderId
                WHERE oh.ContractorId = :contractorId
            )
        ) WHERE row_id IN ( (total_rows + 1) / 2, (total_rows + 2) / 2) group by ProductId""",
    )
    /**
     * Uses the same per-product median as insertAndCalculateAllMedians, but only for products
     * appearing in this contractor's order positions, and returns the results without storing
     * them.
     */
    suspend fun getAllMediansForContractor(contractorId: String): List<OrderProductMedian>

    /**
     * Inserts product prices into the temp table used for median calculation.
     * Filtering:
     * - shipping date between [minDate] and the end of the current week
     * - PriceCentus > OwnerPurchasePriceCentus - means no median for promotional items
     */
    @Query(
        """
INSERT INTO orderProductMedianTemp SELECT op.productId, ifnull(pr.PriceCentus, 0) Price FROM prices pr
INNER JOIN orderPosition op ON pr.OrderPositionGuid = op.OrderPositionId
INNER JOIN orderHeader oh ON op.OrderHeaderGuid = oh.HeaderId
WHERE
    oh.ContractorId = :contractorId
    AND oh.ShippingDate BETWEEN :minDate AND (SELECT strftime('%s', CURRENT_DATE, 'weekday 6', '1 days', 'localtime'))
    AND
    pr.PriceCentus > pr.OwnerPurchasePriceCentus
""",
    )
    /**
     * The upper bound is the next Saturday, or today if it is Saturday, plus one day, adjusted by
     * localtime and given as epoch seconds, so minDate must be epoch seconds too. Rows with a null
     * price are dropped by the comparison, because it is not true for null. Rows are appended to
     * what the temp table already holds.
     */
    suspend fun fillOrderProductMedianTemp(contractorId: String, minDate: Long)

    @Query(
        """
SELECT pr.*, op.ProductId, oh.OrderDate FROM prices pr
INNER JOIN orderPosition op ON pr.OrderPositionGuid = op.OrderPositionId
INNER JOIN orderHeader oh ON op.OrderHeaderGuid = oh.HeaderId
WHERE pr.OrderPositionGuid = :orderPositionId
            """,
    )
    /**
     * Room returns a single row here, so for a position with several price rows only one of them
     * comes back.
     */
    suspend fun getPositionWithPrices(orderPositionId: Long): PricesWithOrderPosition?

    @Query(
        """
            SELECT h.Customer, h.InternalId, p.ProductId FROM orderHeader h INNER JOIN orderPosition p ON h.HeaderId = p.OrderHeaderGuid WHERE ProductId = :commodityId AND OrderDate > :lowerDateBound
        """,
    )
    /**
     * The default bound is the start of the UTC day 62 days before today, worked out on each call.
     * Only orders placed strictly after it are listed.
     */
    suspend fun getOrderPositionsHistoryItems(
        commodityId: String,
        lowerDateBound: Long = todayUtc().minusDays(62).atStartOfDay().toEpochSecondsUtc(),
    ): List<OfferDetailsScreenViewModel.OrderHistoryDisplayItem>
}
