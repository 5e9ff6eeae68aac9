/*
 * Declares database access for the filedetails table: bulk insert, full read, a Flow of ids, full
 * delete, and raw queries whose SQL the caller builds. replaceAll runs deleteAll and then
 * insertAll inside one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import kotlinx.coroutines.flow.Flow

import pl.lanrator.data.downloads.FileDetails

@Dao
interface DownloadsDao {
    @Insert
    suspend fun insertAll(list: List<FileDetails>)

    @Query("SELECT * FROM filedetails")
    suspend fun getAll(): List<FileDetails>

    /**
     * The Flow emits a fresh id list whenever the filedetails table changes.
     */
    @Query("SELECT id FROM filedetails")
    fun getIdAsFlow(): Flow<List<Int>>

    @Query("DELETE FROM filedetails")
    suspend fun deleteAll()

    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<FileDetails?>?

    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String?>?

    /// Delete all from table and add all data from the param list to table
    @Transaction
    suspend fun replaceAll(list: List<FileDetails>?) {
        deleteAll()
        // A null list skips the insert, so the table is left empty.
        list?.let { insertAll(it) }
    }
}
