/*
 * Keeps the deals table, mostly read newest publication first, and a deals_last_opened table that
 * records one opened deal for each owner. The current owner id comes from UserService, which is
 * looked up through Koin. Bulk replacement runs as one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent.getKoin
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealLastOpened
import pl.lanrator.domain.user.UserService

@Dao
interface DealsDao {
    /**
     * This getter has no backing field and resolves the service from Koin on each access.
     */
    private val userService: UserService get() = getKoin().get()
    /**
     * This is not suspend, so the query blocks the calling thread.
     */
    @Query("SELECT * FROM deals WHERE promotionId == :promotionId")
    fun getDeal(promotionId: String): Deal?
    @Query("SELECT * FROM deals WHERE promotionId == :promotionId")
    fun getFlowDeal(promotionId: String): Flow<Deal?>
    @Query("SELECT * FROM deals ORDER BY publicationTime DESC")
    fun getAllDealsFlow(): Flow<List<Deal>>
    @Query("SELECT * FROM deals ORDER BY publicationTime DESC")
    suspend fun getAllDeals(): List<Deal>
    @Query("SELECT * FROM deals WHERE promotionId IN (:ids) ORDER BY publicationTime DESC")
    suspend fun getDealsByIds(ids: List<String?>): List<Deal>
    /**
     * BETWEEN includes both ends, and it filters on startTime but sorts on publicationTime.
     */
    @Query("SELECT * FROM deals WHERE startTime BETWEEN :dateFrom AND :dateTo ORDER BY publicationTime DESC")
    suspend fun getDealsBetweenDated(dateFrom: Long, dateTo: Long): List<Deal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Deal?>?)

    @Query("DELETE FROM deals")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(list: List<Deal>) {
        // Clearing first drops deals absent from the new list, and the transaction hides the empty
        // state.
        deleteAll()
        insertAll(list)
    }

    /**
     * The default is read from userService at each call, not once.
     */
    @Query("SELECT * FROM deals_last_opened WHERE ownerId = :clientId")
    fun getLastSeenDeal(clientId: String = userService.ownerId): Flow<DealLastOpened?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLastOpenedDeal(obj: DealLastOpened?)

    /**
     * Wraps the current owner id and dealId, then goes through the REPLACE insert above.
     */
    suspend fun updateLastOpenedDeal(dealId: String) = updateLastOpenedDeal(DealLastOpened(userService.ownerId, dealId))
}
