/*
 * Implements DashboardDao on a RoomDatabase. It writes DashboardModule rows through an insert
 * adapter, deletes them all, and reads them back either once or as Flows that re-run the query
 * when the DashboardModule table changes. SalesChannelType is stored as the enum's name text,
 * converted by the two private helpers on write and on read. Each read prepares a statement, finds
 * the columns by name, maps rows into DashboardModule and closes the statement in a finally block.
 * replaceAll runs the interface's own body inside one suspending transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.DashboardModule
import pl.lanrator.data.offer.SalesChannelType

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ReplaceGetOrSet", "NAME_SHADOWING", "RedundantVisibilityModifier", "KotlinRedundantDiagnosticSuppress")
public class DashboardDao_Impl(
  __db: RoomDatabase,
) : DashboardDao {
  /**
   * Source of connections for every method below; passed to performSuspending, createFlow and
   * performInTransactionSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call; its SQL and its bind order together
   * define how a DashboardModule maps to columns.
   */
  private val __insertAdapterOfDashboardModule: EntityInsertAdapter<DashboardModule>
  init {
    this.__db = __db
    this.__insertAdapterOfDashboardModule = object : EntityInsertAdapter<DashboardModule>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, and any other id is inserted as given; OR
      // ABORT makes a conflicting row fail the statement instead of replacing the existing one.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DashboardModule` (`id`,`salesChannel`,`autoslideInterval`,`boxType`) VALUES (nullif(?, 0),?,?,?)"

      // Placeholders are 1-based and follow the column list, so a module with id 0, channel HALL,
      // no interval and box type "x" binds 0, "HALL", NULL, "x".
      protected override fun bind(statement: SQLiteStatement, entity: DashboardModule) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(2)
        } else {
          // Stores the enum name so that __SalesChannelType_stringToEnum can map it back on read.
          statement.bindText(2, __SalesChannelType_enumToString(_tmpSalesChannel))
        }
        val _tmpAutoslideInterval: Int? = entity.autoslideInterval
        if (_tmpAutoslideInterval == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpAutoslideInterval.toLong())
        }
        val _tmpBoxType: String? = entity.boxType
        if (_tmpBoxType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBoxType)
        }
      }
    }
  }

  /**
   * Arguments are read-only false and in-transaction true, so the whole list is written inside a
   * single transaction.
   */
  public override suspend fun insertAll(items: List<DashboardModule>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDashboardModule.insert(_connection, items)
  }

  /**
   * Has no WHERE clause, so it clears the whole table; the statement is closed in finally even if
   * step throws.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DashboardModule")
    try {
      // A single step runs the DELETE; its boolean result is ignored because a DELETE returns no
      // rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only, no transaction. Returns only the first row found; with several rows the rest are
   * ignored, and with none it returns null.
   */
  public override suspend fun getAll(): DashboardModule? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DashboardModule"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Looking the indexes up by name keeps the mapping correct whatever column order SELECT *
      // returns; a missing column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfAutoslideInterval: Int = getColumnIndexOrThrow(_stmt, "autoslideInterval")
      val _columnIndexOfBoxType: Int = getColumnIndexOrThrow(_stmt, "boxType")
      val _result: DashboardModule?
      if (_stmt.step()) {
        val _tmpId: Int
        // The id is read as a Long and narrowed to Int, matching the Int field of DashboardModule.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpSalesChannel: SalesChannelType?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          // Throws IllegalArgumentException if the stored text is not one of the four enum names.
          _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
        }
        val _tmpAutoslideInterval: Int?
        if (_stmt.isNull(_columnIndexOfAutoslideInterval)) {
          _tmpAutoslideInterval = null
        } else {
          _tmpAutoslideInterval = _stmt.getLong(_columnIndexOfAutoslideInterval).toInt()
        }
        val _tmpBoxType: String?
        if (_stmt.isNull(_columnIndexOfBoxType)) {
          _tmpBoxType = null
        } else {
          _tmpBoxType = _stmt.getText(_columnIndexOfBoxType)
        }
        _result = DashboardModule(id = _tmpId, salesChannel = _tmpSalesChannel, autoslideInterval = _tmpAutoslideInterval, boxType = _tmpBoxType)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Re-runs the query whenever DashboardModule changes; if the table becomes empty, the flow emits
   * null, as getAll returns null.
   */
  public override fun getAllFlow(): Flow<DashboardModule?> {
    val _sql: String = "SELECT * FROM DashboardModule"
    // The mapping inside this block duplicates getAll, so a column change must be applied to both.
    return createFlow(__db, false, arrayOf("DashboardModule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfAutoslideInterval: Int = getColumnIndexOrThrow(_stmt, "autoslideInterval")
        val _columnIndexOfBoxType: Int = getColumnIndexOrThrow(_stmt, "boxType")
        val _result: DashboardModule?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpAutoslideInterval: Int?
          if (_stmt.isNull(_columnIndexOfAutoslideInterval)) {
            _tmpAutoslideInterval = null
          } else {
            _tmpAutoslideInterval = _stmt.getLong(_columnIndexOfAutoslideInterval).toInt()
          }
          val _tmpBoxType: String?
          if (_stmt.isNull(_columnIndexOfBoxType)) {
            _tmpBoxType = null
          } else {
            _tmpBoxType = _stmt.getText(_columnIndexOfBoxType)
          }
          _result = DashboardModule(id = _tmpId, salesChannel = _tmpSalesChannel, autoslideInterval = _tmpAutoslideInterval, boxType = _tmpBoxType)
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
   * Rows with a NULL salesChannel match every channel.
   */
  public override fun getDashboardItems(salesChannel: SalesChannelType): Flow<List<DashboardModule>> {
    // The single placeholder takes the enum name, so for HALL the rows matched are those with
    // 'HALL' or NULL, but not those with 'DELIVERY'.
    val _sql: String = "SELECT * FROM DashboardModule WHERE salesChannel = ? OR salesChannel IS NULL"
    return createFlow(__db, false, arrayOf("DashboardModule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Index 1 is the only placeholder in the query.
        _stmt.bindText(_argIndex, __SalesChannelType_enumToString(salesChannel))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfAutoslideInterval: Int = getColumnIndexOrThrow(_stmt, "autoslideInterval")
        val _columnIndexOfBoxType: Int = getColumnIndexOrThrow(_stmt, "boxType")
        // Stays empty, not null, when no row matches, so the flow emits an empty list.
        val _result: MutableList<DashboardModule> = mutableListOf()
        while (_stmt.step()) {
          val _item: DashboardModule
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpAutoslideInterval: Int?
          if (_stmt.isNull(_columnIndexOfAutoslideInterval)) {
            _tmpAutoslideInterval = null
          } else {
            _tmpAutoslideInterval = _stmt.getLong(_columnIndexOfAutoslideInterval).toInt()
          }
          val _tmpBoxType: String?
          if (_stmt.isNull(_columnIndexOfBoxType)) {
            _tmpBoxType = null
          } else {
            _tmpBoxType = _stmt.getText(_columnIndexOfBoxType)
          }
          _item = DashboardModule(id = _tmpId, salesChannel = _tmpSalesChannel, autoslideInterval = _tmpAutoslideInterval, boxType = _tmpBoxType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to DashboardDao's own replaceAll, wrapped in one transaction so that its steps
   * commit together or not at all.
   */
  public override suspend fun replaceAll(list: List<DashboardModule>?): Unit = performInTransactionSuspending(__db) {
    super@DashboardDao_Impl.replaceAll(list)
  }

  /**
   * The when has no else branch, so adding a SalesChannelType constant stops compilation here
   * until the new constant is mapped.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * Inverse of __SalesChannelType_enumToString; matching is exact and case-sensitive.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because the enum column is converted by the private helpers above
     * rather than by a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
