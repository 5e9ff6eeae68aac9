/*
 * Room implementation of StockLevelDao that maps StockLevelCache rows by hand. The login and
 * stockProductId columns hold the key, and the nested StockLevel is flattened into the productId,
 * quantity and unit columns. Writes go through an upsert adapter built once in init. Reads bind
 * parameters, step a prepared statement and rebuild the objects column by column. Every statement
 * is closed in a finally block, and every call runs through performSuspending on the shared
 * database.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.StockLevel
import pl.lanrator.data.offer.StockLevelCache

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StockLevelDao_Impl(
    __db: RoomDatabase,
) : StockLevelDao {
    private val __db: RoomDatabase

    /**
     * Tries the insert adapter first. When that hits a unique-key conflict, it runs the update
     * adapter for the same entity instead.
     */
    private val __upsertAdapterOfStockLevelCache: EntityUpsertAdapter<StockLevelCache>
    init {
        this.__db = __db
        this.__upsertAdapterOfStockLevelCache = EntityUpsertAdapter<StockLevelCache>(
            entityInsertAdapter = object : EntityInsertAdapter<StockLevelCache>() {
              protected override fun createQuery(): String = "INSERT INTO `StockLevelCache` (`login`,`stockProductId`,`productId`,`quantity`,`unit`) VALUES (?,?,?,?,?)"

              // Binds the five insert parameters in the column order of the INSERT text. login and
              // stockProductId are always bound as non-null text.
              protected override fun bind(statement: SQLiteStatement, entity: StockLevelCache) {
                statement.bindText(1, entity.login)
                statement.bindText(2, entity.stockProductId)
                // A null stockLevel stores NULL in all three flattened columns, and any null field
                // inside it stores NULL in its own column.
                val _tmpstockLevel: StockLevel? = entity.stockLevel
                if (_tmpstockLevel != null) {
                  val _tmpproductId: String? = _tmpstockLevel.productId
                  if (_tmpproductId == null) {
                    statement.bindNull(3)
                  } else {
                    statement.bindText(3, _tmpproductId)
                  }
                  val _tmpquantity: Double? = _tmpstockLevel.quantity
                  if (_tmpquantity == null) {
                    statement.bindNull(4)
                  } else {
                    statement.bindDouble(4, _tmpquantity)
                  }
                  val _tmpunit: String? = _tmpstockLevel.unit
                  if (_tmpunit == null) {
                    statement.bindNull(5)
                  } else {
                    statement.bindText(5, _tmpunit)
                  }
                } else {
                  statement.bindNull(3)
                  statement.bindNull(4)
                  statement.bindNull(5)
                }
              }
            },
            updateAdapter = object : EntityDeleteOrUpdateAdapter<StockLevelCache>() {
              // The WHERE clause matches on login and stockProductId, so these two columns act as
              // the row's key for the update fallback.
              protected override fun createQuery(): String = "UPDATE `StockLevelCache` SET `login` = ?,`stockProductId` = ?,`productId` = ?,`quantity` = ?,`unit` = ? WHERE `login` = ? AND `stockProductId` = ?"

              protected override fun bind(statement: SQLiteStatement, entity: StockLevelCache) {
                statement.bindText(1, entity.login)
                statement.bindText(2, entity.stockProductId)
                val _tmpstockLevel: StockLevel? = entity.stockLevel
                if (_tmpstockLevel != null) {
                  val _tmpproductId: String? = _tmpstockLevel.productId
                  if (_tmpproductId == null) {
                    statement.bindNull(3)
                  } else {
                    statement.bindText(3, _tmpproductId)
                  }
                  val _tmpquantity: Double? = _tmpstockLevel.quantity
                  if (_tmpquantity == null) {
                    statement.bindNull(4)
                  } else {
                    statement.bindDouble(4, _tmpquantity)
                  }
                  val _tmpunit: String? = _tmpstockLevel.unit
                  if (_tmpunit == null) {
                    statement.bindNull(5)
                  } else {
                    statement.bindText(5, _tmpunit)
                  }
                } else {
                  statement.bindNull(3)
                  statement.bindNull(4)
                  statement.bindNull(5)
                }
                // Parameters 6 and 7 fill the WHERE clause with the same entity's key, so the
                // update writes the key columns back with their own values and changes only the
                // stock fields.
                statement.bindText(6, entity.login)
                statement.bindText(7, entity.stockProductId)
              }
            },
        )
    }

    /**
     * The false and true arguments ask for a writable connection and a transaction, so the insert
     * attempt and any fallback update run together.
     */
    public override suspend fun upsert(item: StockLevelCache): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfStockLevelCache.upsert(_connection, item)
    }

    public override suspend fun getStockLevelForLoginAndProduct(
        login: String,
        productId: String,
    ): StockLevelCache? {
        val _sql: String = "SELECT * FROM StockLevelCache WHERE login = ? AND productId = ?"
        // Runs read-only and outside a transaction. Because productId is not part of the write
        // key, several rows can match; only the first row stepped is returned, or null if there is
        // none.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, login)
                _argIndex = 2
                _stmt.bindText(_argIndex, productId)
                // Column positions are looked up by name once, before reading, and a missing
                // column throws instead of reading the wrong value.
                val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
                val _columnIndexOfStockProductId: Int = getColumnIndexOrThrow(_stmt, "stockProductId")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _result: StockLevelCache?
                if (_stmt.step()) {
                  val _tmpLogin: String
                  _tmpLogin = _stmt.getText(_columnIndexOfLogin)
                  val _tmpStockProductId: String
                  _tmpStockProductId = _stmt.getText(_columnIndexOfStockProductId)
                  val _tmpStockLevel: StockLevel?
                  if (_stmt.isNull(_columnIndexOfProductId) && _stmt.isNull(_columnIndexOfQuantity) && _stmt.isNull(_columnIndexOfUnit)) {
                    _tmpStockLevel = null
                  } else {
                    val _tmpProductId: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                      _tmpProductId = null
                    } else {
                      _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    }
                    val _tmpQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfQuantity)) {
                      _tmpQuantity = null
                    } else {
                      _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
                    }
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                      _tmpUnit = null
                    } else {
                      _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    _tmpStockLevel = StockLevel(
                        productId = _tmpProductId,
                        quantity = _tmpQuantity,
                        unit = _tmpUnit,
                    )
                  }
                  _result = StockLevelCache(
                      login = _tmpLogin,
                      stockProductId = _tmpStockProductId,
                      stockLevel = _tmpStockLevel,
                  )
                } else {
                  // When no row matches, the method returns null rather than throwing.
                  _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteStockLevels() {
        val _sql: String = "DELETE FROM StockLevelCache"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the delete, which clears the whole cache for every login.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because no column of this entity needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
