/*
 * Stores and reads weighted basket rows in the BasketItemWeighted SQLite table through Room. Every
 * write goes through one upsert adapter, which binds an entity's seven fields (productType turned
 * to text by EnumConverter) for an insert and, if that insert conflicts, for an update keyed on
 * ownerId, wareId, type and productType. Each public method gets a connection from the
 * RoomDatabase and passes it to a companion helper. The helper prepares the SQL, binds the
 * arguments in placeholder order, maps rows back to BasketItemWeighted and closes the statement in
 * a finally block. getFlow and getWeightById return Flows that re-run their query when the
 * BasketItemWeighted table changes, while remove and increamentWeight run the parent class's logic
 * inside one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import pl.lanrator.data.db.BasketItemWeighted
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.converters.EnumConverter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BasketItemWeightedDao_Impl(
  __db: RoomDatabase,
) : BasketItemWeightedDao() {
  /**
   * Database that every call runs against; it is assigned once, in init, before the adapter that
   * uses it is built.
   */
  private val __db: RoomDatabase

  /**
   * One converter serves the upsert binding and all row readers; the companion readers reach it
   * through their _dao argument, since companion functions have no instance of their own.
   */
  private val __enumConverter: EnumConverter = EnumConverter()

  private val __upsertAdapterOfBasketItemWeighted: EntityUpsertAdapter<BasketItemWeighted>
  init {
    this.__db = __db
    // Room's upsert adapter first runs the insert statement, and when that fails on a
    // unique-constraint conflict it runs the update statement for the same entity instead.
    this.__upsertAdapterOfBasketItemWeighted = EntityUpsertAdapter<BasketItemWeighted>(object :
        EntityInsertAdapter<BasketItemWeighted>() {
      protected override fun createQuery(): String =
          "INSERT INTO `BasketItemWeighted` (`ownerId`,`wareId`,`type`,`productType`,`weightedSum`,`lastScanWeight`,`lastScanDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemWeighted) {
        statement.bindText(1, entity.ownerId)
        // The entity property productId is stored in the column wareId; the readers below map
        // wareId back into productId in the same way.
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        // A productType that converts to null is written as SQL NULL, while every reader in this
        // class raises an error when that column is NULL.
        val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindDouble(5, entity.weightedSum)
        statement.bindDouble(6, entity.lastScanWeight)
        statement.bindLong(7, entity.lastScanDate)
      }
    }, object : EntityDeleteOrUpdateAdapter<BasketItemWeighted>() {
      protected override fun createQuery(): String =
          "UPDATE `BasketItemWeighted` SET `ownerId` = ?,`wareId` = ?,`type` = ?,`productType` = ?,`weightedSum` = ?,`lastScanWeight` = ?,`lastScanDate` = ? WHERE `ownerId` = ? AND `wareId` = ? AND `type` = ? AND `productType` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BasketItemWeighted) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindDouble(5, entity.weightedSum)
        statement.bindDouble(6, entity.lastScanWeight)
        statement.bindLong(7, entity.lastScanDate)
        // Positions 8 to 11 bind the key values again for the WHERE clause. Because positions 1 to
        // 4 write the same key values, an update changes only weightedSum, lastScanWeight and
        // lastScanDate.
        statement.bindText(8, entity.ownerId)
        statement.bindText(9, entity.productId)
        statement.bindText(10, entity.type)
        val _tmp_1: String? = __enumConverter.fromProductTypeToString(entity.productType)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_1)
        }
      }
    })
  }

  // Runs the base implementation inside a transaction.
  public override suspend fun remove(keys: List<BasketKey>): Unit = performInTransactionSuspending(__db) {
    super@BasketItemWeightedDao_Impl.remove(keys)
  }

  /**
   * The parent's Long result is passed through unchanged, and its steps commit or roll back
   * together.
   */
  public override suspend fun remove(key: BasketKey): Long = performInTransactionSuspending(__db) {
    super@BasketItemWeightedDao_Impl.remove(key)
  }

  /**
   * The caller's query is copied into a Room raw query so that its SQL and bind function can be
   * run on a Room connection. The result is the first column of the first returned row as a Long,
   * or 0 when no row comes back.
   */
  public override suspend fun execute(query: SupportSQLiteQuery): Long {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performSuspending(__db, true, false) { _connection ->
        val _rawResult: Long = execute(_sql, _internalQuery, _connection)
        _rawResult
    }
  }

  /**
   * Returns null when no row matches all three values; if several match, only the first row
   * stepped is mapped.
   */
  public override suspend fun getById(
    productId: String,
    basketType: String,
    ownerId: String,
  ): BasketItemWeighted? = performSuspending(__db, true, false) { _connection ->
    query(_connection, productId, basketType, ownerId, this@BasketItemWeightedDao_Impl)
  }

  /**
   * The Flow runs the query once on collection and again after each change Room reports for the
   * BasketItemWeighted table. It emits an empty list when nothing matches.
   */
  public override fun getFlow(basketType: String, ownerId: String): Flow<List<BasketItemWeighted>> = createFlow(__db, false, arrayOf("BasketItemWeighted")) { _connection ->
    queryAllByType(basketType, ownerId, this@BasketItemWeightedDao_Impl, _connection)
  }

  /**
   * Picks the row with the largest lastScanDate for this basket type and owner, or null when the
   * basket is empty.
   */
  public override suspend fun getLastScan(basketType: String, ownerId: String): BasketItemWeighted? = performSuspending(__db, true, false) { _connection ->
    queryLastScan(basketType, ownerId, this@BasketItemWeightedDao_Impl, _connection)
  }

  /**
   * Emits the summed weightedSum of the matching rows and re-emits after changes to the table. For
   * example, rows holding 1.5 and 0.25 give 1.75.
   */
  public override fun getWeightById(
    productId: String,
    basketType: String,
    ownerId: String,
  ): Flow<Double> = createFlow(__db, false, arrayOf("BasketItemWeighted")) { _connection ->
    querySumWeight(productId, basketType, ownerId, _connection)
  }

  /**
   * The transaction keeps the parent's read-and-write steps for the weight atomic, so a concurrent
   * write can't land between them.
   */
  public override suspend fun increamentWeight(key: BasketKey, weight: Double): Unit = performInTransactionSuspending(__db) {
    super@BasketItemWeightedDao_Impl.increamentWeight(key, weight)
  }

  /**
   * Runs on a writable connection inside a transaction, so the adapter's insert-then-update
   * fallback happens as one unit.
   */
  public override suspend fun upsert(item: BasketItemWeighted): Unit = performSuspending(__db, false, true) { _connection ->
    upsertItem(this@BasketItemWeightedDao_Impl, item, _connection)
  }

  public companion object {
    /**
     * EnumConverter is constructed directly in this class, so no converter has to be supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The parameters arrive as productId, basketType, ownerId, which matches the placeholder order
     * wareId, type, ownerId in the SQL.
     */
    private fun query(
      _connection: SQLiteConnection,
      productId: String,
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
    ): BasketItemWeighted? {
      val _sql: String = "SELECT * FROM BasketItemWeighted WHERE wareId = ? AND type = ? AND ownerId = ?"
      return readWeightedById(_sql, productId, basketType, ownerId, _dao, _connection)
    }

    private fun queryAllByType(
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
      _connection: SQLiteConnection,
    ): List<BasketItemWeighted> {
      val _sql: String = "SELECT * FROM BasketItemWeighted WHERE type = ? AND ownerId = ?"
      return readAllByType(_sql, basketType, ownerId, _dao, _connection)
    }

    private fun queryLastScan(
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
      _connection: SQLiteConnection,
    ): BasketItemWeighted? {
      // When two rows share the newest lastScanDate, SQLite may return either one.
      val _sql: String = "\n        SELECT *\n        FROM BasketItemWeighted\n        WHERE type = ? AND ownerId = ?\n        ORDER BY lastScanDate DESC\n        LIMIT 1\n        "
      return readLastScan(_sql, basketType, ownerId, _dao, _connection)
    }

    private fun querySumWeight(
      productId: String,
      basketType: String,
      ownerId: String,
      _connection: SQLiteConnection,
    ): Double {
      // SUM yields one row even when nothing matches, with a NULL value in that case.
      val _sql: String = "SELECT SUM(weightedSum) FROM BasketItemWeighted WHERE wareId = ? AND type = ? AND ownerId = ?"
      return readSumWeight(_sql, productId, basketType, ownerId, _connection)
    }

    private fun upsertItem(
      _dao: BasketItemWeightedDao_Impl,
      item: BasketItemWeighted,
      _connection: SQLiteConnection,
    ) {
      upsertOnConnection(_dao, item, _connection)
    }

    private fun execute(
      _sql: String,
      _rawQuery: RoomRawQuery,
      _connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _rawQuery.getBindingFunction().invoke(_stmt)
        // A statement that returns no rows, such as a plain write, yields 0L here.
        return if (_stmt.step()) _stmt.getLong(0) else 0L
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps at most one row. Text columns are read without a null check, so the entity's non-null
     * String fields depend on those columns holding values.
     */
    private fun readWeightedById(
      _sql: String,
      productId: String,
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
      _connection: SQLiteConnection,
    ): BasketItemWeighted? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 3
        _stmt.bindText(_argIndex, ownerId)
        // SELECT * gives no fixed column order, so each index is looked up by name, and the lookup
        // throws if a column is missing.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfWeightedSum: Int = getColumnIndexOrThrow(_stmt, "weightedSum")
        val _columnIndexOfLastScanWeight: Int = getColumnIndexOrThrow(_stmt, "lastScanWeight")
        val _columnIndexOfLastScanDate: Int = getColumnIndexOrThrow(_stmt, "lastScanDate")
        val _result: BasketItemWeighted?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfWareId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductType: ProductType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          // The converter's result decides nullability. A NULL column or an unrecognised string
          // that converts to null stops the read with an IllegalStateException instead of building
          // a partial entity.
          val _tmp_1: ProductType? = _dao.__enumConverter.fromStringToProductType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          } else {
            _tmpProductType = _tmp_1
          }
          val _tmpWeightedSum: Double
          _tmpWeightedSum = _stmt.getDouble(_columnIndexOfWeightedSum)
          val _tmpLastScanWeight: Double
          _tmpLastScanWeight = _stmt.getDouble(_columnIndexOfLastScanWeight)
          val _tmpLastScanDate: Long
          _tmpLastScanDate = _stmt.getLong(_columnIndexOfLastScanDate)
          // The constructor arguments follow the entity's order, ownerId, productId, type,
          // productType, weightedSum, lastScanWeight, lastScanDate, which differs from nothing but
          // must stay aligned if fields are added.
          _result = BasketItemWeighted(_tmpOwnerId, _tmpProductId, _tmpType, _tmpProductType, _tmpWeightedSum,
              _tmpLastScanWeight, _tmpLastScanDate)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Loops through every matching row in the order SQLite returns them, which is unspecified
     * because the query has no ORDER BY. It returns an empty list when no row matches.
     */
    private fun readAllByType(
      _sql: String,
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
      _connection: SQLiteConnection,
    ): List<BasketItemWeighted> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfWeightedSum: Int = getColumnIndexOrThrow(_stmt, "weightedSum")
        val _columnIndexOfLastScanWeight: Int = getColumnIndexOrThrow(_stmt, "lastScanWeight")
        val _columnIndexOfLastScanDate: Int = getColumnIndexOrThrow(_stmt, "lastScanDate")
        val _result: MutableList<BasketItemWeighted> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemWeighted
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfWareId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductType: ProductType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          val _tmp_1: ProductType? = _dao.__enumConverter.fromStringToProductType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          } else {
            _tmpProductType = _tmp_1
          }
          val _tmpWeightedSum: Double
          _tmpWeightedSum = _stmt.getDouble(_columnIndexOfWeightedSum)
          val _tmpLastScanWeight: Double
          _tmpLastScanWeight = _stmt.getDouble(_columnIndexOfLastScanWeight)
          val _tmpLastScanDate: Long
          _tmpLastScanDate = _stmt.getLong(_columnIndexOfLastScanDate)
          _item = BasketItemWeighted(_tmpOwnerId, _tmpProductId, _tmpType, _tmpProductType, _tmpWeightedSum,
              _tmpLastScanWeight, _tmpLastScanDate)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Only the first stepped row is read, and the LIMIT 1 in the SQL already restricts the result
     * to that row.
     */
    private fun readLastScan(
      _sql: String,
      basketType: String,
      ownerId: String,
      _dao: BasketItemWeightedDao_Impl,
      _connection: SQLiteConnection,
    ): BasketItemWeighted? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfWeightedSum: Int = getColumnIndexOrThrow(_stmt, "weightedSum")
        val _columnIndexOfLastScanWeight: Int = getColumnIndexOrThrow(_stmt, "lastScanWeight")
        val _columnIndexOfLastScanDate: Int = getColumnIndexOrThrow(_stmt, "lastScanDate")
        val _result: BasketItemWeighted?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfWareId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductType: ProductType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          val _tmp_1: ProductType? = _dao.__enumConverter.fromStringToProductType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          } else {
            _tmpProductType = _tmp_1
          }
          val _tmpWeightedSum: Double
          _tmpWeightedSum = _stmt.getDouble(_columnIndexOfWeightedSum)
          val _tmpLastScanWeight: Double
          _tmpLastScanWeight = _stmt.getDouble(_columnIndexOfLastScanWeight)
          val _tmpLastScanDate: Long
          _tmpLastScanDate = _stmt.getLong(_columnIndexOfLastScanDate)
          _result = BasketItemWeighted(_tmpOwnerId, _tmpProductId, _tmpType, _tmpProductType, _tmpWeightedSum,
              _tmpLastScanWeight, _tmpLastScanDate)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readSumWeight(
      _sql: String,
      productId: String,
      basketType: String,
      ownerId: String,
      _connection: SQLiteConnection,
    ): Double {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 3
        _stmt.bindText(_argIndex, ownerId)
        val _result: Double
        // The aggregate always returns a row. When no rows match, SQLite reads the NULL sum as
        // 0.0, so the else branch serves only as a fallback.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun upsertOnConnection(
      _dao: BasketItemWeightedDao_Impl,
      item: BasketItemWeighted,
      _connection: SQLiteConnection,
    ) {
      // Runs on the connection that upsert already opened inside its transaction, so the adapter's
      // insert and any fallback update share that transaction.
      _dao.__upsertAdapterOfBasketItemWeighted.upsert(_connection, item)
    }
  }
}
