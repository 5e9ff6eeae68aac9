/*
 * Implements UserPermissionsDao on a RoomDatabase with explicit SQL. Writes go through an INSERT
 * OR REPLACE adapter, and reads prepare a statement, map the name, value and description columns
 * into UserPermission objects and close the statement in finally. Each call runs in
 * performSuspending, where the flags choose read-only or write access and whether a transaction is
 * used. replaceAll runs the interface's purge-then-updateAll body inside
 * performInTransactionSuspending, so both steps share one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.user.UserPermission

@Suppress(
    "NAME_SHADOWING",
    "ktlint:standard:backing-property-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:no-multi-spaces",
    "UNCHECKED_CAST",
)
class UserPermissionsDao_Impl(
    __db: RoomDatabase,
) : UserPermissionsDao {
    public companion object {
        /**
         * The list is empty because every column is read and written as plain text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Assigned once in init; every query and write below gets its connection from this database.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfUserPermission: EntityInsertAdapter<UserPermission>
    init {
        this.__db = __db
        // Built once and reused for every insert; it binds an entity to the three placeholders in
        // column order.
        this.__insertAdapterOfUserPermission = object : EntityInsertAdapter<UserPermission>() {
            // OR REPLACE matches the interface's REPLACE strategy, so a conflicting row is
            // replaced rather than rejected.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserPermission` (`name`,`value`,`description`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UserPermission) {
                // name is bound directly because the field is non-null, while value and
                // description are checked and bound as SQL NULL when absent.
                statement.bindText(1, entity.name)
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpValue)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDescription)
                }
            }
        }
    }

    /**
     * This is a write inside a transaction, so the adapter inserts every item of the list as one
     * unit, and an empty list writes nothing.
     */
    public override suspend fun updateAll(items: List<UserPermission>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserPermission.insert(_connection, items)
    }

    public override suspend fun replaceAll(items: List<UserPermission>): Unit = performInTransactionSuspending(__db) {
        // Runs the interface's default body, purge then updateAll. Because both run inside this
        // transaction, an exception in the insert rolls back the delete as well.
        super@UserPermissionsDao_Impl.replaceAll(items)
    }

    public override suspend fun getByName(name: String): UserPermission? {
        val _sql: String = "SELECT * FROM UserPermission WHERE name = ? LIMIT 1"
        // This call is read-only with no transaction, since a single SELECT needs neither.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Statement parameters start at 1, and name fills the only placeholder.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, name)
                // Column positions are looked up by name, so a table missing any of these columns
                // throws before any row is read.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: UserPermission?
                if (_stmt.step()) {
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    _result = UserPermission(_tmpName,_tmpValue,_tmpDescription)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding or mapping throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun getAll(): List<UserPermission> {
        val _sql: String = "SELECT * FROM UserPermission"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _result: MutableList<UserPermission> = mutableListOf()
                // Each step moves to the next row, so an empty table returns an empty list rather
                // than null.
                while (_stmt.step()) {
                    val _item: UserPermission
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    _item = UserPermission(_tmpName,_tmpValue,_tmpDescription)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun purge() {
        val _sql: String = "DELETE FROM UserPermission"
        // This is a write inside a transaction, and a single step runs the DELETE, which returns
        // no rows.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
