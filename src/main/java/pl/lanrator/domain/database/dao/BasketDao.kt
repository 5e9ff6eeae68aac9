package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.data.basket.BasketSearch
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.db.BasketItemRemoved
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.domain.database.query.BasketItemAndOfferDelivery
import pl.lanrator.domain.database.query.BasketItemAndOfferHall
import pl.lanrator.domain.database.query.BasketItemApiAndOffer

@Dao
abstract class BasketDao {

    /**
     * Upserts a basket item.
     * @param item Basket item to upsert.
     */
    @Upsert
    abstract suspend fun upsert(item: BasketItem)

    /**
     * Upserts a basket removed item.
     * @param item Basket removed item to upsert.
     */
    @Upsert
    abstract suspend fun upsertRemoved(item: BasketItemRemoved)

    /**
     * Upserts provided items.
     * @param item Items to upsert.
     */
    @Upsert
    abstract suspend fun upsert(
        item: List<BasketItem>,
    )

    /**
     * Upserts provided removed items.
     * @param item Items to upsert.
     */
    @Upsert
    abstract suspend fun upsertRemoved(
        item: List<BasketItemRemoved>,
    )

    /**
     * Deletes multiple items from basket.
     * @param keys Keys of items to delete.
     */
    open suspend fun remove(
        keys: List<BasketKey>,
    ) {
        // Each key issues its own DELETE with no surrounding transaction, so a failure part way
        // leaves earlier keys already removed; an empty list does nothing.
        for (key in keys) {
            remove(key)
        }
    }

    /**
     * Deletes an item from basket.
     * @param key Composite key of item to delete.
     */
    open suspend fun remove(
        key: BasketKey,
    ): Long {
        // Builds the WHERE clause from the key; throws IllegalStateException when ownerId is "-",
        // so the delete never runs against the placeholder owner.
        val (conditions, parameters) = key.conditions()

        val query = "DELETE FROM BasketItem WHERE " + conditions

        return execute(
            query = SimpleSQLiteQuery(
                query = query,
                bindArgs = parameters.toTypedArray(),
            ),
        )
    }

    /**
     * Deletes items from basketRemoved
     * @param key to delete.
     */
    open suspend fun deleteRemoved(
        key: BasketKey,
    ): Long {
        // Same key rules as the basket delete, but applied to BasketItemRemoved.
        val (conditions, parameters) = key.conditions()

        val query = "DELETE FROM BasketItemRemoved WHERE " + conditions

        return execute(
            query = SimpleSQLiteQuery(
                query = query,
                bindArgs = parameters.toTypedArray(),
            ),
        )
    }

    /**
     * Returns routed conditions and their parameters (if any).
     * @return Pair with a condition and list of parameters.
     */
    private fun BasketKey.conditions(): Pair<String, List<Any>> {
        // Raw queries have no owner context, so a key built for the placeholder owner "-" would
        // match the literal string "-" instead of a real owner; failing fast stops silent no-ops.
        check(ownerId != "-") { "CURRENT_OWNER requests over database are not allowed, provide ownerId in basket key." }
        var query = "ownerId = ? AND type = ?"
        val parameters = mutableListOf<Any>(ownerId, type.id)

        // "*" acts as a wildcard: any product of the owner and type matches, so the wareId filter
        // is added only for a concrete product id.
        if (productId != "*") {
            // The clause is rebuilt rather than appended, so this must run before the productType
            // condition; reordering would drop that condition.
            query = "ownerId = ? AND type = ? AND wareId = ?"
            parameters.add(productId)
        }

        // STAR is the wildcard product type; only a concrete type narrows by productType. For
        // example, a key with a product id and a concrete type yields "ownerId = ? AND type = ?
        // AND wareId = ? AND productType = ?" with four parameters in that order.
        if (productType != ProductType.STAR) {
            query = query.plus(" AND productType = ?")
            parameters.add(productType.id)
        }

        // Placeholder order in the string always matches the parameter list order, which the bind
        // arguments rely on.
        return query to parameters
    }

    /**
     * Executes provided query.
     * @param query Query to execute.
     * @return Number of affected rows.
     */
    @RawQuery
    abstract suspend fun execute(
        query: SupportSQLiteQuery,
    ): Long

    /**
     * Deletes all item from basket.
     */
    @Query("DELETE FROM BasketItem")
    abstract suspend fun removeAll()

    /**
     * Deletes basket items with missing offers.
     */
    @Query("DELETE FROM BasketItem WHERE ownerId = :ownerId AND wareId NOT IN (SELECT productId FROM Offer)")
    abstract fun clearWithMissingOffer(ownerId: String)

    /**
     * Entry point for unstable queries.
     * @param query Query to execute.
     * @return List of database items.
     */
    @RawQuery(
        observedEntities = [
            BasketItem::class,
        ],
    )
    /**
     * observedEntities lists only BasketItem, so changes to joined tables alone do not invalidate
     * observers of this query.
     */
    abstract suspend fun rawQuery(
        query: SimpleSQLiteQuery,
    ): List<BasketItemAndOffer>

