/*
 * Keeps the stored RankTypeUserResponse and lets callers observe it: replaceUserReport removes all
 * rows and inserts the given item in one Room transaction, and getUserRankType emits the first row
 * as a Flow, or null when none exists.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse

@Dao
interface UserRankTypeDao {
    @Transaction
    suspend fun replaceUserReport(item: RankTypeUserResponse?) {
        deleteUserRankType()
        insertUserRankType(item)
    }

    @Insert
    suspend fun insertUserRankType(item: RankTypeUserResponse?)

    @Query("SELECT * FROM RankTypeUserResponse LIMIT 1")
    fun getUserRankType(): Flow<RankTypeUserResponse?>

    @Query("DELETE FROM RankTypeUserResponse")
    suspend fun deleteUserRankType()

    /**
     * Mock's insert and delete do nothing, and its flow completes without emitting any value.
     */
    class Mock : UserRankTypeDao {
        override suspend fun insertUserRankType(item: RankTypeUserResponse?) = Unit
        override suspend fun deleteUserRankType() = Unit
        override fun getUserRankType(): Flow<RankTypeUserResponse?> = emptyFlow()
    }
}
