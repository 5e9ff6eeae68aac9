/*
 * Implements ServerTimeDao on a RoomDatabase, mapping the ServerTime table's eight columns to and
 * from ServerTime values. Both reads prepare the same SELECT by id, bind the id, find each column
 * by name and build at most one ServerTime from the first row, or return null when none matches.
 * getFlow reruns that read whenever the ServerTime table is invalidated, while getOrNull runs it
 * once. Writes go through one upsert adapter that inserts and, on a conflict, updates the existing
 * row. get and update reuse the interface's default logic, with update wrapped in a transaction so
 * its read and its conditional write happen together.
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
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.servertime.ServerTime
import kotlin.reflect.KClass

@Suppress("ktlint", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNUSED_LAMBDA_EXPRESSION")
public class ServerTimeDao_Impl(
    __db: RoomDatabase,
) : ServerTimeDao {
    /**
     * Database that every statement runs on; it is assigned in init from the constructor parameter
     * of the same name.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every upsert call; it holds both the INSERT and the UPDATE
     * statement for ServerTime.
     */
    private val __upsertAdapterOfServerTime: EntityUpsertAdapter<ServerTime>
    init {
        this.__db = __db
        // The first adapter is tried first; when the insert fails on a uniqueness conflict, such
        // as an existing row with the same id, the second adapter updates that row instead.
        this.__upsertAdapterOfServerTime = EntityUpsertAdapter<ServerTime>(object : EntityInsertAdapter<ServerTime>() {
            // Column order here fixes the bind indices below: id is 1, serverTime is 2, and so on
            // through correctionRunning at 8, so the SQL and the bind code must change together.
            protected override fun createQuery(): String = "INSERT INTO `ServerTime` (`id`,`serverTime`,`serverRequestDuration`,`lastSucccessfullSync`,`lastTimeRunning`,`lastTimeBoot`,`correctionLocal`,`correctionRunning`) VALUES (?,?,?,?,?,?,?,?)"

            // Nullable Long fields are bound as SQL NULL when null, so a stored row keeps unset
            // apart from zero: correctionLocal = null binds NULL at index 7, while 0L binds 0.
            protected override fun bind(statement: SQLiteStatement, entity: ServerTime) {
                // The Int id is widened to Long because integers are bound as 64-bit values.
                statement.bindLong(1, entity.id.toLong())
                val _tmpServerTime: Long? = entity.serverTime
                if (_tmpServerTime == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpServerTime)
                }
                val _tmpServerRequestDuration: Long? = entity.serverRequestDuration
                if (_tmpServerRequestDuration == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpServerRequestDuration)
                }
                val _tmpLastSucccessfullSync: Long? = entity.lastSucccessfullSync
                if (_tmpLastSucccessfullSync == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpLastSucccessfullSync)
                }
                statement.bindLong(5, entity.lastTimeRunning)
                statement.bindLong(6, entity.lastTimeBoot)
                val _tmpCorrectionLocal: Long? = entity.correctionLocal
                if (_tmpCorrectionLocal == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpCorrectionLocal)
                }
                val _tmpCorrectionRunning: Long? = entity.correctionRunning
                if (_tmpCorrectionRunning == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpCorrectionRunning)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<ServerTime>() {
            // Sets every column, including id, on the row whose id matches, so the id appears
            // twice: as SET parameter 1 and as WHERE parameter 9.
            protected override fun createQuery(): String = "UPDATE `ServerTime` SET `id` = ?,`serverTime` = ?,`serverRequestDuration` = ?,`lastSucccessfullSync` = ?,`lastTimeRunning` = ?,`lastTimeBoot` = ?,`correctionLocal` = ?,`correctionRunning` = ? WHERE `id` = ?"

            // Binds indices 1 to 8 exactly as the insert adapter does; both must stay in step with
            // their SQL.
            protected override fun bind(statement: SQLiteStatement, entity: ServerTime) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpServerTime: Long? = entity.serverTime
                if (_tmpServerTime == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpServerTime)
                }
                val _tmpServerRequestDuration: Long? = entity.serverRequestDuration
                if (_tmpServerRequestDuration == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpServerRequestDuration)
                }
                val _tmpLastSucccessfullSync: Long? = entity.lastSucccessfullSync
                if (_tmpLastSucccessfullSync == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpLastSucccessfullSync)
                }
                statement.bindLong(5, entity.lastTimeRunning)
                statement.bindLong(6, entity.lastTimeBoot)
                val _tmpCorrectionLocal: Long? = entity.correctionLocal
                if (_tmpCorrectionLocal == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpCorrectionLocal)
                }
                val _tmpCorrectionRunning: Long? = entity.correctionRunning
                if (_tmpCorrectionRunning == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpCorrectionRunning)
                }
                // Index 9 fills the WHERE clause, so the update targets the row with the entity's
                // own id. Since SET id gets the same value, the key does not change.
                statement.bindLong(9, entity.id.toLong())
            }
        })
    }

    public companion object {
        /**
         * Empty because every ServerTime column is bound and read directly as an integer.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Returns a Flow that runs the query when collected and again each time the ServerTime table
     * changes, emitting null while no row has this id. The false argument means the read is not
     * wrapped in a transaction.
     */
    public override fun getFlow(id: Int): Flow<ServerTime?> {
        val _sql: String = "SELECT * FROM ServerTime WHERE id = ?"
        return createFlow(__db, false, arrayOf("ServerTime")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // Columns are looked up by name rather than position, so the column order of
                // SELECT * does not matter. A missing column throws instead of mapping the wrong
                // field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfServerTime: Int = getColumnIndexOrThrow(_stmt, "serverTime")
                val _columnIndexOfServerRequestDuration: Int = getColumnIndexOrThrow(_stmt, "serverRequestDuration")
                val _columnIndexOfLastSucccessfullSync: Int = getColumnIndexOrThrow(_stmt, "lastSucccessfullSync")
                val _columnIndexOfLastTimeRunning: Int = getColumnIndexOrThrow(_stmt, "lastTimeRunning")
                val _columnIndexOfLastTimeBoot: Int = getColumnIndexOrThrow(_stmt, "lastTimeBoot")
                val _columnIndexOfCorrectionLocal: Int = getColumnIndexOrThrow(_stmt, "correctionLocal")
                val _columnIndexOfCorrectionRunning: Int = getColumnIndexOrThrow(_stmt, "correctionRunning")
                val _result: ServerTime?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // The id column is read as a Long and narrowed with toInt(), which keeps only
                    // the low 32 bits of larger values.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServerTime: Long?
                    if (_stmt.isNull(_columnIndexOfServerTime)) {
                        _tmpServerTime = null
                    } else {
                        _tmpServerTime = _stmt.getLong(_columnIndexOfServerTime)
                    }
                    val _tmpServerRequestDuration: Long?
                    if (_stmt.isNull(_columnIndexOfServerRequestDuration)) {
                        _tmpServerRequestDuration = null
                    } else {
                        _tmpServerRequestDuration = _stmt.getLong(_columnIndexOfServerRequestDuration)
                    }
                    val _tmpLastSucccessfullSync: Long?
                    if (_stmt.isNull(_columnIndexOfLastSucccessfullSync)) {
                        _tmpLastSucccessfullSync = null
                    } else {
                        _tmpLastSucccessfullSync = _stmt.getLong(_columnIndexOfLastSucccessfullSync)
                    }
                    val _tmpLastTimeRunning: Long
                    _tmpLastTimeRunning = _stmt.getLong(_columnIndexOfLastTimeRunning)
                    val _tmpLastTimeBoot: Long
                    _tmpLastTimeBoot = _stmt.getLong(_columnIndexOfLastTimeBoot)
                    val _tmpCorrectionLocal: Long?
                    if (_stmt.isNull(_columnIndexOfCorrectionLocal)) {
                        _tmpCorrectionLocal = null
                    } else {
                        _tmpCorrectionLocal = _stmt.getLong(_columnIndexOfCorrectionLocal)
                    }
                    val _tmpCorrectionRunning: Long?
                    if (_stmt.isNull(_columnIndexOfCorrectionRunning)) {
                        _tmpCorrectionRunning = null
                    } else {
                        _tmpCorrectionRunning = _stmt.getLong(_columnIndexOfCorrectionRunning)
                    }
                    // Arguments go by position in column order, from id through correctionRunning,
                    // and must match the order of ServerTime's constructor parameters.
                    _result = ServerTime(_tmpId,_tmpServerTime,_tmpServerRequestDuration,_tmpLastSucccessfullSync,_tmpLastTimeRunning,_tmpLastTimeBoot,_tmpCorrectionLocal,_tmpCorrectionRunning)
                } else {
                    _result = null
                }
                return@createFlow _result
            } finally {
                // Closed in finally so the statement is released even when a column lookup or read
                // throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun getOrNull(id: Int): ServerTime? {
        val _sql: String = "SELECT * FROM ServerTime WHERE id = ?"
        // Runs the same mapping once: true marks the connection read-only and false skips a
        // transaction. The result is null when no row has this id.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfServerTime: Int = getColumnIndexOrThrow(_stmt, "serverTime")
                val _columnIndexOfServerRequestDuration: Int = getColumnIndexOrThrow(_stmt, "serverRequestDuration")
                val _columnIndexOfLastSucccessfullSync: Int = getColumnIndexOrThrow(_stmt, "lastSucccessfullSync")
                val _columnIndexOfLastTimeRunning: Int = getColumnIndexOrThrow(_stmt, "lastTimeRunning")
                val _columnIndexOfLastTimeBoot: Int = getColumnIndexOrThrow(_stmt, "lastTimeBoot")
                val _columnIndexOfCorrectionLocal: Int = getColumnIndexOrThrow(_stmt, "correctionLocal")
                val _columnIndexOfCorrectionRunning: Int = getColumnIndexOrThrow(_stmt, "correctionRunning")
                val _result: ServerTime?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServerTime: Long?
                    if (_stmt.isNull(_columnIndexOfServerTime)) {
                        _tmpServerTime = null
                    } else {
                        _tmpServerTime = _stmt.getLong(_columnIndexOfServerTime)
                    }
                    val _tmpServerRequestDuration: Long?
                    if (_stmt.isNull(_columnIndexOfServerRequestDuration)) {
                        _tmpServerRequestDuration = null
                    } else {
                        _tmpServerRequestDuration = _stmt.getLong(_columnIndexOfServerRequestDuration)
                    }
                    val _tmpLastSucccessfullSync: Long?
                    if (_stmt.isNull(_columnIndexOfLastSucccessfullSync)) {
                        _tmpLastSucccessfullSync = null
                    } else {
                        _tmpLastSucccessfullSync = _stmt.getLong(_columnIndexOfLastSucccessfullSync)
                    }
                    val _tmpLastTimeRunning: Long
                    _tmpLastTimeRunning = _stmt.getLong(_columnIndexOfLastTimeRunning)
                    val _tmpLastTimeBoot: Long
                    _tmpLastTimeBoot = _stmt.getLong(_columnIndexOfLastTimeBoot)
                    val _tmpCorrectionLocal: Long?
                    if (_stmt.isNull(_columnIndexOfCorrectionLocal)) {
                        _tmpCorrectionLocal = null
                    } else {
                        _tmpCorrectionLocal = _stmt.getLong(_columnIndexOfCorrectionLocal)
                    }
                    val _tmpCorrectionRunning: Long?
                    if (_stmt.isNull(_columnIndexOfCorrectionRunning)) {
                        _tmpCorrectionRunning = null
                    } else {
                        _tmpCorrectionRunning = _stmt.getLong(_columnIndexOfCorrectionRunning)
                    }
                    _result = ServerTime(_tmpId,_tmpServerTime,_tmpServerRequestDuration,_tmpLastSucccessfullSync,_tmpLastTimeRunning,_tmpLastTimeBoot,_tmpCorrectionLocal,_tmpCorrectionRunning)
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes through the shared adapter on a writable connection inside a transaction, so the
     * insert attempt and any fallback update commit together.
     */
    public override suspend fun upsert(serverTime: ServerTime): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfServerTime.upsert(_connection, serverTime)
    }

    /**
     * Delegates to the interface default, which builds on getOrNull above.
     */
    public override suspend fun get(id: Int): ServerTime = super.get(id)

    /**
     * The interface's update reads, compares and may upsert in separate calls. Running it in one
     * transaction keeps other writers from changing the row between the read and the write, and if
     * body throws, the transaction is rolled back and nothing is written.
     */
    public override suspend fun update(body: (ServerTime) -> ServerTime): Unit = performInTransactionSuspending(__db) {
        super@ServerTimeDao_Impl.update(body)
    }
}
