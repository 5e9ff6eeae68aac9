/*
 * Stores and reads CutoffHour rows in SQLite through Room. An insert adapter is built once in init
 * and binds each entity's four fields to an INSERT OR REPLACE. Each read prepares a SELECT, maps
 * every row back into a CutoffHour with SQL NULL becoming Kotlin null, and closes the statement in
 * a finally block. Suspending reads use a read-only connection, and writes use a writable one
 * inside a transaction. replaceAll runs the interface's default body inside one transaction, so
 * all of its steps commit or roll back together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.CutoffHour
import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename")
public class CutoffHourDao_Impl(
  __db: RoomDatabase,
) : CutoffHourDao {
  /**
   * The database that every method takes its connections from.
   */
  private val __db: RoomDatabase
  /**
   * Built once and reused by each insertAll call, so the insert SQL is not rebuilt for every call.
   */
  private val __insertAdapterOfCutoffHour: EntityInsertAdapter<CutoffHour>
  init {
    this.__db = __db
    this.__insertAdapterOfCutoffHour = object : EntityInsertAdapter<CutoffHour>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id is
      // stored as given, and a clash with an existing row replaces that row under OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CutoffHour` (`id`,`cutOffDate`,`missingToLogisticMinimum`,`assortmentId`) VALUES (nullif(?, 0),?,?,?)"

      // Bind positions 1 to 4 follow the column order in createQuery. For example, CutoffHour(0,
      // null, 12.5, 7) binds 0, which nullif turns into a fresh rowid, then NULL, 12.5 and 7.
      protected override fun bind(statement: SQLiteStatement, entity: CutoffHour) {
        statement.bindLong(1, entity.id.toLong())
        // The nullable fields need an explicit bindNull because bindLong and bindDouble take
        // non-null values.
        val _tmpCutOffDate: Long? = entity.cutOffDate
        if (_tmpCutOffDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCutOffDate)
        }
        val _tmpMissingToLogisticMinimum: Double? = entity.missingToLogisticMinimum
        if (_tmpMissingToLogisticMinimum == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpMissingToLogisticMinimum)
        }
        val _tmpAssortmentId: Int? = entity.assortmentId
        if (_tmpAssortmentId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAssortmentId.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write (not read-only, in a transaction); an item whose id already exists replaces
   * that row, and an empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<CutoffHour>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCutoffHour.insert(_connection, items)
  }

  /**
   * Reads on a read-only connection without a transaction, and returns an empty list when the
   * table has no rows.
   */
  public override suspend fun getAll(): List<CutoffHour> {
    val _sql: String = "SELECT * FROM CutoffHour"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before the loop, because SELECT * fixes no column
        // order. getColumnIndexOrThrow fails at once if the table lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfMissingToLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "missingToLogisticMinimum")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _result: MutableList<CutoffHour> = mutableListOf()
        while (_stmt.step()) {
          val _item: CutoffHour
          val _tmpId: Int
          // id has no isNull check because CutoffHour takes it as a non-null Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          // The isNull test comes first so that a SQL NULL becomes null rather than whatever
          // getLong would return.
          val _tmpCutOffDate: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDate)) {
            _tmpCutOffDate = null
          } else {
            _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          }
          val _tmpMissingToLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfMissingToLogisticMinimum)) {
            _tmpMissingToLogisticMinimum = null
          } else {
            _tmpMissingToLogisticMinimum = _stmt.getDouble(_columnIndexOfMissingToLogisticMinimum)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          _item = CutoffHour(_tmpId,_tmpCutOffDate,_tmpMissingToLogisticMinimum,_tmpAssortmentId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Not a suspend function; the query runs when the Flow is collected and runs again each time
   * Room sees the CutoffHour table change. The mapping is the same as in getAll.
   */
  public override fun getAllFlow(): Flow<List<CutoffHour>> {
    val _sql: String = "SELECT * FROM CutoffHour"
    // false means the query does not run in a transaction, and the array names the table whose
    // changes trigger a new emission.
    return createFlow(__db, false, arrayOf("CutoffHour")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfMissingToLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "missingToLogisticMinimum")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _result: MutableList<CutoffHour> = mutableListOf()
        while (_stmt.step()) {
          val _item: CutoffHour
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCutOffDate: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDate)) {
            _tmpCutOffDate = null
          } else {
            _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          }
          val _tmpMissingToLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfMissingToLogisticMinimum)) {
            _tmpMissingToLogisticMinimum = null
          } else {
            _tmpMissingToLogisticMinimum = _stmt.getDouble(_columnIndexOfMissingToLogisticMinimum)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          _item = CutoffHour(_tmpId,_tmpCutOffDate,_tmpMissingToLogisticMinimum,_tmpAssortmentId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on assortmentId, not on id. When several rows share the same assortmentId, LIMIT 1
   * keeps only the first row SQLite returns, and the result is null when no row matches.
   */
  public override suspend fun getById(assortmentId: Int): CutoffHour? {
    val _sql: String = "SELECT * FROM CutoffHour WHERE assortmentId=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite argument indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, assortmentId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfMissingToLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "missingToLogisticMinimum")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _result: CutoffHour?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCutOffDate: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDate)) {
            _tmpCutOffDate = null
          } else {
            _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          }
          val _tmpMissingToLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfMissingToLogisticMinimum)) {
            _tmpMissingToLogisticMinimum = null
          } else {
            _tmpMissingToLogisticMinimum = _stmt.getDouble(_columnIndexOfMissingToLogisticMinimum)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          _result = CutoffHour(_tmpId,_tmpCutOffDate,_tmpMissingToLogisticMinimum,_tmpAssortmentId)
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
   * Runs on a writable connection in a transaction. One step executes the DELETE, and its result
   * is not read.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM CutoffHour"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list, which may be null, is passed unchanged to the default body, and an exception inside
   * that body rolls back the whole transaction.
   */
  public override suspend fun replaceAll(list: List<CutoffHour>?): Unit = performInTransactionSuspending(__db) {
    super@CutoffHourDao_Impl.replaceAll(list)
  }

  public companion object {
    /**
     * Empty because every column is bound and read directly as Long, Double or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
