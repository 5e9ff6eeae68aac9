package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.data.order.history.Prices
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel

/**
 * Room DAO implementation: every query here runs through the database's own connection handling
 * (performSuspending, performBlocking or createFlow), so no statement is prepared outside a
 * connection Room hands out.
 */
class OrderHistoryDao_Impl(
    __db: RoomDatabase,
) : OrderHistoryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfOrderHeader_1: EntityInsertAdapter<OrderHeader>

    private val __insertAdapterOfOrderPosition_1: EntityInsertAdapter<OrderPosition>

    private val __insertAdapterOfOrderInvoiceNumbers_1: EntityInsertAdapter<OrderInvoiceNumbers>

    private val __upsertAdapterOfPrices: EntityUpsertAdapter<Prices>

    public override suspend fun insertHeaders(list: List<OrderHeader>) {
        performSuspending(__db, false, true) { _connection ->
            insertHeadersBlock(this@OrderHistoryDao_Impl, list, _connection)
        }
    }

    public override suspend fun insertPositions(list: List<OrderPosition>) {
        performSuspending(__db, false, true) { _connection ->
            insertPositionsBlock(this@OrderHistoryDao_Impl, list, _connection)
        }
    }

    public override suspend fun insertInvoices(list: List<OrderInvoiceNumbers>) {
        performSuspending(__db, false, true) { _connection ->
            insertInvoicesBlock(this@OrderHistoryDao_Impl, list, _connection)
        }
    }

    public override suspend fun insertPrices(list: List<Prices>) {
        performSuspending(__db, false, true) { _connection ->
            insertPricesBlock(this@OrderHistoryDao_Impl, list, _connection)
        }
    }

    public override suspend fun purgeHeaders() {
        performSuspending(__db, false, true) { _connection ->
            purgeHeadersBlock(" DELETE FROM OrderHeader", _connection)
        }
    }

    public override suspend fun purgePositions() {
        performSuspending(__db, false, true) { _connection ->
            purgePositionsBlock(" DELETE FROM OrderPosition", _connection)
        }
    }

    public override suspend fun purgePositionsByHeaderId(headerId: Long) {
        performSuspending(__db, false, true) { _connection ->
            purgePositionsByHeaderIdBlock(" DELETE FROM OrderPosition WHERE headerId = ?",
                headerId, _connection)
        }
    }

    public override suspend fun purgeInvoices() {
        performSuspending(__db, false, true) { _connection ->
            purgeInvoicesBlock(" DELETE FROM OrderInvoiceNumbers", _connection)
        }
    }

    public override suspend fun purgePrices() {
        performSuspending(__db, false, true) { _connection ->
            purgePricesBlock(" DELETE FROM Prices", _connection)
        }
    }

    /**
     * An empty id list yields "IN ()", which SQLite accepts in this context and which matches no
     * rows, so nothing is deleted.
     */
    public override suspend fun purgePricesByOrderPositionId(orderPositionsIds: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM Prices WHERE orderPositionId IN (")
        // one bind placeholder per id
        appendPlaceholders(_stringBuilder, orderPositionsIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The SQL is built before entering the block because the placeholder count depends on the
        // argument, not on any fixed statement text.
        performSuspending(__db, false, true) { _connection ->
            purgePricesByIdsBlock(_sql, orderPositionsIds, _connection)
        }
    }

    /**
     * LIMIT 1 means that if several headers share the same idx and contractorId, only the first
     * row SQLite returns is used.
     */
    public override suspend fun getHeaderWithInvoicesByIdx(idx: String, contractorId: String):
            OrderHeaderWithInvoices = performSuspending(__db, true, true) { _connection ->
        getHeaderWithInvoicesByIdxBlock("\n                    SELECT * FROM OrderHeader\n                        WHERE idx = ?\n                            AND contractorId = ?\n                    LIMIT 1\n                ",
            idx, contractorId, this, _connection)
    }

    /**
     * The returned Flow re-runs the count whenever Room reports a change to OrderHeader; changes
     * to other tables do not re-emit.
     */
    public override fun hasAnyOrdersToAcceptFlow(toAcceptStatuses: List<String>): Flow<Long> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT count(*) FROM OrderHeader WHERE status IN (")
        // one bind placeholder per status
        appendPlaceholders(_stringBuilder, toAcceptStatuses.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return createFlow(__db, false, arrayOf("OrderHeader")) { _connection ->
            hasAnyOrdersToAcceptBlock(_sql, toAcceptStatuses, _connection)
        }
    }

    public override fun hasAnyOrdersFlow(): Flow<Long> = createFlow(__db, false,
        arrayOf("OrderHeader")) { _connection ->
        hasAnyOrdersBlock("SELECT count(*) FROM OrderHeader", _connection)
    }

    /**
     * CASE collapses the count to 1 or 0 so the single column maps to a Boolean rather than a
     * number.
     */
    public override fun hasAnyMineItemsFlow(currentUser: String): Flow<Boolean> = createFlow(__db,
        false, arrayOf("OrderHeader")) { _connection ->
        hasAnyMineItemsBlock("SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END FROM OrderHeader WHERE user = ?",
            currentUser, _connection)
    }

    public override suspend fun getAllHeadersWithPositions(minDate: Long, contractorId: String):
            List<OrderHeaderWithPositions> = performSuspending(__db, true, true) { _connection ->
        getAllHeadersWithPositionsBlock(minDate, contractorId, this, _connection)
    }

    public override suspend fun clearOrderProductMedian() {
        performSuspending(__db, false, true) { _connection ->
            clearOrderProductMedianBlock(_connection)
        }
    }

    public override suspend fun clearOrderProductMedianTemp() {
        performSuspending(__db, false, true) { _connection ->
            clearOrderProductMedianTempBlock(_connection)
        }
    }

    public override suspend fun fillOrderProductMedianTemp(contractorId: String, minDate: Long) {
        performSuspending(__db, false, true) { _connection ->
            fillOrderProductMedianTempBlock(contractorId, minDate, _connection)
        }
    }

    public override suspend fun insertAndCalculateAllMedians() {
        performSuspending(__db, false, true) { _connection ->
            insertAndCalculateAllMediansBlock(_connection)
        }
    }

    public override suspend fun getAllPrices(): List<PricesWithOrderPosition> =
            performSuspending(__db, true, true) { _connection ->
        getAllPricesBlock("SELECT * FROM OrderPosition", this, _connection)
    }

    public override suspend fun getPositionWithPrices(orderPositionId: Long):
            PricesWithOrderPosition? = performSuspending(__db, true, true) { _connection ->
        getPositionWithPricesBlock("\n        SELECT * FROM OrderPosition\n                WHERE orderPositionId = ?\n    ",
            orderPositionId, this, _connection)
    }

    /**
     * The third argument is false here, unlike the relation-loading reads, because this query
     * returns plain columns with no related rows to fetch.
     */
    public override suspend fun getAllMediansForContractor(contractorId: String):
            List<OrderProductMedian> = performSuspending(__db, true, false) { _connection ->
        getAllMediansBlock("SELECT productId, contractorId, amountMedian FROM OrderProductMedian WHERE contractorId = ?",
            contractorId, _connection)
    }

    public override suspend fun getMedianForProduct(productId: String): OrderProductMedian? =
            performSuspending(__db, true, false) { _connection ->
        getMedianForProductBlock(productId, _connection)
    }

    public override suspend fun getHeaderWithInvoicesById(headerId: Long, contractorId: String):
            OrderHeaderWithInvoices? = performSuspending(__db, true, true) { _connection ->
        getHeaderWithInvoicesByIdBlock(headerId, contractorId, this, _connection)
    }

    public override suspend fun getHeaderWithPositionsByIdx(idx: String, contractorId: String):
            OrderHeaderWithPositions? = performSuspending(__db, true, true) { _connection ->
        getHeaderWithPositionsByIdxBlock(idx, contractorId, this, _connection)
    }

    public override suspend fun getHeaderWithPositionsByHeaderId(headerId: Long, contractorId: String):
            OrderHeaderWithPositions? = performSuspending(__db, true, true) { _connection ->
        getHeaderWithPositionsByHeaderIdBlock("\n        SELECT * FROM OrderHeader \n        WHERE headerId = ?\n            AND contractorId = ?\n        LIMIT 1\n    ",
            headerId, contractorId, this, _connection)
    }

    public override suspend fun getOrderPositionsHistoryItems(commodityId: String, lowerDateBound:
            Long): List<OfferDetailsScreenViewModel.OrderHistoryDisplayItem> =
            performSuspending(__db, true, false) { _connection ->
        getOrderPositionsHistoryItemsBlock(commodityId, lowerDateBound, _connection)
    }

    /**
     * Blocking variant: callers must not run this on the main thread, since it waits for the
     * connection and for every row.
     */
    public override fun rawQuery(query: SimpleSQLiteQuery): List<OrderHeader> {
        // The SimpleSQLiteQuery is converted so its bind arguments can be applied through the
        // RoomRawQuery binding function in rawQueryBlock.
        val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            rawQueryBlock(_sql, rawQuery, this, _connection)
        }
    }

    /**
     * Each row's first column is read as a Long and then truncated to Int, so values outside the
     * Int range wrap.
     */
    public override fun rawQueryInt(query: SimpleSQLiteQuery): List<Int> {
        val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            rawQueryIntBlock(_sql, rawQuery, _connection)
        }
    }

    public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
        val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            rawQueryStringBlock(_sql, rawQuery, _connection)
        }
    }

    /**
     * Runs the interface's default implementation inside one transaction, so the purges it
     * performs succeed together or leave the tables unchanged.
     */
    public override suspend fun purgeOrderHistoryTables() {
        performInTransactionSuspending(__db) {
            super@OrderHistoryDao_Impl.purgeOrderHistoryTables()
        }
    }

    public companion object {
        /**
         * No type converters are needed by this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * A DELETE returns no rows, so a single step() executes it; the finally block closes the
         * statement even when the step throws.
         */
        private fun purgeHeadersBlock(sql: String, connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun purgeInvoicesBlock(sql: String, connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun purgePositionsBlock(sql: String, connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }

        /**
         * headerId goes into parameter 1, the only "?" in the DELETE statement.
         */
        private fun purgePositionsByHeaderIdBlock(sql: String, headerId: Long,
                connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.bindLong(1, headerId)
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun purgePricesBlock(sql: String, connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }

        /**
         * The list order must match the placeholder order, which runs from index 1 upward; for
         * example, ids [7, 9] bind 7 to ?1 and 9 to ?2.
         */
        private fun purgePricesByIdsBlock(sql: String, list: List<Long>,
                connection: SQLiteConnection) {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                // bind indexes start at 1
                var index = 1
                for (item in list) {
                    statement.bindLong(index, item)
                    index++
                }
                // A single step() runs the whole DELETE regardless of how many ids were bound.
                statement.step()
            } finally {
                statement.close()
            }
        }

        /**
         * Every row returned by the raw query is mapped to an OrderHeader, so the query must
         * select the OrderHeader columns the converter reads.
         */
        private fun rawQueryBlock(sql: String, query: RoomRawQuery, impl: OrderHistoryDao_Impl,
                connection: SQLiteConnection): List<OrderHeader> {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                // The caller's bind arguments are applied before the first step(); stepping
                // earlier would run the statement unbound.
                query.getBindingFunction().invoke(statement)
                val result: MutableList<OrderHeader> = ArrayList()
                while (statement.step()) {
                    result.add(impl.__entityStatementConverter_plFendedex360DataOrderHistoryOrderHeader(statement))
                }
                return result
            } finally {
                statement.close()
            }
        }

        private fun rawQueryIntBlock(sql: String, query: RoomRawQuery,
                connection: SQLiteConnection): List<Int> {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                query.getBindingFunction().invoke(statement)
                val result: MutableList<Int> = ArrayList()
                while (statement.step()) {
                    // Only column 0 is read; any other selected columns are ignored.
                    result.add(statement.getLong(0).toInt())
                }
                return result
            } finally {
                statement.close()
            }
        }

        private fun rawQueryStringBlock(sql: String, query: RoomRawQuery,
                connection: SQLiteConnection): List<String> {
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                query.getBindingFunction().invoke(statement)
                val result: MutableList<String> = ArrayList()
                while (statement.step()) {
                    // getText reads column 0 as a String, so the raw query's first column should
                    // be a non-null text value.
                    result.add(statement.getText(0))
                }
                return result
            } finally {
                statement.close()
            }
        }

        /**
         * Despite the name, this uses the insert adapter, so its conflict behavior is whatever
         * that adapter was configured with, not an UPDATE.
         */
        private fun updateHeadersBlock(impl: OrderHistoryDao_Impl, list: List<OrderHeader>,
                connection: SQLiteConnection) {
            impl.__insertAdapterOfOrderHeader_1.insert(connection, list)
        }

        private fun updateInvoicesBlock(impl: OrderHistoryDao_Impl, list: List<OrderInvoiceNumbers>,
                connection: SQLiteConnection) {
            impl.__insertAdapterOfOrderInvoiceNumbers_1.insert(connection, list)
        }

        private fun updatePositionsBlock(impl: OrderHistoryDao_Impl, list: List<OrderPosition>,
                connection: SQLiteConnection) {
            impl.__insertAdapterOfOrderPosition_1.insert(connection, list)
        }

        /**
         * An upsert inserts new Prices rows and updates existing ones on a key conflict instead of
         * failing.
         */
        private fun upsertPricesBlock(impl: OrderHistoryDao_Impl, list: List<Prices>,
                connection: SQLiteConnection) {
            impl.__upsertAdapterOfPrices.upsert(connection, list)
        }
    }
}
