/*
 * Stores and reads one last-sync timestamp per pair of client id and unique name, in the
 * DeltaTimestamp table, for DeltaDao on top of a Room database. Writes go through one upsert
 * adapter that pairs an INSERT with an UPDATE keyed on clientId and uniqueName. getTimestamp reads
 * a single row, and purgeSyncTimestamps empties the table. Each method runs its SQL through
 * performSuspending on the shared database, and statements it prepares itself are closed in
 * finally blocks.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.delta.DeltaTimestamp

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DeltaDao_Impl(
  __db: RoomDatabase,
) : DeltaDao {
  /**
   * The database every method runs on.
   */
  private val __db: RoomDatabase

  /**
   * Tries the INSERT first and runs the UPDATE when the insert hits a unique-key conflict, so
   * callers never need to check whether a row already exists.
   */
  private val __upsertAdapterOfDeltaTimestamp:
      EntityUpsertAdapter<DeltaTimestamp>
  init {
    this.__db = __db
    this.__upsertAdapterOfDeltaTimestamp = EntityUpsertAdapter<DeltaTimestamp>(object :
        EntityInsertAdapter<DeltaTimestamp>() {
      protected override fun createQuery(): String =
          "INSERT INTO `DeltaTimestamp` (`clientId`,`uniqueName`,`lastSyncTs`) VALUES (?,?,?)"

      // Binds in placeholder order. A null lastSyncTs is stored as SQL NULL, so ("c1", "orders",
      // null) binds ("c1", "orders", NULL).
      protected override fun bind(statement: SQLiteStatement, entity: DeltaTimestamp) {
        statement.bindText(1, entity.clientId)
        statement.bindText(2, entity.uniqueName)
        val autoCachedLocal_lastSyncTs: Long? = entity.lastSyncTs
        if (autoCachedLocal_lastSyncTs == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, autoCachedLocal_lastSyncTs)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DeltaTimestamp>() {
      protected override fun createQuery(): String =
          "UPDATE `DeltaTimestamp` SET `clientId` = ?,`uniqueName` = ?,`lastSyncTs` = ? WHERE `clientId` = ? AND `uniqueName` = ?"

      // Slots 1 to 3 carry the new values and slots 4 and 5 select the row. The key columns are
      // set to their own values, so the key never changes.
      protected override fun bind(statement: SQLiteStatement, entity: DeltaTimestamp) {
        statement.bindText(1, entity.clientId)
        statement.bindText(2, entity.uniqueName)
        val autoCachedLocal_lastSyncTs: Long? = entity.lastSyncTs
        if (autoCachedLocal_lastSyncTs == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, autoCachedLocal_lastSyncTs)
        }
        statement.bindText(4, entity.clientId)
        statement.bindText(5, entity.uniqueName)
      }
    })
  }

  /**
   * Runs as a writable call inside a transaction, so the whole array is written under one
   * transaction. An empty array runs no statements.
   */
  public override suspend fun updateTimestamps(syncTimestamps: Array<DeltaTimestamp>): Unit =
      androidx.room.util.performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDeltaTimestamp.upsert(_connection, syncTimestamps)
  }

  /**
   * Returns null when no row matches the pair.
   */
  public override suspend fun getTimestamp(uniqueName: String, clientId: String): DeltaTimestamp? {
    val _sql: String = """
        |
        |        SELECT * FROM DeltaTimestamp 
        |        WHERE clientId = ?
        |            AND uniqueName = ?
        |        LIMIT 1
        """.trimMargin()
    return androidx.room.util.performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments follow the placeholder order in the SQL, with clientId first, not the order of
        // the parameters.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientId)
        _argIndex = 2
        _stmt.bindText(_argIndex, uniqueName)
        // Columns are found by name because the query selects *. A missing column throws here,
        // before any row is read.
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt,
            "uniqueName")
        val _columnIndexOfLastSyncTs: Int = getColumnIndexOrThrow(_stmt,
            "lastSyncTs")
        val _result: DeltaTimestamp?
        if (_stmt.step()) {
          val _tmpClientId: String
          _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          val _tmpUniqueName: String
          _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
          val _tmpLastSyncTs: Long?
          if (_stmt.isNull(_columnIndexOfLastSyncTs)) {
            _tmpLastSyncTs = null
          } else {
            _tmpLastSyncTs = _stmt.getLong(_columnIndexOfLastSyncTs)
          }
          _result = DeltaTimestamp(_tmpClientId, _tmpUniqueName, _tmpLastSyncTs)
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
   * Deletes every row in a writable transaction. After this, getTimestamp returns null for any
   * key.
   */
  public override suspend fun purgeSyncTimestamps(): Unit =
      androidx.room.util.performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DeltaTimestamp"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column binds directly as text or a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
