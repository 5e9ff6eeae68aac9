/*
 * Implements AssortmentDao over Room's SQLite connection API, mapping Assortment rows with id,
 * name and a nullable icon to and from objects. Each override hands a private companion function
 * to performSuspending. The three reads run read-only without a transaction, while insertAll and
 * deleteAll run writable inside one. Inserts go through a single EntityInsertAdapter created per
 * DAO instance, which is why runInsertAll receives the instance. queryById and queryAssortments
 * read columns by name, while the id-only query reads column 0 directly.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.Assortment

@Suppress("ktlint:standard:class-signature", "ktlint:standard:no-multi-spaces")
class AssortmentDao_Impl(
    private val db: RoomDatabase,
) : AssortmentDao {
    /**
     * Uses INSERT OR ABORT, so a row that violates a table constraint makes the insert throw.
     * Because insertAll runs in a transaction, rows already inserted from the same list are rolled
     * back as well.
     */
    private val insertAdapterOfAssortment: EntityInsertAdapter<Assortment> =
        object : EntityInsertAdapter<Assortment>() {
            override fun createQuery(): String = "INSERT OR ABORT INTO `Assortment` (`id`,`name`,`icon`) VALUES (?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: Assortment,
            ) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                // icon is nullable, so it is bound as SQL NULL when absent. The read side mirrors
                // this with an isNull check.
                val _tmpIcon: String? = entity.icon
                if (_tmpIcon == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpIcon)
                }
            }
        }

    override suspend fun assortments(): List<Assortment> =
        performSuspending(db, true, false) { connection ->
            queryAssortments(
                connection,
            )
        }

    override suspend fun getById(id: Int): Assortment? =
        performSuspending(
            db,
            true,
            false,
        ) { connection ->
            queryById(id, connection)
        }

    override suspend fun getAssortmentsIds(): List<Int> = performSuspending(db, true, false) { connection -> queryAssortmentsIds(connection) }

    override suspend fun insertAll(assortments: List<Assortment>) {
        // Writable and transactional, so the whole list is inserted all-or-nothing.
        performSuspending(db, false, true) { connection -> runInsertAll(this, assortments, connection) }
    }

    override suspend fun deleteAll() {
        // Clears the table inside a transaction. On an empty table nothing is deleted and the call
        // does not fail.
        performSuspending(db, false, true) { connection -> runDeleteAll(connection) }
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        private fun runDeleteAll(connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM Assortment"
            connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }

        @Suppress("ktlint:standard:property-naming")
        private fun runInsertAll(
            `_tmpImpl`: AssortmentDao_Impl,
            list: List<Assortment>,
            connection: SQLiteConnection,
        ) {
            `_tmpImpl`.insertAdapterOfAssortment.insert(connection, list)
        }

        @Suppress("ktlint:standard:property-naming")
        private fun queryById(
            id: Int,
            connection: SQLiteConnection,
        ): Assortment? {
            val _sql: String = "SELECT * FROM Assortment WHERE id=? LIMIT 1"
            connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The Int id is widened to Long for binding, and the read side narrows it back
                // with toInt().
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _result: Assortment?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIcon: String?
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        _tmpIcon = null
                    } else {
                        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    }
                    _result = Assortment(id = _tmpId, name = _tmpName, icon = _tmpIcon)
                } else {
                    _result = null
                }
                return _result
            }
        }

        @Suppress("ktlint:standard:property-naming")
        private fun queryAssortments(connection: SQLiteConnection): List<Assortment> {
            val _sql: String = "SELECT * FROM Assortment ORDER BY id ASC"
            connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _result: MutableList<Assortment> = mutableListOf()
                // Rows arrive in ascending id order. An empty table yields an empty list, never
                // null.
                while (_stmt.step()) {
                    val _item: Assortment
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIcon: String?
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        _tmpIcon = null
                    } else {
                        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    }
                    _item = Assortment(id = _tmpId, name = _tmpName, icon = _tmpIcon)
                    _result.add(_item)
                }
                return _result
            }
        }

        @Suppress("ktlint:standard:property-naming")
        private fun queryAssortmentsIds(connection: SQLiteConnection): List<Int> {
            val _sql: String = "SELECT id FROM Assortment ORDER BY id ASC"
            connection.prepare(_sql).use { _stmt ->
                val _result: MutableList<Int> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Int
                    // The query selects only id, so column index 0 is read without a name lookup.
                    _item = _stmt.getLong(0).toInt()
                    _result.add(_item)
                }
                return _result
            }
        }

        /**
         * No type converters are needed, since id, name and icon map directly to integer and text
         * columns.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
