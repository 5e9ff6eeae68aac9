/*
 * Stores and reads per-owner favorites, each identified by the pair ownerId and wareId, through
 * Room. The suspend methods run one-shot inserts, updates, lookups and deletes. The Flow methods
 * emit again whenever Room sees the favorite table change. favoriteItemsWithOffer wraps the raw
 * transactional query and passes on only items that carry some offer.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.lanrator.data.db.Favorite
import pl.lanrator.domain.database.query.FavoriteItemAndOffer

@Dao
interface FavoriteDao {

    @Upsert
    suspend fun upsert(favorite: Favorite)

    @Query("select * from favorite where ownerId = :ownerId and wareId = :wareId")
    suspend fun find(ownerId: String, wareId: String): Favorite?

    @Query("select * from favorite where ownerId = :ownerId")
    suspend fun getAll(ownerId: String): List<Favorite>

    /**
     * Emits null while no row matches the pair, then a new value after each change to the table.
     */
    @Query("select * from favorite where ownerId = :ownerId and wareId = :wareId")
    fun findFlow(ownerId: String, wareId: String): Flow<Favorite?>

    @Query("DELETE FROM favorite where ownerId = :ownerId and wareId = :wareId")
    suspend fun delete(ownerId: String, wareId: String)

    @Query("DELETE FROM favorite where ownerId = :ownerId and wareId in (:wareId)")
    suspend fun deleteByWareIds(wareId: List<String>, ownerId: String)

    @Query("DELETE FROM favorite where ownerId = :ownerId")
    suspend fun deleteAll(ownerId: String)

    fun favoriteItemsWithOffer(ownerId: String): Flow<List<FavoriteItemAndOffer>> {
        return favoriteItemsWithOfferImpl(ownerId)
            .map {
                // An item is kept when at least one of offer, offerDelivery or offerHall is
                // non-null. For example, a favorite with only offerHall set stays, and one with
                // all three null is dropped; the newest-first order is preserved.
                it.filter { item -> (item.offer != null || item.offerDelivery != null || item.offerHall != null) }
            }
    }

    /**
     * Runs this select and the extra reads Room makes to fill FavoriteItemAndOffer in one
     * transaction, newest createdAt first.
     */
    @Transaction
    @Query(
        """
        select * from
        favorite f
        where f.ownerId = :ownerId
        order by f.createdAt desc
        """
    )
    fun favoriteItemsWithOfferImpl(ownerId: String): Flow<List<FavoriteItemAndOffer>>
}
