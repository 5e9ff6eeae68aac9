/*
 * Raw SQL helpers that empty a table or overwrite one table with another's rows. Table and column
 * names are taken from DatabaseTable descriptors, and every statement goes through
 * rawQueryNoResponse.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import pl.lanrator.annotations.DatabaseTable

@Dao
interface TableSwapDao {
    @RawQuery
    fun rawQueryNoResponse(query: SimpleSQLiteQuery): Long

    fun clearTable(table: DatabaseTable<*>) {
        rawQueryNoResponse(SimpleSQLiteQuery("DELETE FROM ${table.tableName}"))
    }

    // Replaces the content of toTable with the rows of fromTable, using toTable's columns
    fun copyTable(fromTable: DatabaseTable<*>, toTable: DatabaseTable<*>) {

        rawQueryNoResponse(SimpleSQLiteQuery("DELETE FROM ${toTable.tableName}"))

        // Column names come only from toTable and are backquoted, so fromTable must have a column
        // for each of these names or the INSERT fails.
        val columns = toTable.allProperties.joinToString(",") { "`${it.name}`" }

        rawQueryNoResponse(
            SimpleSQLiteQuery("INSERT OR REPLACE INTO ${toTable.tableName} ($columns) SELECT $columns FROM ${fromTable.tableName}")
        )
    }

}
