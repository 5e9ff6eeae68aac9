/*
 * Reads and writes the ServerTime row keyed by ServerTime.ID unless another id is passed, either
 * once, as a Flow, or by upsert. update edits the stored or default value and writes only when the
 * result differs. Mock returns fixed zero corrections and discards writes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.lanrator.data.servertime.ServerTime

@Dao
interface ServerTimeDao {
    @Query("SELECT * FROM ServerTime WHERE id = :id")
    suspend fun getOrNull(id: Int = ServerTime.ID): ServerTime?

    @Query("SELECT * FROM ServerTime WHERE id = :id")
    fun getFlow(id: Int = ServerTime.ID): Flow<ServerTime?>

    @Upsert
    suspend fun upsert(serverTime: ServerTime)

    // Falls back to a default ServerTime when no row is stored
    suspend fun get(id: Int = ServerTime.ID) = getOrNull(id) ?: ServerTime()

    suspend fun update(body: ServerTime.() -> ServerTime) {
        // get() is called without an id, so update always works on the default row.
        val before = this.get()
        val after = body(before)
        // Equality uses ServerTime's equals, so an unchanged value skips the write entirely.
        if (before == after) return
        return this.upsert(after)
    }

    class Mock : ServerTimeDao {
        override suspend fun getOrNull(id: Int): ServerTime? {
            return ServerTime(correctionLocal = 0L, correctionRunning = 0L)
        }

        override fun getFlow(id: Int): Flow<ServerTime?> {
            return flow {
                emit(getOrNull(id))
            }
        }

        override suspend fun upsert(serverTime: ServerTime) {
            // Does nothing
        }
    }
}
