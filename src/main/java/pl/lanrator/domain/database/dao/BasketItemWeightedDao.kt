/*
 * Stores and queries per-owner weighted basket entries in a Room table, keyed by product, basket
 * type and owner. Weight scans go through increamentWeight, which reads the current row, adds the
 * scanned weight and upserts the result. Deletions build a parameterized DELETE from a BasketKey
 * and run it through the raw-query executor. Both paths swap the "-" owner for the one from
 * UserService, fetched from Koin, before they touch the table. Mock replaces every abstract member
 * with a no-op or an empty result.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Upsert
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.db.BasketItemWeighted
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now

/**
 * Room generates the abstract queries; the open methods use KoinComponent to look up UserService.
 */
@Dao
abstract class BasketItemWeightedDao : KoinComponent {
    @Upsert()
    abstract suspend fun upsert(item: BasketItemWeighted)

    /**
     * Emits the sum rounded to two decimals, so 3.14159 becomes 3.14, and emits null while no
     * matching row exists.
     */
    @Query("SELECT ROUND(weightedSum,2) FROM BasketItemWeighted WHERE productId=:productId AND basketType=:basketType AND ownerId=:ownerId")
    abstract fun getWeightById(productId: String, basketType: String, ownerId: String): Flow<Double?>

    @Query("SELECT * FROM BasketItemWeighted WHERE productId=:productId AND basketType=:basketType AND ownerId=:ownerId")
    abstract suspend fun getById(productId: String, basketType: String, ownerId: String): BasketItemWeighted?

    @Query("SELECT * FROM BasketItemWeighted WHERE basketType=:basketType AND ownerId=:ownerId")
    abstract fun getFlow(basketType: String, ownerId: String): Flow<List<BasketItemWeighted>>

    /**
     * Returns only the row with the newest lastScan, or null when the basket is empty.
     */
    @Query("SELECT * FROM BasketItemWeighted WHERE basketType=:basketType AND ownerId=:ownerId ORDER BY lastScan DESC LIMIT 1")
    abstract suspend fun getLastScan(basketType: String, ownerId: String): BasketItemWeighted?
    open suspend fun increamentWeight(key: BasketKey, weight: Double) {
        // "-" stands for the current user's owner id
        if (key.ownerId == "-") {
            increamentWeight(key.copy(ownerId = get<UserService>().ownerId), weight)
            return
        }
        // A missing row starts from 0.0, so a first scan of 0.4 stores 0.4; an existing sum of 1.5
        // plus 0.25 becomes 1.75, with lastScanWeight set to 0.25.
        val old = getById(key.productId, key.type.id, key.ownerId) ?: BasketItemWeighted(key, 0.0)
        val upsert = old.copy(weightedSum = old.weightedSum + weight, lastScanWeight = weight, lastScanDate = now())
        upsert(upsert)
    }

    @RawQuery
    abstract suspend fun execute(query: SupportSQLiteQuery): Long

    /**
     * Runs one DELETE per key, in list order; an empty list runs nothing.
     */
    open suspend fun remove(keys: List<BasketKey>) {
        keys.forEach { remove(it) }
    }

    /**
     * Returns whatever execute reports for the DELETE.
     */
    open suspend fun remove(key: BasketKey): Long {
        val (condition, args) = key.conditions()
        val query = SimpleSQLiteQuery("DELETE FROM BasketItemWeighted WHERE $condition", args.toTypedArray())
        return execute(query)
    }

    private fun BasketKey.conditions(): Pair<String, List<Any>> {
        // "-" stands for the current user's owner id
        if (ownerId == "-") {
            return copy(ownerId = get<UserService>().ownerId).conditions()
        }
        // The argument order must match the ? placeholders below: owner, then basket type, then
        // product.
        val args = mutableListOf<Any>(ownerId, type.id)
        val condition: String
        // "*" matches every product of the basket
        if (productId != "*") {
            args.add(productId)
            condition = "ownerId = ? AND type = ? AND wareId = ?"
        }
        else {
            // With productId "*", only the two arguments owner and type.id are bound.
            condition = "ownerId = ? AND type = ?"
        }
        return condition to args
    }

    /**
     * Test double: writes do nothing, reads give null or flows that never emit, and execute
     * returns 0.
     */
    class Mock : BasketItemWeightedDao() {
        override suspend fun upsert(item: BasketItemWeighted) {
        }

        override fun getWeightById(productId: String, basketType: String, ownerId: String): Flow<Double> {
            return emptyFlow()
        }

        override suspend fun getById(productId: String, basketType: String, ownerId: String): BasketItemWeighted? {
            return null
        }

        override fun getFlow(basketType: String, ownerId: String): Flow<List<BasketItemWeighted>> {
            return emptyFlow()
        }

        override suspend fun getLastScan(basketType: String, ownerId: String): BasketItemWeighted? {
            return null
        }

        override suspend fun execute(query: SupportSQLiteQuery): Long {
            return 0
        }

    }
}
