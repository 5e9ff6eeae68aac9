/*
 * Persists per-owner selection flags for basket wares in the BasketItemSelected table,
 * implementing BasketSelectedDao over a RoomDatabase. Writes go through one upsert adapter that
 * inserts a row and, when that row's key already exists, updates it instead, while every read maps
 * result rows back to entities through readBasketItemSelected. Raw-query methods copy the given
 * SupportSQLiteQuery, prepare its SQL on a connection, apply its bindings and close the statement
 * in a finally block. Key-based remove, get and update run the superclass bodies inside a
 * suspending transaction, and queryFlow re-runs its query whenever BasketItemSelected changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.db.BasketItemSelected
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.converters.EnumConverter

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:backing-property-naming")
class BasketSelectedDao_Impl(
    private val __db: RoomDatabase
) : BasketSelectedDao() {
    /**
     * One converter instance is shared by both adapters and by readBasketItemSelected, so
     * ProductType is written and read with the same string mapping.
     */
    private val enumConverter: EnumConverter = EnumConverter()

    /**
     * The insert statement runs first, and on a uniqueness conflict the update statement below
     * runs for the same entity, which makes repeated upserts of one key rewrite a single row.
     */
    private val __upsertAdapterOfBasketItemSelected: EntityUpsertAdapter<BasketItemSelected> =
        EntityUpsertAdapter<BasketItemSelected>(object : EntityInsertAdapter<BasketItemSelected>() {
            protected override fun createQuery(): String = "INSERT INTO `BasketItemSelected` (`ownerId`,`wareId`,`type`,`productType`,`isSelected`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: BasketItemSelected) {
                statement.bindText(1, entity.ownerId)
                // The entity field productId is stored in the column named wareId, so the names
                // differ between Kotlin and SQL.
                statement.bindText(2, entity.productId)
                statement.bindText(3, entity.type)
                // When the converter yields null, SQL NULL is bound rather than text.
                val _tmp: String? = this@BasketSelectedDao_Impl.enumConverter.fromProductTypeToString(entity.productType)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                // The boolean is stored as the integer 1 or 0.
                val _tmp_1: Int = if (entity.isSelected) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
            }
        }, object : EntityDeleteOrUpdateAdapter<BasketItemSelected>() {
            // The row is found by the four key columns and all five columns are rewritten, so in
            // practice only isSelected changes for an existing key.
            protected override fun createQuery(): String = "UPDATE `BasketItemSelected` SET `ownerId` = ?,`wareId` = ?,`type` = ?,`productType` = ?,`isSelected` = ? WHERE `ownerId` = ? AND `wareId` = ? AND `type` = ? AND `productType` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: BasketItemSelected) {
                statement.bindText(1, entity.ownerId)
                statement.bindText(2, entity.productId)
                statement.bindText(3, entity.type)
                val _tmp: String? = this@BasketSelectedDao_Impl.enumConverter.fromProductTypeToString(entity.productType)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmp_1: Int = if (entity.isSelected) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                // Parameters 6 to 9 repeat the key values for the WHERE clause, and their order
                // must match the placeholders after SET.
                statement.bindText(6, entity.ownerId)
                statement.bindText(7, entity.productId)
                statement.bindText(8, entity.type)
                val _tmp_2: String? = this@BasketSelectedDao_Impl.enumConverter.fromProductTypeToString(entity.productType)
                if (_tmp_2 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_2)
                }
            }
        })

    /**
     * The superclass body runs inside one transaction, so every database call it makes commits or
     * rolls back together.
     */
    override suspend fun remove(key: BasketKey): Long = performInTransactionSuspending(__db) {
        super@BasketSelectedDao_Impl.remove(key)
    }

    override suspend fun upsert(item: BasketItemSelected) {
        // The write runs in a transaction on a writable connection, so a failed upsert leaves no
        // partial change.
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __upsertAdapterOfBasketItemSelected.upsert(_connection, item)
        }
    }

    override suspend fun remove(keys: List<BasketKey>): Unit = performInTransactionSuspending(__db) {
        super@BasketSelectedDao_Impl.remove(keys)
    }

    /**
     * All items are upserted within a single transaction, so a failure part way through rolls back
     * the whole list.
     */
    override suspend fun upsert(item: List<BasketItemSelected>) {
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __upsertAdapterOfBasketItemSelected.upsert(_connection, item)
        }
    }

    /**
     * Columns are looked up by name, so raw queries may return them in any order. A missing
     * ownerId, wareId, type or productType column throws IllegalStateException through error,
     * while a missing isSelected column gives false.
     */
    private fun readBasketItemSelected(statement: SQLiteStatement): BasketItemSelected {
        val _columnIndexOfOwnerId: Int = getColumnIndex(statement, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndex(statement, "wareId")
        val _columnIndexOfType: Int = getColumnIndex(statement, "type")
        val _columnIndexOfProductType: Int = getColumnIndex(statement, "productType")
        val _columnIndexOfIsSelected: Int = getColumnIndex(statement, "isSelected")
        val _tmpOwnerId: String
        if (_columnIndexOfOwnerId == (-1)) {
            error("Missing value for a NON-NULL column 'ownerId', found NULL value instead.")
        } else {
            _tmpOwnerId = statement.getText(_columnIndexOfOwnerId)
        }
        val _tmpProductId: String
        if (_columnIndexOfProductId == (-1)) {
            error("Missing value for a NON-NULL column 'wareId', found NULL value instead.")
        } else {
            _tmpProductId = statement.getText(_columnIndexOfProductId)
        }
        val _tmpType: String
        if (_columnIndexOfType == (-1)) {
            error("Missing value for a NON-NULL column 'type', found NULL value instead.")
        } else {
            _tmpType = statement.getText(_columnIndexOfType)
        }
        val _tmpProductType: ProductType
        val _tmp: String?
        if (_columnIndexOfProductType == (-1)) {
            error("Missing value for a NON-NULL column 'productType', found NULL value instead.")
        } else {
            // A NULL stored value becomes a null string, which is then passed to the converter.
            _tmp = if (statement.isNull(_columnIndexOfProductType)) null else statement.getText(_columnIndexOfProductType)
        }
        val _tmpProductType_1: ProductType? = this@BasketSelectedDao_Impl.enumConverter.fromStringToProductType(_tmp)
        // If the converter returns null, for example for a NULL column, reading fails instead of
        // building an entity.
        if (_tmpProductType_1 == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
        } else {
            _tmpProductType = _tmpProductType_1
        }
        val _tmpIsSelected: Boolean
        val _tmp_1: Int
        if (_columnIndexOfIsSelected == (-1)) {
            _tmpIsSelected = false
        } else {
            // Any nonzero value counts as selected, so a stored 2 reads as true and 0 reads as
            // false.
            _tmp_1 = statement.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp_1 != 0
        }
        return BasketItemSelected(
            ownerId = _tmpOwnerId,
            productId = _tmpProductId,
            type = _tmpType,
            productType = _tmpProductType,
            isSelected = _tmpIsSelected,
        )
    }

    // Drops selections of the owner's basket wares that no longer have a matching offer.
    override fun clearWithMissingOffer(ownerId: String) {
        // The subquery picks every wareId in BasketItem for which the left join finds no OFFER row
        // with an equal productId, so o.productId is NULL. The subquery is not limited by owner,
        // and only the outer WHERE restricts deletion to the given ownerId.
        val _sql: String = "\n        DELETE FROM BasketItemSelected\n        WHERE ownerId = ? and wareId in (\n            SELECT b.wareId from BasketItem b \n            LEFT JOIN OFFER o on o.productId = b.wareId \n            WHERE o.productId IS NULL\n        )\n    "
        // Unlike the other writes this call is not suspending: performBlocking holds the calling
        // thread until the delete finishes, using a writable connection inside a transaction.
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, ownerId)
                _stmt.step()
            } finally {
                // The statement is closed even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM BasketItemSelected"
        return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun query(query: SupportSQLiteQuery): List<BasketItemSelected> {
        // The caller's SQL and bind arguments are copied into a RoomRawQuery, and its binding
        // function is applied later to the prepared statement.
        val _statement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _statement.sql
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _statement.getBindingFunction().invoke(_stmt)
                val _result: MutableList<BasketItemSelected> = mutableListOf<BasketItemSelected>()
                // step returns true once per result row, so the loop builds one entity per row and
                // returns an empty list when nothing matches.
                while (_stmt.step()) {
                    _result.add(readBasketItemSelected(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun execute(query: SupportSQLiteQuery): Long {
        val _statement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _statement.sql
        // Only the first column of the first row is read as a Long, and 0 is returned when no row
        // comes back. For example, a SELECT COUNT(*) over three rows returns 3. The connection is
        // opened read-only.
        return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _statement.getBindingFunction().invoke(_stmt)
                val _result: Long
                if (_stmt.step()) {
                    _result = _stmt.getLong(0)
                } else {
                    _result = 0L
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The superclass lookup runs inside a transaction, so all of its reads see one consistent
     * state.
     */
    override suspend fun get(key: BasketKey): List<BasketItemSelected> = performInTransactionSuspending(__db) {
        super@BasketSelectedDao_Impl.get(key)
    }

    override fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemSelected>> {
        val _statement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _statement.sql
        // Only BasketItemSelected is observed, so changes to other tables that the raw query reads
        // do not trigger a new emission. Each emission prepares, binds and reads the statement
        // again.
        return createFlow(__db, false, arrayOf("BasketItemSelected")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _statement.getBindingFunction().invoke(_stmt)
                val _result: MutableList<BasketItemSelected> = mutableListOf<BasketItemSelected>()
                while (_stmt.step()) {
                    _result.add(readBasketItemSelected(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The superclass update runs inside one transaction, so its statements apply together or not
     * at all.
     */
    override suspend fun update(key: BasketKey, selected: Boolean): Unit = performInTransactionSuspending(__db) {
        super@BasketSelectedDao_Impl.update(key, selected)
    }

    public companion object {
        /**
         * The list is empty, so no converter classes have to be supplied to the database;
         * enumConverter is created directly above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
