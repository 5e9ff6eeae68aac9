/*
 * Room access to HighlightingEntity rows keyed by id: an upsert that replaces the row with the
 * same id, a single lookup that returns null when absent, and a full clear.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.lanrator.data.highlighting.HighlightingEntity

@Dao
interface HighlightingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHighlighting(item: HighlightingEntity)

    @Query("SELECT * FROM HighlightingEntity WHERE id = :id")
    suspend fun get(id: String): HighlightingEntity?

    @Query("DELETE FROM HighlightingEntity")
    suspend fun deleteAll()
}
