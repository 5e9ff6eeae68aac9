/*
 * Stores and reads LogisticalMinimum rows in a Room database for LogisticalMinimumDao. Every
 * method gets a connection through performSuspending. Writes run writable inside a transaction,
 * and reads run read-only without one. Inserts go through one adapter that is built in init and
 * binds an entity's four fields to positional parameters. Deletes and reads prepare raw SQL, step
 * it, and close the statement in a finally block. Reads look up each column by name, build a
 * LogisticalMinimum with its no-argument constructor, and then assign its fields one at a time.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.LogisticalMinimum
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class LogisticalMinimumDao_Impl(
  __db: RoomDatabase,
) : LogisticalMinimumDao {
  /**
   * Database that every method takes its connection from; it is assigned once in init and never
   * changed.
   */
  private val __db: RoomDatabase

  /**
   * Single insert adapter shared by every insertAll call, so the statement text and binding logic
   * are set up only once.
   */
  private val __insertAdapterOfLogisticalMinimum: EntityInsertAdapter<LogisticalMinimum>
  init {
    this.__db = __db
    this.__insertAdapterOfLogisticalMinimum = object : EntityInsertAdapter<LogisticalMinimum>() {
      // INSERT OR REPLACE replaces a row whose key clashes. insertAll runs in one transaction,
      // so a single bad row keeps the whole list from being stored.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LogisticalMinimum` (`assortmentId`,`logisticMinimum`,`missingToLogisticMinimum`,`valueToNextDelivery`) VALUES (?,?,?,?)"

      // Parameter indices 1 to 4 must follow the column order in createQuery; if a column is moved
      // without renumbering, values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: LogisticalMinimum) {
        // The Int is widened to Long because SQLiteStatement binds integers only as 64-bit values.
        statement.bindLong(1, entity.assortmentId.toLong())
        val _tmpLogisticMinimum: Double? = entity.logisticMinimum
        // A null field is bound as SQL NULL, so a missing value stays absent and is not stored as
        // 0.0.
        if (_tmpLogisticMinimum == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpLogisticMinimum)
        }
        val _tmpMissingToLogisticMinimum: Double? = entity.missingToLogisticMinimum
        if (_tmpMissingToLogisticMinimum == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpMissingToLogisticMinimum)
        }
        val _tmpValueToNextDelivery: Double? = entity.valueToNextDelivery
        if (_tmpValueToNextDelivery == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpValueToNextDelivery)
        }
      }
    }
  }

  /**
   * Each entity in items is inserted in list order, so an empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<LogisticalMinimum>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLogisticalMinimum.insert(_connection, items)
  }

  /**
   * Removes every row. One step is enough because DELETE returns no result rows.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM LogisticalMinimum")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the row for assortmentId, or null when no row matches. LIMIT 1 means at most one row
   * is read.
   */
  public override suspend fun getById(assortmentId: Int): LogisticalMinimum? {
    val _sql: String = "SELECT * FROM LogisticalMinimum WHERE assortmentId=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, assortmentId.toLong())
        // Indices are found by column name because SELECT * gives columns in table order. A
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "logisticMinimum")
        val _columnIndexOfMissingToLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "missingToLogisticMinimum")
        val _columnIndexOfValueToNextDelivery: Int = getColumnIndexOrThrow(_stmt, "valueToNextDelivery")
        val _result: LogisticalMinimum?
        if (_stmt.step()) {
          _result = LogisticalMinimum()
          val _tmpAssortmentId: Int
          // toInt keeps only the low 32 bits, so a stored 4294967297 would come back as 1.
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          _result.assortmentId = _tmpAssortmentId
          val _tmpLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
            _tmpLogisticMinimum = null
          } else {
            _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
          }
          _result.logisticMinimum = _tmpLogisticMinimum
          val _tmpMissingToLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfMissingToLogisticMinimum)) {
            _tmpMissingToLogisticMinimum = null
          } else {
            _tmpMissingToLogisticMinimum = _stmt.getDouble(_columnIndexOfMissingToLogisticMinimum)
          }
          _result.missingToLogisticMinimum = _tmpMissingToLogisticMinimum
          val _tmpValueToNextDelivery: Double?
          if (_stmt.isNull(_columnIndexOfValueToNextDelivery)) {
            _tmpValueToNextDelivery = null
          } else {
            _tmpValueToNextDelivery = _stmt.getDouble(_columnIndexOfValueToNextDelivery)
          }
          _result.valueToNextDelivery = _tmpValueToNextDelivery
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, or an empty list when the table is empty. The query has no ORDER BY, so the
   * order is whatever SQLite yields.
   */
  public override suspend fun getAll(): List<LogisticalMinimum> {
    val _sql: String = "SELECT * FROM LogisticalMinimum"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "logisticMinimum")
        val _columnIndexOfMissingToLogisticMinimum: Int = getColumnIndexOrThrow(_stmt,
            "missingToLogisticMinimum")
        val _columnIndexOfValueToNextDelivery: Int = getColumnIndexOrThrow(_stmt,
            "valueToNextDelivery")
        val _result: MutableList<LogisticalMinimum> = mutableListOf()
        // Each step moves to the next row and returns false once the rows run out, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: LogisticalMinimum
          _item = LogisticalMinimum()
          val _tmpAssortmentId: Int
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          _item.assortmentId = _tmpAssortmentId
          val _tmpLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
            _tmpLogisticMinimum = null
          } else {
            _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
          }
          _item.logisticMinimum = _tmpLogisticMinimum
          val _tmpMissingToLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfMissingToLogisticMinimum)) {
            _tmpMissingToLogisticMinimum = null
          } else {
            _tmpMissingToLogisticMinimum = _stmt.getDouble(_columnIndexOfMissingToLogisticMinimum)
          }
          _item.missingToLogisticMinimum = _tmpMissingToLogisticMinimum
          val _tmpValueToNextDelivery: Double?
          if (_stmt.isNull(_columnIndexOfValueToNextDelivery)) {
            _tmpValueToNextDelivery = null
          } else {
            _tmpValueToNextDelivery = _stmt.getDouble(_columnIndexOfValueToNextDelivery)
          }
          _item.valueToNextDelivery = _tmpValueToNextDelivery
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps to an Int or Double with no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
