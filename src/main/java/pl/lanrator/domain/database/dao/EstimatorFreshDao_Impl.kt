/*
 * Stores estimator rows in the EstimatorFresh table and one last-opened estimator per client in
 * the EstimatorLastOpened table, on top of a RoomDatabase. Each SQL query method prepares a
 * statement on a connection that Room lends to the block, binds its arguments, steps through the
 * rows and closes the statement in a finally block. Writes go through two adapters built once in
 * init. The StatusTypes enum is stored as its constant name through a pair of private converters,
 * used both when binding inserts and when reading each EstimatorFresh row. Bulk writes and
 * replaceAll run inside transactions, and the last-opened lookup is a Flow that runs its query
 * again whenever its table changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.estimatorFresh.EstimatorFresh
import pl.lanrator.data.estimatorFresh.EstimatorLastOpened
import pl.lanrator.data.estimatorFresh.StatusTypes
import kotlin.reflect.KClass

/**
 * Implements EstimatorFreshDao against the given database, which every method passes to Room's
 * perform or flow helpers.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class EstimatorFreshDao_Impl(
  __db: RoomDatabase,
) : EstimatorFreshDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused for every insertAll call, so the SQL text and binding logic live in one
   * place.
   */
  private val __insertAdapterOfEstimatorFresh: EntityInsertAdapter<EstimatorFresh>

  /**
   * Pairs an insert with an update keyed on clientId, so that saving a client twice changes its
   * existing row rather than failing.
   */
  private val __upsertAdapterOfEstimatorLastOpened: EntityUpsertAdapter<EstimatorLastOpened>
  init {
    this.__db = __db
    this.__insertAdapterOfEstimatorFresh = object : EntityInsertAdapter<EstimatorFresh>() {
      // With nullif, an estimatorId of 0 is sent as NULL, which lets SQLite choose the key when
      // that column is an integer primary key. OR ABORT makes any constraint conflict throw and
      // undo this statement.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `EstimatorFresh` (`estimatorId`,`code`,`name`,`validFrom`,`validTo`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EstimatorFresh) {
        statement.bindLong(1, entity.estimatorId.toLong())
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCode)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpValidFrom: Long? = entity.validFrom
        if (_tmpValidFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpValidFrom)
        }
        val _tmpValidTo: Long? = entity.validTo
        if (_tmpValidTo == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpValidTo)
        }
        val _tmpStatus: StatusTypes? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(6)
        } else {
          // The enum is stored as text through the converter below, so a null status stays NULL
          // rather than becoming a name.
          statement.bindText(6, __StatusTypes_enumToString(_tmpStatus))
        }
      }
    }
    this.__upsertAdapterOfEstimatorLastOpened = EntityUpsertAdapter<EstimatorLastOpened>(object : EntityInsertAdapter<EstimatorLastOpened>() {
      protected override fun createQuery(): String = "INSERT INTO `EstimatorLastOpened` (`clientId`,`estimatorId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EstimatorLastOpened) {
        statement.bindText(1, entity.clientId)
        // The entity's estimatorCode is written into the estimatorId column, and
        // getLastSeenEstimator reads it back from that same column as text.
        if (entity.estimatorCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.estimatorCode)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<EstimatorLastOpened>() {
      // The WHERE clause matches on clientId, so the update rewrites only the row that the failed
      // insert collided with.
      protected override fun createQuery(): String = "UPDATE `EstimatorLastOpened` SET `clientId` = ?,`estimatorId` = ? WHERE `clientId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EstimatorLastOpened) {
        statement.bindText(1, entity.clientId)
        if (entity.estimatorCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.estimatorCode)
        }
        // The third parameter repeats clientId for the WHERE clause, after the two SET values.
        statement.bindText(3, entity.clientId)
      }
    })
  }

  /**
   * Runs as a write inside a transaction. Room's upsert tries the insert first and falls back to
   * the update only on a unique-constraint conflict.
   */
  public override suspend fun updateLastOpenedEstimator(opened: EstimatorLastOpened): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEstimatorLastOpened.upsert(_connection, opened)
  }

  /**
   * Runs as a write in a transaction and removes every EstimatorFresh row, leaving
   * EstimatorLastOpened untouched.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM EstimatorFresh")
    try {
      // A DELETE returns no rows, so a single step runs the whole statement.
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when step throws.
      _stmt.close()
    }
  }

  public override suspend fun getAll(): List<EstimatorFresh> {
    val _sql: String = "SELECT * FROM EstimatorFresh"
    // The flags mean read-only with no explicit transaction; an empty table yields an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order that SELECT * returns. A missing column throws here.
        val _columnIndexOfEstimatorId: Int = getColumnIndexOrThrow(_stmt, "estimatorId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<EstimatorFresh> = mutableListOf()
        while (_stmt.step()) {
          val _item: EstimatorFresh
          val _tmpEstimatorId: Int
          // A stored value outside the Int range wraps: for example, 4294967297 becomes 1.
          _tmpEstimatorId = _stmt.getLong(_columnIndexOfEstimatorId).toInt()
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpValidFrom: Long?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpValidFrom = null
          } else {
            _tmpValidFrom = _stmt.getLong(_columnIndexOfValidFrom)
          }
          val _tmpValidTo: Long?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getLong(_columnIndexOfValidTo)
          }
          val _tmpStatus: StatusTypes?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            // An unrecognised status text throws, which aborts the whole read rather than skipping
            // the row.
            _tmpStatus = __StatusTypes_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          }
          _item = EstimatorFresh(_tmpEstimatorId,_tmpCode,_tmpName,_tmpValidFrom,_tmpValidTo,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the first matching row and never returns null.
   */
  public override suspend fun getItemById(id: Int): EstimatorFresh {
    val _sql: String = "SELECT * FROM EstimatorFresh WHERE estimatorId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfEstimatorId: Int = getColumnIndexOrThrow(_stmt, "estimatorId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: EstimatorFresh
        if (_stmt.step()) {
          val _tmpEstimatorId: Int
          _tmpEstimatorId = _stmt.getLong(_columnIndexOfEstimatorId).toInt()
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpValidFrom: Long?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpValidFrom = null
          } else {
            _tmpValidFrom = _stmt.getLong(_columnIndexOfValidFrom)
          }
          val _tmpValidTo: Long?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getLong(_columnIndexOfValidTo)
          }
          val _tmpStatus: StatusTypes?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = __StatusTypes_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          }
          _result =
              EstimatorFresh(_tmpEstimatorId,_tmpCode,_tmpName,_tmpValidFrom,_tmpValidTo,_tmpStatus)
        } else {
          // No matching id throws an IllegalStateException from error(), so callers that are
          // unsure whether the row exists must catch it.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.estimatorFresh.EstimatorFresh>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastSeenEstimator(clientId: String): Flow<EstimatorLastOpened?> {
    val _sql: String = "SELECT * FROM EstimatorLastOpened WHERE clientId = ? LIMIT 1"
    // The flow runs the query again each time EstimatorLastOpened is invalidated by a write
    // through this database, and emits the new result.
    return createFlow(__db, false, arrayOf("EstimatorLastOpened")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientId)
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfEstimatorCode: Int = getColumnIndexOrThrow(_stmt, "estimatorId")
        val _result: EstimatorLastOpened?
        if (_stmt.step()) {
          val _tmpClientId: String
          _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          val _tmpEstimatorCode: String?
          if (_stmt.isNull(_columnIndexOfEstimatorCode)) {
            _tmpEstimatorCode = null
          } else {
            _tmpEstimatorCode = _stmt.getText(_columnIndexOfEstimatorCode)
          }
          _result = EstimatorLastOpened(_tmpClientId,_tmpEstimatorCode)
        } else {
          // An unknown clientId emits null rather than failing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other reads, this one is not suspending and blocks the calling thread until the
   * rows are read.
   */
  public override fun getSortedEstimatorByCodeDesc(): List<EstimatorFresh> {
    // SQLite ranks NULL below every value, so rows with a null code come last in descending order.
    val _sql: String = "SELECT * FROM EstimatorFresh ORDER BY code DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEstimatorId: Int = getColumnIndexOrThrow(_stmt, "estimatorId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<EstimatorFresh> = mutableListOf()
        while (_stmt.step()) {
          val _item: EstimatorFresh
          val _tmpEstimatorId: Int
          _tmpEstimatorId = _stmt.getLong(_columnIndexOfEstimatorId).toInt()
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpValidFrom: Long?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpValidFrom = null
          } else {
            _tmpValidFrom = _stmt.getLong(_columnIndexOfValidFrom)
          }
          val _tmpValidTo: Long?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpValidTo = null
          } else {
            _tmpValidTo = _stmt.getLong(_columnIndexOfValidTo)
          }
          val _tmpStatus: StatusTypes?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = __StatusTypes_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          }
          _item = EstimatorFresh(_tmpEstimatorId,_tmpCode,_tmpName,_tmpValidFrom,_tmpValidTo,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so one aborted row rolls back the rows inserted
   * before it, and an empty list writes nothing.
   */
  public override suspend fun insertAll(list: List<EstimatorFresh>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEstimatorFresh.insert(_connection, list)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceAll(list: List<EstimatorFresh>) {
    // Any exception thrown by the body rolls back every write it made, so readers never see a
    // half-replaced table.
    performInTransactionSuspending(__db) {
      super@EstimatorFreshDao_Impl.replaceAll(list)
    }
  }

  /**
   * A when without else over the enum must name every constant, so adding a constant to
   * StatusTypes stops compilation here until it is mapped.
   */
  private fun __StatusTypes_enumToString(_value: StatusTypes): String = when (_value) {
    StatusTypes.INACTIVE -> "INACTIVE"
    StatusTypes.COLLECTING_DECLARATIONS -> "COLLECTING_DECLARATIONS"
    StatusTypes.AFTER_DECLARING -> "AFTER_DECLARING"
    StatusTypes.DECLARATION_CORRECTIONS -> "DECLARATION_CORRECTIONS"
    StatusTypes.FINISHED -> "FINISHED"
  }

  /**
   * The match is exact and case-sensitive, so "FINISHED" maps to FINISHED but "finished" throws
   * IllegalArgumentException.
   */
  private fun __StatusTypes_stringToEnum(_value: String): StatusTypes = when (_value) {
    "INACTIVE" -> StatusTypes.INACTIVE
    "COLLECTING_DECLARATIONS" -> StatusTypes.COLLECTING_DECLARATIONS
    "AFTER_DECLARING" -> StatusTypes.AFTER_DECLARING
    "DECLARATION_CORRECTIONS" -> StatusTypes.DECLARATION_CORRECTIONS
    "FINISHED" -> StatusTypes.FINISHED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  public companion object {
    /**
     * The list is empty because the only non-primitive column, status, is converted by the private
     * functions above rather than by a registered converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
