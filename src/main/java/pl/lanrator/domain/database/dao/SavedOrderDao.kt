/*
 * Declares the Room data access for saved orders and their positions, plus helpers that turn the
 * current basket into a saved order. As a KoinComponent, the interface resolves UserService to
 * supply the current owner id, both as a default query argument and for basket reads. saveBasket
 * reads basket rows, filters them, builds a header and its positions with SavedOrder.create, and
 * inserts the header before the positions. Mock is a no-op implementation that returns zero
 * counts, empty lists and null lookups.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.data.order.saved.SavedOrderWithPositions
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.user.UserService

@Dao
interface SavedOrderDao: KoinComponent {

    /**
     * The getter calls Koin's get() on every access, so each use fetches UserService again and
     * reads the owner id current at that moment.
     */
    private val userService: UserService
        get() = get()

    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<SavedOrder>

    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    /**
     * With ABORT, inserting an order whose key already exists throws and leaves the stored row
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(order: SavedOrder)

    @Delete
    suspend fun delete(order: SavedOrder)

    @Update
    suspend fun update(order: SavedOrder)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(positions: List<SavedOrderPosition>)

    @Delete
    suspend fun delete(positions: List<SavedOrderPosition>)

    @Update
    suspend fun update(positions: List<SavedOrderPosition>)

    /**
     * The default ownerId is evaluated at call time, so counts cover the user signed in when the
     * call is made.
     */
    @Query("SELECT COUNT(*) FROM SavedOrder WHERE ownerId= :ownerId")
    suspend fun countForUser(ownerId: String = userService.ownerId): Long

    @Query("SELECT COUNT(*) FROM SavedOrder WHERE ownerId= :ownerId")
    fun countForUserFlow(ownerId: String = userService.ownerId): Flow<Long>

    /**
     * Has no owner filter, so every user's headers are deleted; position rows remain until
     * deletePositions runs.
     */
    @Query("DELETE FROM SavedOrder")
    suspend fun deleteHeaders()


    suspend fun deleteOrderWithPositions(orderWithPositions: SavedOrderWithPositions) {
        delete(orderWithPositions.order)
        delete(orderWithPositions.positions)
    }

    @Query("DELETE FROM SavedOrderPosition")
    suspend fun deletePositions()

    @Transaction
    @Query("SELECT * FROM SavedOrder WHERE id = :id")
    suspend fun getWithPositionsById(id: String): SavedOrderWithPositions?


    class Mock: SavedOrderDao {
        override suspend fun delete(order: SavedOrder) {}

        override suspend fun insert(order: SavedOrder) {}

        override suspend fun update(order: SavedOrder) {}

        override suspend fun delete(positions: List<SavedOrderPosition>) {}

        override suspend fun insert(positions: List<SavedOrderPosition>) {}

        override suspend fun update(positions: List<SavedOrderPosition>) {}

        // Always reports zero saved orders, so callers see an empty state.
        override suspend fun countForUser(ownerId: String): Long = 0L

        override fun countForUserFlow(ownerId: String): Flow<Long> = flowOf(0L)

        override suspend fun deleteHeaders() {}

        override suspend fun deletePositions() {}

        override suspend fun getWithPositionsById(id: String): SavedOrderWithPositions? = null

        override fun rawQuery(query: SimpleSQLiteQuery): List<SavedOrder> = emptyList()

        override fun rawQueryString(query: SimpleSQLiteQuery): List<String> = emptyList()
    }

    /**
     * Example: if the basket keys are A, B and C and the sampling keys are B and D, a sales
     * representative saves A, C, B and D, with the sampling items last.
     */
    suspend fun saveBasket(
        basketDao: BasketDao,
        type: BasketType,
        selectedOnly: Boolean = false,
        isSalesRepresentative: Boolean = false,
    ) {
        val originalList = basketDao.allWithOffer(userService.ownerId, type.id)
        // Rows whose isSelected is null count as unselected, because only an explicit true passes
        // the filter.
        val filteredList = if (selectedOnly) originalList.filter { it.isSelected == true } else originalList

        // Sampling/gratis items replace basket items that share their composite key
        val finalList = if (isSalesRepresentative) {
            val samplingItems = basketDao.allSamplingGratisItems(userService.ownerId, type.id)
            // Holds the composite keys of the sampling or gratis items, which are used to drop
            // basket rows that share those keys.
            val optimizedList = samplingItems.map { it.item.compositeKey }.toSet()
            val samplingItemsMap = filteredList.filter { item ->
                !optimizedList.contains(item.item.compositeKey)
            }
            samplingItemsMap + samplingItems
        } else {
            filteredList
        }

        // The header inserts before its positions, and each insert aborts on a duplicate key.
        val result = SavedOrder.create(finalList)
        insert(result.first)
        insert(result.second)
    }

}
