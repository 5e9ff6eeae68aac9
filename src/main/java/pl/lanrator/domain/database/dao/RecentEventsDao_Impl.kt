/*
 * Maps RecentEvent rows of a Room database to and from objects for the RecentEventsDao interface.
 * Writes go through one upsert adapter that binds each entity field to a fixed column position,
 * turning the handlers list into JSON text on the way in. Reads prepare a SELECT, look up column
 * indices by name once, then step through the rows and rebuild each RecentEvent, turning handlers
 * text back through a second converter object. Every prepared statement is closed in a finally
 * block, so an exception while binding or reading does not leave it open.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import pl.lanrator.data.events.RecentEvent
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.converters.SearchableColumnConverters

/**
 * Takes the database in its constructor and keeps it for every call; the converter instances
 * belong to this DAO instance and are not shared.
 */
@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
)
public class RecentEventsDao_Impl(
    __db: RoomDatabase,
) : RecentEventsDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every upsert call.
     */
    private val __upsertAdapterOfRecentEvent: EntityUpsertAdapter<RecentEvent>

    private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

    private val __searchableColumnConverters: SearchableColumnConverters =
        SearchableColumnConverters()

    init {
        this.__db = __db
        // The insert query is tried first; when it fails on a conflict with an existing id, the
        // update half runs for the same entity instead, so callers never need to know whether the
        // row exists.
        this.__upsertAdapterOfRecentEvent =
            EntityUpsertAdapter<RecentEvent>(object : EntityInsertAdapter<RecentEvent>() {
                protected override fun createQuery(): String =
                        "INSERT INTO `RecentEvent` (`id`,`type`,`message`,`timeLocal`,`timeServer`,`timeReadable`,`data`,`handlers`) VALUES (?,?,?,?,?,?,?,?)"

                // Parameter positions 1 to 8 follow the column order in the INSERT text, so adding
                // or moving a column means changing both together.
                protected override fun bind(statement: SQLiteStatement, entity: RecentEvent) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.type)
                    statement.bindText(3, entity.message)
                    statement.bindLong(4, entity.timeLocal)
                    statement.bindLong(5, entity.timeServer)
                    statement.bindText(6, entity.timeReadable)
                    statement.bindText(7, entity.data)
                    // A null result from the converter is stored as SQL NULL in the handlers
                    // column rather than as text.
                    val _tmp: String? = __genericJsonConverters.listStringToJson(entity.handlers)
                    if (_tmp == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmp)
                    }
                }
            }, object : EntityDeleteOrUpdateAdapter<RecentEvent>() {
                protected override fun createQuery(): String =
                        "UPDATE `RecentEvent` SET `id` = ?,`type` = ?,`message` = ?,`timeLocal` = ?,`timeServer` = ?,`timeReadable` = ?,`data` = ?,`handlers` = ? WHERE `id` = ?"

                // Positions 1 to 8 match the SET list in the same order as the insert binder, and
                // position 9 feeds the WHERE clause.
                protected override fun bind(statement: SQLiteStatement, entity: RecentEvent) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.type)
                    statement.bindText(3, entity.message)
                    statement.bindLong(4, entity.timeLocal)
                    statement.bindLong(5, entity.timeServer)
                    statement.bindText(6, entity.timeReadable)
                    statement.bindText(7, entity.data)
                    val _tmp: String? = __genericJsonConverters.listStringToJson(entity.handlers)
                    if (_tmp == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmp)
                    }
                    // The WHERE match uses the same id that position 1 writes, so the update
                    // rewrites the row in place and never changes its key.
                    statement.bindText(9, entity.id)
                }
            })
    }

    /**
     * Emits a fresh list each time the RecentEvent table changes, since that table name is passed
     * as the one to observe; each emission runs the full query again.
     */
    public override fun flow(): Flow<List<RecentEvent>> {
        // Rows come newest first by timeLocal and are capped: with 300 rows stored, only the 250
        // with the highest timeLocal are emitted.
        val _sql: String = "SELECT * FROM RecentEvent ORDER BY timeLocal DESC LIMIT 250"
        return createFlow(__db, false, arrayOf("RecentEvent")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are resolved by name once per query, before the row loop, and a missing
                // column throws instead of reading the wrong slot.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfTimeLocal: Int = getColumnIndexOrThrow(_stmt, "timeLocal")
                val _columnIndexOfTimeServer: Int = getColumnIndexOrThrow(_stmt, "timeServer")
                val _columnIndexOfTimeReadable: Int = getColumnIndexOrThrow(_stmt, "timeReadable")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfHandlers: Int = getColumnIndexOrThrow(_stmt, "handlers")
                val _result: MutableList<RecentEvent> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RecentEvent
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpType: String = _stmt.getText(_columnIndexOfType)
                    val _tmpMessage: String = _stmt.getText(_columnIndexOfMessage)
                    val _tmpTimeLocal: Long = _stmt.getLong(_columnIndexOfTimeLocal)
                    val _tmpTimeServer: Long = _stmt.getLong(_columnIndexOfTimeServer)
                    val _tmpTimeReadable: String = _stmt.getText(_columnIndexOfTimeReadable)
                    val _tmpData: String = _stmt.getText(_columnIndexOfData)
                    val _tmpHandlers: RoomSearchableList
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfHandlers)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfHandlers)
                    }
                    // Reading uses restoreEans from the searchable converter, not the JSON
                    // converter used when writing.
                    val _tmp_1: RoomSearchableList? = __searchableColumnConverters.restoreEans(_tmp)
                    // The handlers field cannot hold null, so a null from the converter throws
                    // IllegalStateException and the whole query fails rather than skipping the
                    // row.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'pl.lanrator.domain.database.converters.RoomSearchableList', but it was NULL.")
                    } else {
                        _tmpHandlers = _tmp_1
                    }
                    _item = RecentEvent(_tmpId, _tmpType, _tmpMessage, _tmpTimeLocal, _tmpTimeServer,
                        _tmpTimeReadable, _tmpData, _tmpHandlers)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same row mapping as flow but returns one snapshot with no row limit and blocks the
     * calling thread; the true and false flags open a read-only connection without a transaction.
     */
    public override fun all(): List<RecentEvent> {
        val _sql: String = "SELECT * FROM RecentEvent ORDER BY timeLocal DESC "
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfTimeLocal: Int = getColumnIndexOrThrow(_stmt, "timeLocal")
                val _columnIndexOfTimeServer: Int = getColumnIndexOrThrow(_stmt, "timeServer")
                val _columnIndexOfTimeReadable: Int = getColumnIndexOrThrow(_stmt, "timeReadable")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfHandlers: Int = getColumnIndexOrThrow(_stmt, "handlers")
                val _result: MutableList<RecentEvent> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RecentEvent
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpType: String = _stmt.getText(_columnIndexOfType)
                    val _tmpMessage: String = _stmt.getText(_columnIndexOfMessage)
                    val _tmpTimeLocal: Long = _stmt.getLong(_columnIndexOfTimeLocal)
                    val _tmpTimeServer: Long = _stmt.getLong(_columnIndexOfTimeServer)
                    val _tmpTimeReadable: String = _stmt.getText(_columnIndexOfTimeReadable)
                    val _tmpData: String = _stmt.getText(_columnIndexOfData)
                    val _tmpHandlers: RoomSearchableList
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfHandlers)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfHandlers)
                    }
                    val _tmp_1: RoomSearchableList? = __searchableColumnConverters.restoreEans(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'pl.lanrator.domain.database.converters.RoomSearchableList', but it was NULL.")
                    } else {
                        _tmpHandlers = _tmp_1
                    }
                    _item = RecentEvent(_tmpId, _tmpType, _tmpMessage, _tmpTimeLocal, _tmpTimeServer,
                        _tmpTimeReadable, _tmpData, _tmpHandlers)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clearArchival(time: Long): Unit {
        // The comparison is strict: with time 1000, a row at 999 is deleted and a row at exactly
        // 1000 is kept.
        val _sql: String = "DELETE FROM RecentEvent WHERE timeLocal < ?"
        // Runs in a writable transaction from a suspending call, so callers must be in a
        // coroutine.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, time)
                // A DELETE yields no rows, so a single step executes it and its result is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocks the calling thread for a writable transaction around the single insert-or-update.
     */
    public override fun upsert(event: RecentEvent) {
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfRecentEvent.upsert(_connection, event)
        }
    }

    public companion object {
        /**
         * Reports no converter classes needed from outside; both converters used here are
         * constructed in this class's own fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
