/*
 * Returns the name of every table and view in the SQLite schema, using a raw query passed as the
 * default argument.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface DebugViewDao {
    @RawQuery
    suspend fun tables(query: SupportSQLiteQuery = SimpleSQLiteQuery("""SELECT name FROM sqlite_master WHERE type in ('table',  'view')""")): List<String>
}