    /**
     * Inserts sequence of search query ware id.
     * @param list Items to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllSearch(
        list: List<BasketSearch>,
    )

    /**
     * Deletes all search entry with specific token.
     * @param token Token of search.
     */
    @Query("DELETE FROM BasketSearch WHERE token = :token")
    abstract suspend fun deleteAllSearch(
        token: String,
    )

    /**
     * Returns basket item as Flow.
     * @param compositeKey Composite key of the item.
     */
    @Query(
        value = """
            SELECT *
            FROM BasketItem b
            LEFT JOIN BasketPacketizationSpread ps ON ps.compositeKey = b.ownerId || b.wareId || b.offerId || b.type
            WHERE b.compositeKey = :compositeKey
        """,
    )
    /**
     * The query filters rows by compositeKey; the flow emits the first row the join returns for
     * that key.
     */
    abstract fun getBasketItem(
        compositeKey: String,
    ): Flow<BasketItem?>

    /**
     * Returns database query as Flow.
     * @param query Query to execute.
     */
    @RawQuery(
        observedEntities = [
            BasketItem::class,
        ],
    )
    /**
     * Re-emits only when BasketItem changes, as declared in observedEntities.
     */
    abstract fun queryFlow(
        query: SupportSQLiteQuery,
    ): Flow<List<BasketItem>>

    /**
     * Returns database query.
     * @param query Query to execute.
     */
    @RawQuery(
        observedEntities = [
            BasketItem::class,
        ],
    )
    /**
     * Shares the condition builder with get; callers pass queries over BasketItem columns only.
     */
    abstract suspend fun query(
        query: SupportSQLiteQuery,
    ): List<BasketItem>

    /**
     * Returns basket items for specific owner id and type.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Query("SELECT * FROM BasketItem WHERE ownerId = :ownerId AND type = :type")
    abstract suspend fun all(
        ownerId: String,
        type: String,
    ): List<BasketItem>

    /**
     * Returns removed basket items for specific owner id and type.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Query("SELECT * FROM BasketItemRemoved WHERE ownerId = :ownerId AND type = :type")
    abstract suspend fun allRemoved(
        ownerId: String,
        type: String,
    ): List<BasketItemRemoved>

    /**
     * Returns basket items for specific owner id and type.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    suspend fun all(
        ownerId: String,
        type: BasketType,
    ): List<BasketItem> {
        // Converts the enum to the id string stored in the type column.
        return all(ownerId, type.id)
    }

    /**
     * Returns basket items matching provided composite keys.
     * @param compositeKey Composite keys of searched items.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem WHERE ownerId || wareId || offerId || type IN (:compositeKey)")
    abstract suspend fun allByCompositeKey(
        compositeKey: List<String>,
    ): List<BasketItem>

    /**
     * Returns basket items for specific owner id, type, and only if they have valid offer.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem LEFT JOIN Offer o ON o.id = offerId WHERE BasketItem.ownerId = :ownerId AND BasketItem.type = :type AND offerId != -1")
    abstract suspend fun allWithOffer(
        ownerId: String,
        type: String,
    ): List<BasketItemAndOffer>

    /**
     * Returns basket items with delivery offers for specific owner id and type.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem WHERE ownerId = :ownerId AND type = :type")
    abstract suspend fun allWithOfferDelivery(
        ownerId: String,
        type: String,
    ): List<BasketItemAndOfferDelivery>

    /**
     * Returns sampling gratis basket items for specific owner id and type.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem LEFT JOIN Offer o ON o.id = offerId WHERE BasketItem.ownerId = :ownerId AND BasketItem.type = :type AND offerId = -1")
    abstract suspend fun allSamplingGratisItems(
        ownerId: String,
        type: String,
    ): List<BasketItemAndOffer>

    /**
     * Returns basket items for specific owner id, type, and only if they have valid offer.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem LEFT JOIN Offer o ON o.id = offerId WHERE BasketItem.ownerId = :ownerId AND BasketItem.type = :type AND offerId != -1")
    abstract suspend fun filteredItems(
        ownerId: String,
        type: String,
        token: String,
    ): List<BasketItemAndOffer>

    /**
     * Selects items with offerId -3; token is not used by the query.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem LEFT JOIN Offer o ON o.id = offerId WHERE BasketItem.ownerId = :ownerId AND BasketItem.type = :type AND offerId = -3")
    abstract suspend fun filteredSalesRepGratises(
        ownerId: String,
        type: String,
        token: String,
    ): List<BasketItemAndOffer>

    /**
     * The BasketItemApi join matches on owner and type only, so one basket item can produce
     * several rows, one per BasketItemApi row of that basket.
     */
    @Transaction
    @Query("SELECT b.*, ap.* FROM BasketItem b LEFT JOIN BasketItemApi ap ON b.ownerId = ap.ownerId AND b.type = ap.type LEFT JOIN Offer o ON o.id = offerId WHERE b.ownerId = :ownerId AND b.type = :type AND offerId = -2")
    abstract suspend fun filteredFrebies(
        ownerId: String,
        type: String,
        token: String,
    ): List<BasketItemApiAndOffer>

