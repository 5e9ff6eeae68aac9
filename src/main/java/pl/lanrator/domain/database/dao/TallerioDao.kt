package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.ui.base.nowUtcEpoch

/**
 * Room DAO for cached tallerio. The default for now is computed at each call, so queries that
 * filter on validTo see tallerio that are still valid or start in the future, never expired ones.
 */
@Dao
interface TallerioDao {

    /**
     * Retrieves the leaflet with the given ID from the tallerio database.
     * @return leaflet data class if found.
     */
    @Query("SELECT * FROM Leaflet WHERE id = :leafletId")
    suspend fun getById(leafletId: Int?): Leaflet?

    /**
     * Retrieves a list of tallerio which data range are after requested date.
     * @param now current date to return all tallerio which are available currently (or in future)
     * @return list of Leaflet objects or an empty list if no matching tallerio are found.
     */
    @Query("SELECT * FROM Leaflet WHERE validTo >= :now")
    suspend fun get(now: Long = nowUtcEpoch()): List<Leaflet>

    /**
     * Retrieves a list of tallerio which data range are after requested date and matching the specified sales channel.
     *
     * @param now The current date to filter tallerio based on their validTo attribute.
     * @param salesChannelType The sales channel to match against tallerio.
     * @return A list of tallerio matching the criteria, or an empty list if no items are found.
     */
    @Query("SELECT * FROM Leaflet WHERE validTo >= :now AND (salesChannelType = 'ALL' OR salesChannelType = :salesChannelType)")
    suspend fun getBySalesChannel(now: Long = nowUtcEpoch(), salesChannelType: String): List<Leaflet>

    /**
     * Reading multiple leaflet by id
     *
     * @param leafletId list of leaflet ids.
     * @return List of tallerio or empty list if not found.
     */
    @Query("SELECT * FROM Leaflet WHERE id IN (:leafletId)")
    suspend fun getByIds(leafletId: List<Int>): List<Leaflet>

    /**
     * Reading existing leaflet ids.
     *
     * @return List of IDs or empty list if not found.
     */
    @Query("SELECT id FROM Leaflet")
    suspend fun getIds(): List<Int>

    /**
     * Inserts leaflet items into the leaflet database table.
     *
     * @param item The leaflet items to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Leaflet>): Unit

    /**
     * Deletes all leaflet entries from the database table.
     */
    @Query("DELETE FROM Leaflet")
    suspend fun deleteAll(): Unit

    /**
     * Runs the delete and the insert in one transaction, so readers never see an empty table
     * between them, and a failed insert rolls the delete back and leaves the old tallerio in
     * place. An empty list clears the table.
     */
    @Transaction
    suspend fun replaceAll(list: List<Leaflet>) {
        // Deleting first drops tallerio that are missing from the new list. With REPLACE alone,
        // stale rows would stay.
        deleteAll()
        insertAll(list)
    }
}
