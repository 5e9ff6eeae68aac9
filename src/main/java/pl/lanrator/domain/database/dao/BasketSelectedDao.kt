/*
 * Keeps per-owner selection flags for basket items in a Room table, and reads, updates or deletes
 * them by a BasketKey. Each keyed method turns the key into a WHERE clause and its bound values
 * through conditions, builds raw SQL and passes it to one of the raw-query methods. The order of
 * the placeholders in each SQL string must match the order of the values in the array. Selections
 * can also be watched as a Flow.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.intellij.lang.annotations.Language
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.db.BasketItemSelected
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.rootKoinScope

@Suppress("ROOM_WARNING_CURSOR_MISMATCH")
@Dao
abstract class BasketSelectedDao {
    @Upsert
    abstract suspend fun upsert(item: BasketItemSelected)

    @Upsert
    abstract suspend fun upsert(item: List<BasketItemSelected>)

    @Transaction
    open suspend fun remove(keys: List<BasketKey>) = keys.forEach { remove(it) }

    @Transaction
    open suspend fun remove(key: BasketKey): Long {
        val (where, params) = conditions(key)
        @Language("RoomSql")
        val sql = "DELETE FROM BasketItemSelected WHERE $where"
        return execute(SimpleSQLiteQuery(sql, params.toTypedArray()))
    }

    // "-" stands for the current user's owner id; "*" and ProductType.STAR match any value
    private fun conditions(key: BasketKey): Pair<String, List<Any?>> {
        // The "-" owner is replaced with the owner id from the UserService in the root Koin scope,
        // and the method recurses once with that id.
        if (key.ownerId == "-")
            return conditions(key.copy(ownerId = rootKoinScope().get<UserService>().ownerId))
        // ownerId and type are always filtered. Example: owner "a", product "*" and a non-STAR
        // productType P give "ownerId = ? AND type = ? AND productType = ?" with values [a, type
        // id, P.id].
        var where = "ownerId = ? AND type = ?"
        val params = mutableListOf<Any?>(key.ownerId, key.type.id)
        if (key.productId != "*") {
            where += " AND wareId = ?"
            params += key.productId
        }
        if (key.productType != ProductType.STAR) {
            where += " AND productType = ?"
            params += key.productType.id
        }
        return where to params
    }

    @Transaction
    open suspend fun get(key: BasketKey): List<BasketItemSelected> {
        val (where, params) = conditions(key)
        @Language("RoomSql")
        val sql = "SELECT * FROM BasketItemSelected WHERE $where"
        return query(SimpleSQLiteQuery(sql, params.toTypedArray()))
    }

    @Transaction
    open suspend fun getSelected(key: BasketKey, selected: Boolean): Flow<List<BasketItemSelected>> {
        val (where, params) = conditions(key)
        @Language("RoomSql")
        val sql = "SELECT s.* FROM BasketItemSelected s INNER JOIN Offer o ON o.productId = s.wareId WHERE $where AND s.isSelected = ?"
        return queryFlow(SimpleSQLiteQuery(sql, (params + selected).toTypedArray()))
    }

    @Transaction
    open suspend fun update(key: BasketKey, selected: Boolean) {
        val (where, params) = conditions(key)
        @Language("RoomSql")
        val sql = "UPDATE BasketItemSelected SET isSelected = ? WHERE $where"
        // The selected value goes first because the placeholder in SET comes before the ones in
        // WHERE.
        execute(SimpleSQLiteQuery(sql, (listOf(selected) + params).toTypedArray()))
    }

    @RawQuery(observedEntities = [BasketItem::class, BasketItemSelected::class, Offer::class])
    abstract suspend fun query(query: SupportSQLiteQuery): List<BasketItemSelected>

    /**
     * Because BasketItem, BasketItemSelected and Offer are listed as observed, Room re-runs this
     * query when any of those tables change, which covers the Offer join.
     */
    @RawQuery(observedEntities = [BasketItem::class, BasketItemSelected::class, Offer::class])
    abstract fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemSelected>>

    /**
     * Used for the raw DELETE and UPDATE statements.
     */
    @RawQuery
    abstract suspend fun execute(query: SupportSQLiteQuery): Long

    // region Delete

    @Query("DELETE FROM BasketItemSelected WHERE ownerId = :ownerId AND wareId NOT IN (SELECT productId FROM Offer)")
    abstract fun clearWithMissingOffer(ownerId: String)

    @Query("DELETE FROM BasketItemSelected")
    abstract suspend fun deleteAll()

    /**
     * The keyed methods are inherited unchanged, so conditions still runs, including the Koin
     * lookup for "-", but all results are empty, zero or have no effect.
     */
    class Mock : BasketSelectedDao() {
        override suspend fun upsert(item: BasketItemSelected) {}
        override suspend fun upsert(item: List<BasketItemSelected>) {}
        override suspend fun query(query: SupportSQLiteQuery): List<BasketItemSelected> = listOf()
        override fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItemSelected>> = flowOf(listOf())
        override suspend fun execute(query: SupportSQLiteQuery): Long = 0L
        override fun clearWithMissingOffer(ownerId: String) {}
        override suspend fun deleteAll() {}
    }

    // endregion
}