    /**
     * Returns basket items for specific owner id, type, and only if they have valid offer access store.
     * @param ownerId Specific owner id.
     * @param type Specific basket source.
     */
    @Transaction
    @Query("SELECT * FROM BasketItem WHERE ownerId = :ownerId AND type = :type AND isHallOffer != 1")
    abstract suspend fun allWithOfferHall(
        ownerId: String,
        type: String,
    ): List<BasketItemAndOfferHall>

    /**
     * Returns basket items as flow for specific owner id and type.
     * @param key Basket key.
     */
    open fun getFlow(
        key: BasketKey,
    ): Flow<List<BasketItem>> {
        // Throws IllegalStateException for the placeholder owner before any Flow is created, so
        // the caller sees the error at call time rather than on collection.
        val (conditions, parameters) = key.conditions()

        val query = "SELECT * FROM BasketItem WHERE " + conditions

        return queryFlow(
            query = SimpleSQLiteQuery(
                query = query,
                bindArgs = parameters.toTypedArray(),
            ),
        )
    }

    /**
     * Returns basket items for specific basket key.
     * @param key Basket key.
     */
    open suspend fun get(
        key: BasketKey,
    ): List<BasketItem> {
        // The `return` inside `run` returns from get itself, so the block's result is the method
        // result.
        key.conditions()
            .run {
                return query(
                    query = SimpleSQLiteQuery(
                        query = "SELECT * FROM BasketItem WHERE " + first,
                        bindArgs = second.toTypedArray(),
                    ),
                )
            }
    }

    /**
     * Test double with no database: writes do nothing, reads return empty results, and execute
     * reports zero affected rows.
     */
    internal class Mock : BasketDao() {

        override suspend fun upsert(
            item: BasketItem,
        ) {
            // No-op
        }

        override suspend fun upsertRemoved(
            item: BasketItemRemoved,
        ) {
            // No-op
        }

        override suspend fun upsert(
            item: List<BasketItem>,
        ) {
            // No-op
        }

        override suspend fun upsertRemoved(
            item: List<BasketItemRemoved>,
        ) {
            // No-op
        }

        override suspend fun execute(
            query: SupportSQLiteQuery,
        ): Long {
            return 0
        }

        override suspend fun removeAll() {
            // No-op
        }

        override fun clearWithMissingOffer(
            ownerId: String,
        ) {
            // No-op
        }

        override suspend fun rawQuery(
            query: SimpleSQLiteQuery,
        ): List<BasketItemAndOffer> {
            return emptyList()
        }

        override suspend fun insertAllSearch(
            list: List<BasketSearch>,
        ) {
            // No-op
        }

        override suspend fun deleteAllSearch(
            token: String,
        ) {
            // No-op
        }

        override fun getBasketItem(
            compositeKey: String,
        ): Flow<BasketItem?> {
            // Emits a single null, matching the case where no row is found.
            return flowOf(null)
        }

        override fun queryFlow(
            query: SupportSQLiteQuery,
        ): Flow<List<BasketItem>> {
            return flowOf(emptyList())
        }

        override suspend fun query(
            query: SupportSQLiteQuery,
        ): List<BasketItem> {
            return emptyList()
        }

        override suspend fun all(
            ownerId: String,
            type: String,
        ): List<BasketItem> {
            return emptyList()
        }

        override suspend fun allRemoved(ownerId: String, type: String): List<BasketItemRemoved> {
            return emptyList()
        }

        override suspend fun allByCompositeKey(
            compositeKey: List<String>,
        ): List<BasketItem> {
            return emptyList()
        }

        override suspend fun allWithOffer(
            ownerId: String,
            type: String,
        ): List<BasketItemAndOffer> {
            return emptyList()
        }

        override suspend fun allWithOfferDelivery(
            ownerId: String,
            type: String,
        ): List<BasketItemAndOfferDelivery> {
            return emptyList()
        }

        override suspend fun allWithOfferHall(
            ownerId: String,
            type: String,
        ): List<BasketItemAndOfferHall> {
            return emptyList()
        }
         override suspend fun filteredItems(
            ownerId: String,
            type: String,
            token: String,
        ): List<BasketItemAndOffer> {
            return emptyList()
        }
        override suspend fun filteredSalesRepGratises(
            ownerId: String,
            type: String,
            token: String,
        ): List<BasketItemAndOffer> {
            return emptyList()
        }
        override suspend fun filteredFrebies(
            ownerId: String,
            type: String,
            token: String,
        ): List<BasketItemApiAndOffer> {
            return emptyList()
        }

        override suspend fun allSamplingGratisItems(
            ownerId: String,
            type: String,
        ): List<BasketItemAndOffer> {
            return emptyList()
        }
    }
}
