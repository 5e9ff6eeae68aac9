/*
 * Keeps the stored UserLoginInfo and lets callers observe it: replaceUserReport deletes every row
 * and then inserts the given item in one Room transaction, and getUserLoginInfo emits the first
 * row as a Flow, or null when the table is empty.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.domain.synchronization.report.UserLoginInfo

@Dao
interface UserLoginInfoDao {

    @Transaction
    suspend fun replaceUserReport(item: UserLoginInfo?) {
        deleteUserLoginInfo()
        insertUserLoginInfo(item)
    }

    @Insert
    suspend fun insertUserLoginInfo(item: UserLoginInfo?)

    @Query("SELECT * FROM UserLoginInfo LIMIT 1")
    fun getUserLoginInfo(): Flow<UserLoginInfo?>

    @Query("DELETE FROM UserLoginInfo")
    suspend fun deleteUserLoginInfo()

    /**
     * Mock ignores writes and returns a flow that completes without emitting, so collectors get no
     * value at all.
     */
    class Mock : UserLoginInfoDao {
        override suspend fun insertUserLoginInfo(item: UserLoginInfo?) = Unit
        override suspend fun deleteUserLoginInfo() = Unit
        override fun getUserLoginInfo(): Flow<UserLoginInfo?> = emptyFlow()
    }
}
