/*
 * Stores and reads the push registration session and a queue of pending push requests in the Room
 * database. Each public method passes a block to performSuspending. Writes run as non-read-only
 * calls inside a transaction, and reads run as read-only calls outside one. The block calls a
 * companion helper that either prepares, steps and closes one statement or hands the entity to an
 * insert adapter. Session rows are mapped by the same column-by-name steps in two helpers. Pending
 * request types are stored as their enum names and converted by the two private functions.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.push.PushPendingRequest
import pl.lanrator.data.push.PushPendingRequestType
import pl.lanrator.data.push.PushSession

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class PushDao_Impl(

  private val db: RoomDatabase,

  ) : PushDao {

  /**
   * Writes with INSERT OR REPLACE, so upsert overwrites a row whose key conflicts instead of
   * failing.
   */
  private val upsertSessionAdapter: EntityInsertAdapter<PushSession> = PushSessionReplaceAdapter()

  /**
   * Writes with INSERT OR ABORT, and insertOrUpdate goes through this adapter, so a conflicting
   * session raises a constraint error rather than replacing the row.
   */
  private val insertSessionAdapter: EntityInsertAdapter<PushSession> = PushSessionInsertAdapter()

  private val insertPushPendingRequestAdapter: EntityInsertAdapter<PushPendingRequest> =
    object : EntityInsertAdapter<PushPendingRequest>() {
      // nullif turns an id of 0 into NULL, so a request whose id is still 0 does not insert the
      // literal key 0.
      override fun createQuery(): String = "INSERT OR ABORT INTO `PushPendingRequest` (`id`,`type`,`messageId`) VALUES (nullif(?, 0),?,?)"

      override fun bind(statement: SQLiteStatement, entity: PushPendingRequest) {
        statement.bindLong(1, entity.id)
        // The type is stored as its enum name text and read back by
        // pushPendingRequestTypeFromString, so both functions must use the same spellings.
        statement.bindText(2, pushPendingRequestTypeToString(entity.type))
        statement.bindText(3, entity.messageId)
      }
    }

  /**
   * Runs inside a transaction, so an aborted insert leaves the table as it was and the exception
   * reaches the caller.
   */
  override suspend fun insertOrUpdate(pushSession: PushSession) = performSuspending(db, false, true) { _connection ->
    runInsertOrUpdate(this, pushSession, _connection)
  }

  /**
   * The flow re-runs the query when the pushsession table is reported changed, and emits null
   * while the table has no rows.
   */
  override fun observePushSessionAsFlow(): Flow<PushSession?> = createFlow(db, false, arrayOf("pushsession")) { _connection ->
    runObservePushSessionAsFlow("SELECT * FROM pushsession LIMIT 1", _connection)
  }

  /**
   * LIMIT 1 with no ORDER BY returns one row; if several rows exist, the query does not fix which
   * one.
   */
  override suspend fun getPushSession(): PushSession? = performSuspending(db, true, false) { _connection ->
    runGetPushSession("SELECT * FROM pushsession LIMIT 1", _connection)
  }

  /**
   * Has no WHERE clause, so every session row is removed.
   */
  override suspend fun deletePushSession() = performSuspending(db, false, true) { _connection ->
    runDeletePushSession("DELETE FROM pushsession", _connection)
  }

  override suspend fun upsert(pushSession: PushSession) = performSuspending(db, false, true) { _connection ->
    runUpsert(this, pushSession, _connection)
  }

  override suspend fun insertPushPendingRequest(pushPendingRequest: PushPendingRequest) = performSuspending(db, false, true) { _connection ->
    runInsertPushPendingRequest(this, pushPendingRequest, _connection)
  }

  /**
   * Returns an empty list for an empty table, and throws if any stored type text is not a known
   * enum name.
   */
  override suspend fun getPushPendingRequestAll(): List<PushPendingRequest> = performSuspending(db, true, false) { _connection ->
    runGetPushPendingRequestAll("SELECT * FROM PushPendingRequest", this, _connection)
  }

  /**
   * An id that matches no row deletes nothing and raises no error.
   */
  override suspend fun deletePushPendingRequestById(id: Long) = performSuspending(db, false, true) { _connection ->
    runDeletePushPendingRequestById("DELETE FROM PushPendingRequest WHERE id = ?", id, _connection)
  }

  /**
   * The when is exhaustive over the enum, so a new constant needs a branch here and in
   * pushPendingRequestTypeFromString.
   */
  private fun pushPendingRequestTypeToString(_value: PushPendingRequestType): String {
    val _tmp: String = when (_value) {
      PushPendingRequestType.SEEN -> "SEEN"
      PushPendingRequestType.CLICKED -> "CLICKED"
            }
    return _tmp
  }

  /**
   * Matching is exact and case-sensitive: "SEEN" maps to SEEN, but "seen" throws
   * IllegalArgumentException.
   */
  private fun pushPendingRequestTypeFromString(_value: String): PushPendingRequestType {
    val _tmp: PushPendingRequestType = when (_value) {
      "SEEN" -> PushPendingRequestType.SEEN
      "CLICKED" -> PushPendingRequestType.CLICKED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _tmp
  }

  companion object {
    /**
     * Returns an empty list, so no type converter classes are reported for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    /**
     * The companion helpers take the outer instance as _Impl so they can reach its private
     * adapters.
     */
    private fun runInsertOrUpdate(_Impl: PushDao_Impl, pushSession: PushSession, _connection: SQLiteConnection) {
      _Impl.insertSessionAdapter.insert(_connection, pushSession)
    }

    private fun runObservePushSessionAsFlow(sql: String, _connection: SQLiteConnection): PushSession? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      // The finally block closes the prepared statement even when a column lookup or a read
      // throws.
      try {
        // Columns are located by name, so their order in SELECT * does not matter; a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfJwtToken: Int = getColumnIndexOrThrow(_stmt, "jwtToken")
        val _columnIndexOfPushPassword: Int = getColumnIndexOrThrow(_stmt, "pushPassword")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfRegisterSuccessfully: Int = getColumnIndexOrThrow(_stmt, "registerSuccessfully")
        val _columnIndexOfAndroidVersion: Int = getColumnIndexOrThrow(_stmt, "androidVersion")
        val _columnIndexOfAndroidVersionApp: Int = getColumnIndexOrThrow(_stmt, "androidVersionApp")
        val _columnIndexOfFirebaseToken: Int = getColumnIndexOrThrow(_stmt, "firebaseToken")
        val _result: PushSession?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          // login, androidVersion and androidVersionApp are read without a null check because the
          // entity declares them non-null.
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpJwtToken: String?
          if (_stmt.isNull(_columnIndexOfJwtToken)) {
            _tmpJwtToken = null
          } else {
            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken)
          }
          val _tmpPushPassword: String?
          if (_stmt.isNull(_columnIndexOfPushPassword)) {
            _tmpPushPassword = null
          } else {
            _tmpPushPassword = _stmt.getText(_columnIndexOfPushPassword)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpRegisterSuccessfully: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRegisterSuccessfully).toInt()
          // Any non-zero stored value counts as true: 1 gives true, and 0 gives false.
          _tmpRegisterSuccessfully = _tmp != 0
          val _tmpAndroidVersion: String
          _tmpAndroidVersion = _stmt.getText(_columnIndexOfAndroidVersion)
          val _tmpAndroidVersionApp: String
          _tmpAndroidVersionApp = _stmt.getText(_columnIndexOfAndroidVersionApp)
          val _tmpFirebaseToken: String?
          if (_stmt.isNull(_columnIndexOfFirebaseToken)) {
            _tmpFirebaseToken = null
          } else {
            _tmpFirebaseToken = _stmt.getText(_columnIndexOfFirebaseToken)
          }
          _result = PushSession(_tmpId,_tmpLogin,_tmpJwtToken,_tmpPushPassword,_tmpContractorId,_tmpRegisterSuccessfully,_tmpAndroidVersion,_tmpAndroidVersionApp,_tmpFirebaseToken)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Uses the same mapping as runObservePushSessionAsFlow, so a change to the PushSession columns
     * has to be made in both helpers.
     */
    private fun runGetPushSession(sql: String, _connection: SQLiteConnection): PushSession? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfJwtToken: Int = getColumnIndexOrThrow(_stmt, "jwtToken")
        val _columnIndexOfPushPassword: Int = getColumnIndexOrThrow(_stmt, "pushPassword")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfRegisterSuccessfully: Int = getColumnIndexOrThrow(_stmt, "registerSuccessfully")
        val _columnIndexOfAndroidVersion: Int = getColumnIndexOrThrow(_stmt, "androidVersion")
        val _columnIndexOfAndroidVersionApp: Int = getColumnIndexOrThrow(_stmt, "androidVersionApp")
        val _columnIndexOfFirebaseToken: Int = getColumnIndexOrThrow(_stmt, "firebaseToken")
        val _result: PushSession?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpJwtToken: String?
          if (_stmt.isNull(_columnIndexOfJwtToken)) {
            _tmpJwtToken = null
          } else {
            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken)
          }
          val _tmpPushPassword: String?
          if (_stmt.isNull(_columnIndexOfPushPassword)) {
            _tmpPushPassword = null
          } else {
            _tmpPushPassword = _stmt.getText(_columnIndexOfPushPassword)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpRegisterSuccessfully: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRegisterSuccessfully).toInt()
          _tmpRegisterSuccessfully = _tmp != 0
          val _tmpAndroidVersion: String
          _tmpAndroidVersion = _stmt.getText(_columnIndexOfAndroidVersion)
          val _tmpAndroidVersionApp: String
          _tmpAndroidVersionApp = _stmt.getText(_columnIndexOfAndroidVersionApp)
          val _tmpFirebaseToken: String?
          if (_stmt.isNull(_columnIndexOfFirebaseToken)) {
            _tmpFirebaseToken = null
          } else {
            _tmpFirebaseToken = _stmt.getText(_columnIndexOfFirebaseToken)
          }
          _result = PushSession(_tmpId,_tmpLogin,_tmpJwtToken,_tmpPushPassword,_tmpContractorId,_tmpRegisterSuccessfully,_tmpAndroidVersion,_tmpAndroidVersionApp,_tmpFirebaseToken)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runDeletePushSession(sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // One step runs the DELETE to completion; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun runUpsert(_Impl: PushDao_Impl, pushSession: PushSession, _connection: SQLiteConnection) {
      _Impl.upsertSessionAdapter.insert(_connection, pushSession)
    }

    private fun runInsertPushPendingRequest(_Impl: PushDao_Impl, pushPendingRequest: PushPendingRequest, _connection: SQLiteConnection) {
      _Impl.insertPushPendingRequestAdapter.insert(_connection, pushPendingRequest)
    }

    private fun runGetPushPendingRequestAll(sql: String, _Impl: PushDao_Impl, _connection: SQLiteConnection): List<PushPendingRequest> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _result: MutableList<PushPendingRequest> = mutableListOf()
        // Each step that returns true yields one row, and the loop ends when step returns false.
        while (_stmt.step()) {
          val _item: PushPendingRequest
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: PushPendingRequestType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // An unknown type text throws here and abandons the whole list; the finally block still
          // closes the statement.
          _tmpType = _Impl.pushPendingRequestTypeFromString(_tmp)
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          _item = PushPendingRequest(_tmpId,_tmpType,_tmpMessageId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runDeletePushPendingRequestById(sql: String, id: Long, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Binds the id to the query's only placeholder, which is at index 1.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
