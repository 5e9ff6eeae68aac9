/*
 * Persists a single kind of record, RankTypeUserResponse, in the RoomDatabase passed to the
 * constructor, and implements UserRankTypeDao over it. Writes go through one upsert adapter, which
 * pairs an INSERT with an UPDATE keyed on `id`. getUserRankType exposes the table as a Flow that
 * re-runs its query whenever the RankTypeUserResponse table changes, so deleteUserRankType and the
 * upserts are what drive new emissions. replaceUserReport wraps the interface's own default body
 * in one transaction, so the DAO calls it makes commit or roll back together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class UserRankTypeDao_Impl(
  __db: RoomDatabase,
) : UserRankTypeDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertUserRankType call. The upsert tries the INSERT
   * first and falls back to the UPDATE when the insert hits a unique-key conflict.
   */
  private val __upsertAdapterOfRankTypeUserResponse: EntityUpsertAdapter<RankTypeUserResponse>
  init {
    this.__db = __db
    this.__upsertAdapterOfRankTypeUserResponse = EntityUpsertAdapter<RankTypeUserResponse>(object :
        EntityInsertAdapter<RankTypeUserResponse>() {
      // The nullif(?, 0) means an entity whose id is 0 binds NULL into `id`. Any other id, such as
      // 5, is inserted as given, and if a row with id 5 already exists the adapter switches to the
      // UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `RankTypeUserResponse` (`id`,`fenixRank`,`fenixRankId`,`fenixType`,`fenixTypeId`,`eplRank`,`eplRankId`,`eplType`,`eplTypeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Parameter indexes 1 to 9 follow the column order of the INSERT, so reordering either side
      // breaks the mapping. Each nullable field binds NULL when it is null; otherwise a String is
      // bound as text and an Int is widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: RankTypeUserResponse) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpFenixRank: String? = entity.fenixRank
        if (_tmpFenixRank == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFenixRank)
        }
        val _tmpFenixRankId: Int? = entity.fenixRankId
        if (_tmpFenixRankId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFenixRankId.toLong())
        }
        val _tmpFenixType: String? = entity.fenixType
        if (_tmpFenixType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFenixType)
        }
        val _tmpFenixTypeId: Int? = entity.fenixTypeId
        if (_tmpFenixTypeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFenixTypeId.toLong())
        }
        val _tmpEplRank: String? = entity.eplRank
        if (_tmpEplRank == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEplRank)
        }
        val _tmpEplRankId: Int? = entity.eplRankId
        if (_tmpEplRankId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpEplRankId.toLong())
        }
        val _tmpEplType: String? = entity.eplType
        if (_tmpEplType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEplType)
        }
        val _tmpEplTypeId: Int? = entity.eplTypeId
        if (_tmpEplTypeId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpEplTypeId.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<RankTypeUserResponse>() {
      // Every column is overwritten, including `id`, and the row is found by the id bound at index
      // 10. A row for the entity must already exist, or the update changes nothing.
      protected override fun createQuery(): String =
          "UPDATE `RankTypeUserResponse` SET `id` = ?,`fenixRank` = ?,`fenixRankId` = ?,`fenixType` = ?,`fenixTypeId` = ?,`eplRank` = ?,`eplRankId` = ?,`eplType` = ?,`eplTypeId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RankTypeUserResponse) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpFenixRank: String? = entity.fenixRank
        if (_tmpFenixRank == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFenixRank)
        }
        val _tmpFenixRankId: Int? = entity.fenixRankId
        if (_tmpFenixRankId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFenixRankId.toLong())
        }
        val _tmpFenixType: String? = entity.fenixType
        if (_tmpFenixType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFenixType)
        }
        val _tmpFenixTypeId: Int? = entity.fenixTypeId
        if (_tmpFenixTypeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFenixTypeId.toLong())
        }
        val _tmpEplRank: String? = entity.eplRank
        if (_tmpEplRank == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEplRank)
        }
        val _tmpEplRankId: Int? = entity.eplRankId
        if (_tmpEplRankId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpEplRankId.toLong())
        }
        val _tmpEplType: String? = entity.eplType
        if (_tmpEplType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEplType)
        }
        val _tmpEplTypeId: Int? = entity.eplTypeId
        if (_tmpEplTypeId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpEplTypeId.toLong())
        }
        // The WHERE key is the same id as index 1, so an updated row keeps its id.
        statement.bindLong(10, entity.id.toLong())
      }
    })
  }

  /**
   * performSuspending runs the upsert on a writable connection inside a transaction. Because the
   * table is then marked changed, collectors of getUserRankType receive the new row.
   */
  public override suspend fun insertUserRankType(item: RankTypeUserResponse?): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRankTypeUserResponse.upsert(_connection, item)
  }

  // Runs the interface's default implementation inside a transaction
  public override suspend fun replaceUserReport(item: RankTypeUserResponse?): Unit = performInTransactionSuspending(__db) {
    super@UserRankTypeDao_Impl.replaceUserReport(item)
  }

  /**
   * The lambda runs on each emission and reads at most one row. If the table is empty the Flow
   * emits null. If it holds several rows, only the first row stepped is mapped, and with no ORDER
   * BY the query does not fix which row that is.
   */
  public override fun getUserRankType(): Flow<RankTypeUserResponse?> {
    val _sql: String = "SELECT * FROM RankTypeUserResponse"
    return createFlow(__db, false, arrayOf("RankTypeUserResponse"), {
      _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Each lookup throws if the named column is absent from the result, so a table whose
          // schema differs fails here rather than returning wrong values.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFenixRank: Int = getColumnIndexOrThrow(_stmt, "fenixRank")
          val _columnIndexOfFenixRankId: Int = getColumnIndexOrThrow(_stmt, "fenixRankId")
          val _columnIndexOfFenixType: Int = getColumnIndexOrThrow(_stmt, "fenixType")
          val _columnIndexOfFenixTypeId: Int = getColumnIndexOrThrow(_stmt, "fenixTypeId")
          val _columnIndexOfEplRank: Int = getColumnIndexOrThrow(_stmt, "eplRank")
          val _columnIndexOfEplRankId: Int = getColumnIndexOrThrow(_stmt, "eplRankId")
          val _columnIndexOfEplType: Int = getColumnIndexOrThrow(_stmt, "eplType")
          val _columnIndexOfEplTypeId: Int = getColumnIndexOrThrow(_stmt, "eplTypeId")
          val _result: RankTypeUserResponse?
          if (_stmt.step()) {
            val _tmpId: Int
            // The id is read as a Long and truncated to Int, matching how it was widened when
            // bound.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpFenixRank: String?
            if (_stmt.isNull(_columnIndexOfFenixRank)) {
              _tmpFenixRank = null
            } else {
              _tmpFenixRank = _stmt.getText(_columnIndexOfFenixRank)
            }
            val _tmpFenixRankId: Int?
            if (_stmt.isNull(_columnIndexOfFenixRankId)) {
              _tmpFenixRankId = null
            } else {
              _tmpFenixRankId = _stmt.getLong(_columnIndexOfFenixRankId).toInt()
            }
            val _tmpFenixType: String?
            if (_stmt.isNull(_columnIndexOfFenixType)) {
              _tmpFenixType = null
            } else {
              _tmpFenixType = _stmt.getText(_columnIndexOfFenixType)
            }
            val _tmpFenixTypeId: Int?
            if (_stmt.isNull(_columnIndexOfFenixTypeId)) {
              _tmpFenixTypeId = null
            } else {
              _tmpFenixTypeId = _stmt.getLong(_columnIndexOfFenixTypeId).toInt()
            }
            val _tmpEplRank: String?
            if (_stmt.isNull(_columnIndexOfEplRank)) {
              _tmpEplRank = null
            } else {
              _tmpEplRank = _stmt.getText(_columnIndexOfEplRank)
            }
            val _tmpEplRankId: Int?
            if (_stmt.isNull(_columnIndexOfEplRankId)) {
              _tmpEplRankId = null
            } else {
              _tmpEplRankId = _stmt.getLong(_columnIndexOfEplRankId).toInt()
            }
            val _tmpEplType: String?
            if (_stmt.isNull(_columnIndexOfEplType)) {
              _tmpEplType = null
            } else {
              _tmpEplType = _stmt.getText(_columnIndexOfEplType)
            }
            val _tmpEplTypeId: Int?
            if (_stmt.isNull(_columnIndexOfEplTypeId)) {
              _tmpEplTypeId = null
            } else {
              _tmpEplTypeId = _stmt.getLong(_columnIndexOfEplTypeId).toInt()
            }
            // The arguments are positional and must stay in the same order as the
            // RankTypeUserResponse constructor's parameters.
            _result = RankTypeUserResponse(_tmpId,_tmpFenixRank,_tmpFenixRankId,_tmpFenixType,_tmpFenixTypeId,_tmpEplRank,_tmpEplRankId,_tmpEplType,_tmpEplTypeId)
          } else {
            _result = null
          }
          return@createFlow _result
        } finally {
          // The finally block closes the statement even when a column lookup or a read throws.
          _stmt.close()
        }
    })
  }

  /**
   * Removes every row in one write transaction. This invalidates the table, so getUserRankType
   * then emits null.
   */
  public override suspend fun deleteUserRankType(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RankTypeUserResponse"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
