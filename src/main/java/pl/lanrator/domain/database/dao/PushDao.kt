/*
 * Keeps one push session and a queue of pending push requests in the local database. The session
 * table is treated as a single row: reads take the first row and writes replace by key. Pending
 * requests are added, listed in full and removed one at a time by id, and the nested Mock
 * implements the interface with no storage.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.push.PushPendingRequest
import pl.lanrator.data.push.PushSession

@Dao
interface PushDao {

    /**
     * Returns null when the table is empty; with more than one row, LIMIT 1 picks one without a
     * set order.
     */
    @Query("SELECT * FROM push_session LIMIT 1")
    suspend fun getPushSession(): PushSession?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(pushSession: PushSession)

    /**
     * Behaves the same as upsert: a row with the same primary key is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(pushSession: PushSession)

    @Query("DELETE FROM push_session")
    suspend fun deletePushSession()

    /**
     * Room re-runs this query on each change to push_session, so the flow emits null after
     * deletePushSession.
     */
    @Query("SELECT * FROM push_session LIMIT 1")
    fun observePushSessionAsFlow(): Flow<PushSession?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPushPendingRequest(pushPendingRequest: PushPendingRequest)

    /**
     * An unknown id deletes nothing and does not fail.
     */
    @Query("DELETE FROM push_pending_requests WHERE id = :id")
    suspend fun deletePushPendingRequestById(id: Long)

    @Query("SELECT * FROM push_pending_requests")
    suspend fun getPushPendingRequestAll(): List<PushPendingRequest>

    /**
     * Writes are ignored and reads act as an empty database: no session, no pending requests, and
     * a flow that completes without emitting.
     */
    class Mock : PushDao {
        override suspend fun getPushSession(): PushSession? {
            return null
        }

        override suspend fun upsert(pushSession: PushSession) {

        }

        override suspend fun deletePushSession() {

        }

        override suspend fun insertOrUpdate(pushSession: PushSession) {

        }

        override fun observePushSessionAsFlow(): Flow<PushSession?> {
            return emptyFlow()
        }

        override suspend fun insertPushPendingRequest(pushPendingRequest: PushPendingRequest) {

        }

        override suspend fun deletePushPendingRequestById(id: Long) {

        }

        override suspend fun getPushPendingRequestAll(): List<PushPendingRequest> {
            return emptyList()
        }
    }
}
