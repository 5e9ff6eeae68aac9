/*
 * Declares the stored recent-event operations: upsert one event, read all events once or as a
 * Flow, and clear old entries.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.events.RecentEvent
import pl.lanrator.ui.base.nowUtcEpochMilli

@Dao
interface RecentEventsDao {

    fun upsert(event: RecentEvent)

    fun all(): List<RecentEvent>

    fun flow(): Flow<List<RecentEvent>>

    /**
     * The default cutoff is 90 days before now in UTC epoch milliseconds, which is now minus
     * 7,776,000,000.
     */
    suspend fun clearArchival(time: Long = nowUtcEpochMilli() - 90.toDuration(DurationUnit.DAYS).inWholeMilliseconds)
}
