/*
 * Stores and reads basket item request rows through Room. Writes go through upsert, and rows are
 * removed by age or all at once. Reads come from SupportSQLiteQuery objects passed to execute,
 * query and queryFlow, and the private conditions helper builds the WHERE text and arguments for
 * such queries. Mock stands in with no storage.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.data.db.BasketItemRequest
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.domain.rootKoinScope
import kotlin.time.Duration.Companion.days

@Dao
abstract class BasketRequestDao {
    /**
     * Inserts each row, or updates the row that already has the same id.
     */
    @Upsert
    abstract suspend fun upsert(item: List<BasketItemRequest>)

    /**
     * Counts NotSent rows of other request types added after the newest Sent MergeCart or
     * RefreshValueAndItems row. For example, with a Sent merge at rowId 10, a NotSent row at rowId
     * 12 counts and one at rowId 8 does not. With no such Sent row, max() is NULL and the count is
     * 0.
     */
    @Query("SELECT count(*) FROM BasketItemRequest WHERE ownerId=:ownerId AND type = :basketType AND status=\"NotSent\" AND NOT requestType IN ('MergeCart', 'RefreshValue', 'RefreshValueAndItems') " +
        "AND \"rowId\" > (SELECT max(\"rowId\") FROM BasketItemRequest WHERE ownerId=:ownerId AND type = :basketType AND status = \"Sent\" AND \"requestType\" IN ('MergeCart', 'RefreshValueAndItems'))")
    abstract suspend fun anyNotSent(ownerId: String, basketType: String): Long
    /**
     * Returns column 0 of the first result row as a Long, or 0 when the query yields no row.
     */
    @RawQuery
    abstract suspend fun execute(query: SupportSQLiteQuery): Long
    @RawQuery
    abstract suspend fun query(query: SupportSQLiteQuery): List<BasketItemRequest>
    /**
     * Listing the entity makes the flow query again whenever the BasketItemRequest table changes.
     */
    @RawQuery(observedEntities = [BasketItemRequest::class])
    abstract fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemRequest>>
    // By default removes requests older than 90 days
    @Query("DELETE FROM BasketItemRequest WHERE createdAt < :time")
    abstract suspend fun clearArchival(time: Long = nowUtcEpochMilli() - 90.days.inWholeMilliseconds)
    @Query("DELETE FROM BasketItemRequest")
    abstract suspend fun deleteAll()

    // Builds a WHERE clause with its arguments; owner "-" means the current user, product "*" means any product
    private fun conditions(key: BasketKey): Pair<String, List<Any>> {
        if(key.ownerId == "-")
        {
            // Swaps "-" for the current user's ownerId, then builds the clause from the resolved
            // key.
            return conditions(key.copy(ownerId = rootKoinScope().get<UserService>().ownerId))
        }
        // Arguments follow placeholder order: owner, type id, then product id when one is given.
        val args = mutableListOf<Any>(key.ownerId, key.type.id)
        val where = if(key.productId != "*") {
            args.add(key.productId)
            "ownerId = ? AND type = ? AND wareId = ?"
        } else {
            "ownerId = ? AND type = ?"
        }
        return where to args
    }

    /**
     * Keeps nothing, so every read returns zero or an empty list.
     */
    class Mock: BasketRequestDao() {
        override suspend fun upsert(item: List<BasketItemRequest>) {

        }

        override suspend fun anyNotSent(ownerId: String, basketType: String): Long {
            return  0
        }

        override suspend fun execute(query: SupportSQLiteQuery): Long {
            return 0
        }

        override suspend fun query(query: SupportSQLiteQuery): List<BasketItemRequest> {
            return emptyList()
        }

        override fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemRequest>> {
            return flowOf(emptyList())
        }

        override suspend fun clearArchival(time: Long) {

        }

        override suspend fun deleteAll() {

        }
    }
}
