/*
 * Stores promotion data in Room tables and answers lookups on it. There are two sets of
 * per-channel tables, hall and delivery, plus one shared set that most lookups read. Server
 * responses are written into a channel's tables by replaceAllPromotionsDataDelivery or
 * replaceAllPromotionsDataHall. setCurrentPromotions then fills the shared tables from the active
 * channel and recomputes which promotions have no stock. Price-ladder rows and search rows are
 * replaced as whole groups, each inside one transaction. A companion LRU cache keeps item lists
 * keyed by id list and is emptied on every channel switch.
 */
package pl.lanrator.domain.database.dao

import android.annotation.SuppressLint
import android.util.LruCache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.OfferPriceLadderResponseWithPromotionPricePackageAndKuc
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDeliveryTable as allPromotionsConditionsDeliveryTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHallTable as allPromotionsConditionsHallTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsTable as allPromotionsConditionsTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDeliveryTable as allPromotionsItemDeliveryTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHallTable as allPromotionsItemHallTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemTable as allPromotionsItemTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDeliveryTable as allPromotionsPositionsDeliveryTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHallTable as allPromotionsPositionsHallTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsTable as allPromotionsPositionsTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDeliveryTable as allPromotionsResponseDeliveryTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHallTable as allPromotionsResponseHallTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseTable as allPromotionsResponseTable
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.modal.PromotionModalKuc

@Dao
interface AllPromotionsDao {
    /**
     * The companion belongs to the interface, not to a generated instance. Every DAO instance and
     * every database therefore shares one cache for the life of the process.
     */
    companion object {

        // Caches promotion items by the list of requested ids; every entry counts as one.
        val allPromotionsItemCache = object : LruCache<List<String>, List<AllPromotionsItem>>(20) {
            // Each entry counts as 1 whatever the length of its list. The capacity of 20 therefore
            // means 20 id lists, not 20 items.
            override fun sizeOf(key: List<String>, value: List<AllPromotionsItem>): Int {
                return 1
            }

            // Returning null means a cache get on a missing key yields null rather than building a
            // value. getPromotionItemByIdCached uses that null to fall back to the database.
            override fun create(key: List<String>): List<AllPromotionsItem>? {
                return null
            }

            // Nothing is done when an entry is evicted or replaced; the old list is simply dropped
            // from the cache.
            override fun entryRemoved(evicted: Boolean, key: List<String>, oldValue: List<AllPromotionsItem>, newValue: List<AllPromotionsItem>?) {}
        }
    }

    /**
     * The date filter turns millisecond timestamps into seconds, then into UTC calendar dates, and
     * compares them with today's UTC date. Both ends are inclusive and only the day counts, not
     * the time. A promotion whose dateTo falls at 10:00 UTC still matches until that UTC day ends.
     * LIKE treats % and _ in productId as wildcards and ignores ASCII case.
     */
    @Query(
        "SELECT allPromotionsPositionsTable.* FROM allPromotionsPositionsTable " +
            "INNER JOIN allPromotionsItemTable ON allPromotionsPositionsTable.positions_id = allPromotionsItemTable.id " +
            "WHERE allPromotionsItemTable.type NOT IN (:types) AND date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND productSaleId LIKE :productId")
    /**
     * Returns the position rows, not the promotions. A promotion with several matching positions
     * contributes several rows, and promotions whose type is in types are left out.
     */
    suspend fun getPromotionsInPosition(productId: String, types: List<AllPromotionType>): List<AllPromotionsPositions>?

    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<AllPromotionsItem>

    /**
     * Room reads the first result column as a String, so the caller's SQL must select a single
     * text column.
     */
    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    /**
     * GROUP BY collapses several matching position rows of one promotion into one id.
     */
    @Query(
        "SELECT id FROM allPromotionsPositionsTable " +
            "INNER JOIN allPromotionsItemTable ON allPromotionsPositionsTable.positions_id = allPromotionsItemTable.id " +
            "WHERE allPromotionsItemTable.type NOT IN (:types) AND date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND productSaleId LIKE :productId GROUP BY allPromotionsItemTable.id")
    /**
     * Ids of promotions in force today that have a position for the product and whose type is not
     * excluded.
     */
    suspend fun getPromotionIdsInPosition(productId: String, types: List<AllPromotionType>): List<String?>?

    @Query(
        "SELECT id FROM allPromotionsPositionsTable " +
            "INNER JOIN allPromotionsItemTable ON allPromotionsPositionsTable.positions_id = allPromotionsItemTable.id " +
            "WHERE date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND productSaleId LIKE :productId GROUP BY allPromotionsItemTable.id")
    /**
     * Same as the overload above but with no type filter, so promotions of every type are
     * returned.
     */
    suspend fun getPromotionIdsInPosition(productId: String): List<String?>?

    @Query(
        "SELECT id FROM allPromotionsConditionsTable " +
            "INNER JOIN allPromotionsItemTable ON allPromotionsConditionsTable.conditions_id = allPromotionsItemTable.id " +
            "WHERE allPromotionsItemTable.type NOT IN (:types) AND date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND productSaleId LIKE :productId GROUP BY allPromotionsItemTable.id")
    /**
     * Same filter as the position lookup, but a promotion qualifies through a row in the
     * conditions table rather than the positions table.
     */
    suspend fun getPromotionIdsInConditions(productId: String, types: List<AllPromotionType>): List<String?>?

    @Query("SELECT id FROM allPromotionsConditionsTable " + "INNER JOIN allPromotionsItemTable ON allPromotionsConditionsTable.conditions_id = allPromotionsItemTable.id " + "WHERE date(dateTo / 1000, 'unixepoch') >= date('now') " + "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " + "AND productSaleId LIKE :productId GROUP BY allPromotionsItemTable.id")
    suspend fun getPromotionIdsInConditions(productId: String): List<String?>?

    @Query(
        "SELECT id FROM allPromotionsItemTable " +
            "WHERE date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND promotionsReady = 1" +
            " AND allReady = 1 " + "AND availableQuantity <= 0"
    )
    /**
     * Returns ids that are within their date range, have both ready flags set, and have
     * availableQuantity of zero or less.
     */
    suspend fun getAllPromotionsWithoutAnyProductInStock(): List<String?>

    /**
     * Hall counterpart of the shared stock query, reading the hall item table directly. It does
     * not depend on which channel was copied into the shared tables.
     */
    @Query(
        "SELECT id FROM allPromotionsItemHallTable " +
            "WHERE date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND promotionsReady = 1 AND allReady = 1 AND availableQuantity <= 0"
    )
    /**
     * Result feeds updateAllPromotionsHall in updateHasAnyProductInStock.
     */
    suspend fun getAllPromotionsHallWithoutAnyProductInStock(): List<String?>

    /**
     * Delivery counterpart with the same date, ready-flag and stock conditions.
     */
    @Query(
        "SELECT id FROM allPromotionsItemDeliveryTable " +
            "WHERE date(dateTo / 1000, 'unixepoch') >= date('now') " +
            "AND date(dateFrom / 1000, 'unixepoch') <= date('now') " +
            "AND promotionsReady = 1 AND allReady = 1 AND availableQuantity <= 0"
    )
    /**
     * Result feeds updateAllPromotionsDelivery in updateHasAnyProductInStock.
     */
    suspend fun getAllPromotionsDeliveryWithoutAnyProductInStock(): List<String?>

    /**
     * All stored hall ids, with no date, ready or stock filtering.
     */
    @Query("SELECT id FROM allPromotionsItemHallTable")
    suspend fun getSavedPromotionsHallIds(): List<String>

    /**
     * All stored delivery ids, with no date, ready or stock filtering.
     */
    @Query("SELECT id FROM allPromotionsItemDeliveryTable")
    suspend fun getSavedPromotionsDeliveryIds(): List<String>

    /**
     * Unlike the stock queries above, this one has no date-range check. It keeps rows with both
     * ready flags set and stock above zero.
     */
    @Query("SELECT * FROM allPromotionsItemTable " + "WHERE promotionsReady = 1 " + "AND allReady = 1 " + "AND availableQuantity > 0 ")
    suspend fun getFilteredPromotions(): List<AllPromotionsItem?>?

    @Query("UPDATE allPromotionsItemTable SET activePromotion = :value WHERE id IN (:ids)")
    suspend fun updateAllPromotions(value: Int, ids: List<String?>)

    /**
     * No WHERE clause: availableQuantity becomes 0 on every row of the shared response table.
     */
    @Query("UPDATE allPromotionsResponseTable SET availableQuantity = 0")
    suspend fun resetAllPromotions()

    /**
     * Writes the hall item table, where the shared version writes allPromotionsItemTable.
     */
    @Query("UPDATE allPromotionsItemHallTable SET activePromotion = :value WHERE id IN (:ids)")
    suspend fun updateAllPromotionsHall(value: Int, ids: List<String?>)

    /**
     * Zeroes availableQuantity on every hall response row.
     */
    @Query("UPDATE allPromotionsResponseHallTable SET availableQuantity = 0")
    suspend fun resetAllPromotionsHall()

    /**
     * Writes the delivery item table.
     */
    @Query("UPDATE allPromotionsItemDeliveryTable SET activePromotion = :value WHERE id IN (:ids)")
    suspend fun updateAllPromotionsDelivery(value: Int, ids: List<String?>)

    /**
     * Zeroes availableQuantity on every delivery response row.
     */
    @Query("UPDATE allPromotionsResponseDeliveryTable SET availableQuantity = 0")
    suspend fun resetAllPromotionsDelivery()
    /**
     * REPLACE deletes any existing row that clashes on a key and then inserts the new one, so a
     * row sent again overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsDelivery(items: List<AllPromotionsItemDelivery>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsHall(items: List<AllPromotionsItemHall>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsDelivery(conditions: List<AllPromotionsConditionsDelivery?>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsHall(conditions: List<AllPromotionsConditionsHall?>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsDelivery(positions: List<AllPromotionsPositionsDelivery>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsHall(positions: List<AllPromotionsPositionsHall>)
    /**
     * The following full-table deletes serve the clearDatabase branch of the replace methods.
     */
    @Query("DELETE FROM allPromotionsPositionsDeliveryTable")
    suspend fun deleteAllPromotionsPositionsDelivery()
    @Query("DELETE FROM allPromotionsPositionsHallTable")
    suspend fun deleteAllPromotionsPositionsHall()
    @Query("DELETE FROM allPromotionsItemDeliveryTable")
    suspend fun deleteAllPromotionsItemsDelivery()
    @Query("DELETE FROM allPromotionsItemHallTable")
    suspend fun deleteAllPromotionsItemsHall()
    @Query("DELETE FROM allPromotionsConditionsDeliveryTable")
    suspend fun deleteAllPromotionsConditionsDelivery()
    @Query("DELETE FROM allPromotionsConditionsHallTable")
    suspend fun deleteAllPromotionsConditionsHall()
    /**
     * The price-ladder child lists may be null. They are written by replacePriceLadderByProductId
     * after each element has been given the ladder's productId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionPrice(list: List<PromotionPrice?>?)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionPackage(list: List<PromotionPackage?>?)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionKuc(list: List<PromotionModalKuc?>?)
    /**
     * REPLACE lets a new ladder for the same key overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPriceLadderResponse(item: OfferPriceLadderResponse)
    /**
     * Price-ladder deletes match productId with LIKE and run before the new rows are inserted.
     */
    @Query("DELETE FROM promotionPrice WHERE productId LIKE :id")
    suspend fun deleteAllPromotionsPriceByPriceLadderId(id: String?)
    @Query("DELETE FROM promotionPagePackage WHERE productId LIKE :id")
    suspend fun deleteAllPromotionsPackageByPriceLadderId(id: String?)
    @Query("DELETE FROM promotionPageKuc WHERE productId LIKE :id")
    suspend fun deleteAllPromotionsKucByPriceLadderId(id: String?)
    @Query("DELETE FROM priceLadderResponseTable WHERE productId LIKE :productId")
    suspend fun deletePriceLadderResponseByProductId(productId: String?)
    /**
     * MAX returns SQL NULL when the table is empty, hence Long?. The MIN(dateFrom) query behaves
     * the same way.
     */
    @Query("SELECT MAX(dateTo) FROM allPromotionsItemTable")
    suspend fun getHighestDateTo(): Long?

    @Query("SELECT MIN(dateFrom) FROM allPromotionsItemTable")
    suspend fun getLowestDateFrom(): Long?

    @Query("SELECT * FROM allPromotionsItemTable WHERE id IN (:ids)")
    suspend fun getAllPromotionsItemsByids(ids: List<String>): List<AllPromotionsItem>

    /**
     * == is SQLite's equality operator, the same as =.
     */
    @Query("SELECT * FROM allPromotionsItemTable WHERE clientOffline == 1")
    suspend fun getOfflinePromotions(): List<AllPromotionsItem>

    /**
     * Loads one promotion by id using LIKE, so % or _ in promotionId act as wildcards.
     */
    @Query("SELECT * FROM allPromotionsItemTable WHERE id LIKE :promotionId")
    suspend fun getPromotionById(promotionId: String): ItemWithConditionsAndPositions?

    @Query("SELECT * FROM allPromotionsConditionsTable WHERE id LIKE :promotionId AND productId NOT LIKE :phrase ORDER BY minQuantity")
    suspend fun getPromotionConditionsByPhrase(promotionId: String, phrase: String): List<AllPromotionsConditions?>?

    @Query("SELECT * FROM allPromotionsPositionsTable WHERE id LIKE :promotionId AND productId NOT LIKE :phrase")
    suspend fun getPromotionPositionsByPhrase(promotionId: String, phrase: String): List<AllPromotionsPositions?>?

    @Query("UPDATE allPromotionsItemTable SET maxQuantity = :maxQuantity WHERE id=:promotionId")
    suspend fun updatePromotionMaxQuantityLimit(promotionId: String, maxQuantity: Double)

    /**
     * REPLACE overwrites search rows that clash on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsSearch(list: List<AllPromotionsSearch?>?)

    /**
     * Clears every search row; replaceAllPromotionsSearch calls it before inserting.
     */
    @Query("DELETE FROM allPromotionsSearch")
    suspend fun deleteAllPromotionsSearch()

    /**
     * The delete and insert commit together. If the insert throws, the deleted rows come back.
     */
    @Transaction
    suspend fun replaceAllPromotionsSearch(data: List<AllPromotionsSearch?>) {
        // Deleting first means search rows missing from data do not survive.
        deleteAllPromotionsSearch()
        // An empty data list leaves the table empty.
        insertAllPromotionsSearch(data)
    }

    // Without clearDatabase only the promotions sent again or listed as removed are deleted before inserting.
    @Transaction
    @SuppressLint("WrongConstant")
    suspend fun replaceAllPromotionsDataDelivery(response: AllPromotionsResponseDelivery, clearDatabase: Boolean) {
        // A full clear drops every stored delivery promotion, including those missing from this
        // response.
        if (clearDatabase) {
            deleteAllPromotionsItemsDelivery()
            deleteAllPromotionsConditionsDelivery()
            deleteAllPromotionsPositionsDelivery()
        } else {
            // Ids the server lists as removed; a null list counts as none.
            val toDelete = response.removedPromotions ?: emptyList()
            // Ids sent again are also deleted first, so their old conditions and positions cannot
            // linger next to the new ones.
            val toAdd = response.promotions?.map { it.id } ?: emptyList()
            // For example, promotions [A, B] with removed [B, C] give [A, B, C]. A and B are then
            // reinserted below and C stays deleted.
            val deleteIds = (toAdd + toDelete).distinct()
            // Skipped when empty, so no DELETE runs with an empty IN list.
            if (deleteIds.isNotEmpty()) {
                deletePromotionsDeliveryByIds(deleteIds)
                deletePromotionsPositionsDeliveryByIds(deleteIds)
                // Child rows carry their parent's id (stamped at insert), so deleting by the same
                // id removes them.
                deletePromotionsConditionsDeliveryByIds(deleteIds)
            }
        }

        // A null promotions list inserts nothing, leaving only the deletions above.
        response.promotions?.let { items ->
            insertAllPromotionsItemsDelivery(items)
            // Each condition and position is copied with the parent item's id and type. The id
            // match is what the joins and the delete-by-id queries above rely on.
            items.forEach { item ->
                item.conditions?.let { condition -> insertAllPromotionsConditionsDelivery(condition.map { it.copy(id = item.id, type = item.type) }) }
                item.positions?.let { position -> insertAllPromotionsPositionsDelivery(position.map { it.copy(id = item.id, type = item.type) }) }
            }
        }
    }

    // Without clearDatabase only the promotions sent again or listed as removed are deleted before inserting.
    @Transaction
    @SuppressLint("WrongConstant")
    suspend fun replaceAllPromotionsDataHall(response: AllPromotionsResponseHall, clearDatabase: Boolean) {
        // Hall version of the same flow: a full clear or a delete by id, followed by the insert.
        if (clearDatabase) {
            deleteAllPromotionsItemsHall()
            deleteAllPromotionsConditionsHall()
            deleteAllPromotionsPositionsHall()
        } else {
            // A null removed list counts as empty.
            val toDelete = response.removedPromotions ?: emptyList()
            val toAdd = response.promotions?.map { it.id } ?: emptyList()
            // Sent and removed ids merged without duplicates.
            val deleteIds = (toAdd + toDelete).distinct()
            // No delete runs when both lists are empty.
            if (deleteIds.isNotEmpty()) {
                deletePromotionsHallByIds(deleteIds)
                deletePromotionsPositionsHallByIds(deleteIds)
                deletePromotionsConditionsHallByIds(deleteIds)
            }
        }

        // Nothing is inserted when promotions is null.
        response.promotions?.let { items ->
            insertAllPromotionsItemsHall(items)
            // Children take the parent's id and type before they are inserted.
            items.forEach { item ->
                item.conditions?.let { condition -> insertAllPromotionsConditionsHall(condition.map { it.copy(id = item.id, type = item.type) }) }
                item.positions?.let { position -> insertAllPromotionsPositionsHall(position.map { it.copy(id = item.id, type = item.type) }) }
            }
        }
    }

    @Transaction
    @Query("SELECT allPromotionsItemTable.*,allPromotionsResponseTable.availableQuantity as saleAvailableQuantity FROM allPromotionsItemTable INNER JOIN allPromotionsResponseTable ON allPromotionsItemTable.id LIKE allPromotionsResponseTable.id WHERE allPromotionsItemTable.id LIKE :productId")
    suspend fun getPromotionsByProductId(productId: String): List<ItemWithConditionsAndPositions>

    /**
     * Keys are compared as lists, so order matters: [a, b] and [b, a] are separate entries that
     * each cost one database query.
     */
    suspend fun getPromotionItemByIdCached(promotionId: List<String>): List<AllPromotionsItem> {
        // The cache get returns null on a miss because create returns null.
        return allPromotionsItemCache[promotionId]
            ?: getAllPromotionsItemsByids(promotionId).also {
                // Stored under the caller's list object as the key.
                allPromotionsItemCache.put(promotionId, it)
            }
    }

    /**
     * Marked suspend but does no database work.
     */
    suspend fun clearCache() {
        allPromotionsItemCache.evictAll()
    }

    // Copies the tables of the active sales channel into the shared promotion tables, or clears them.
    @Transaction
    @SuppressLint("WrongConstant")
    suspend fun setCurrentPromotions(tableSwapDao: TableSwapDao, activeBasket: SalesChannelType?) {
        // Cleared first because cached lists were read from the shared item table, which is about
        // to be overwritten.
        clearCache()
        // The lowercase table names below are the import aliases of the table types at the top of
        // the file.
        when (activeBasket) {
            // Hall: all four hall tables are copied into their shared counterparts.
            SalesChannelType.HALL -> {
                tableSwapDao.copyTable(allPromotionsResponseHallTable, allPromotionsResponseTable)
                tableSwapDao.copyTable(allPromotionsItemHallTable, allPromotionsItemTable)
                tableSwapDao.copyTable(allPromotionsConditionsHallTable, allPromotionsConditionsTable)
                tableSwapDao.copyTable(allPromotionsPositionsHallTable, allPromotionsPositionsTable)
            }
            // Delivery: all four delivery tables are copied into their shared counterparts.
            SalesChannelType.DELIVERY -> {
                tableSwapDao.copyTable(allPromotionsResponseDeliveryTable, allPromotionsResponseTable)
                tableSwapDao.copyTable(allPromotionsItemDeliveryTable, allPromotionsItemTable)
                tableSwapDao.copyTable(allPromotionsConditionsDeliveryTable, allPromotionsConditionsTable)
                tableSwapDao.copyTable(allPromotionsPositionsDeliveryTable, allPromotionsPositionsTable)
            }
            else -> {
                // With no active channel, or any other value, the shared tables are emptied
                // instead.
                tableSwapDao.clearTable(allPromotionsResponseTable)
                tableSwapDao.clearTable(allPromotionsItemTable)
                tableSwapDao.clearTable(allPromotionsConditionsTable)
                tableSwapDao.clearTable(allPromotionsPositionsTable)
            }
        }
        // Runs after the copy so the stock query reads the newly filled shared tables, inside the
        // same transaction.
        updateHasAnyProductInStock()
    }

    /**
     * Runs the same three steps for the shared, hall and delivery tables.
     */
    @Transaction
    suspend fun updateHasAnyProductInStock() {
        // Zeroes the shared response quantities before the check below.
        resetAllPromotions()
        // Promotions in force with both ready flags set and availableQuantity zero or below.
        val filtered = getAllPromotionsWithoutAnyProductInStock()
        // Sets activePromotion to 0 on those ids. Ids not returned keep their current value.
        updateAllPromotions(0, filtered)

        // Hall pass: reset, then flag hall items in force that have no stock.
        resetAllPromotionsHall()
        val filteredHall = getAllPromotionsHallWithoutAnyProductInStock()
        updateAllPromotionsHall(0, filteredHall)

        // Delivery pass: reset, then flag delivery items in force that have no stock.
        resetAllPromotionsDelivery()
        val filteredDelivery = getAllPromotionsDeliveryWithoutAnyProductInStock()
        updateAllPromotionsDelivery(0, filteredDelivery)
    }

    /**
     * Replaces one product's ladder and its price, package and kuc lists as a single unit.
     */
    @Transaction
    suspend fun replacePriceLadderByProductId(priceLadder: OfferPriceLadderResponse) {
        // Every child gets the ladder's productId before insert. That keeps them tied to the
        // parent and lets the next replacement delete them by the same id.
        priceLadder.promotionPackage.forEach { it.productId = priceLadder.productId }
        priceLadder.promotionPrice.forEach { it.productId = priceLadder.productId }
        priceLadder.promotionKuc.forEach { it.productId = priceLadder.productId }
        // Old rows for this productId are removed before the insert, so entries absent from the
        // new ladder do not survive.
        with(priceLadder.productId) {
            deletePriceLadderResponseByProductId(this)
            deleteAllPromotionsPriceByPriceLadderId(this)
            deleteAllPromotionsPackageByPriceLadderId(this)
            deleteAllPromotionsKucByPriceLadderId(this)
        }
        // The parent row goes in before its children.
        insertPriceLadderResponse(priceLadder)
        insertAllPriceLadderPromotionPrice(priceLadder.promotionPrice)
        insertAllPriceLadderPromotionPackage(priceLadder.promotionPackage)
        // If any insert throws, the transaction restores the deleted rows.
        insertAllPriceLadderPromotionKuc(priceLadder.promotionKuc)
    }

    @Transaction
    @Query("SELECT * FROM priceLadderResponseTable WHERE productId LIKE :id")
    fun getOfferPriceLadderResponseWithPromotions(id: String): OfferPriceLadderResponseWithPromotionPricePackageAndKuc?

    @Query("DELETE FROM allPromotionsPositionsDeliveryTable WHERE id in (:ids)")
    suspend fun deletePromotionsPositionsDeliveryByIds(ids: List<String>)

    /**
     * Called from replaceAllPromotionsDataHall with the merged sent and removed ids.
     */
    @Query("DELETE FROM allPromotionsPositionsHallTable WHERE id in (:ids)")
    suspend fun deletePromotionsPositionsHallByIds(ids: List<String>)

    /**
     * Removes delivery items by exact id match, unlike the LIKE lookups elsewhere.
     */
    @Query("DELETE FROM allPromotionsItemDeliveryTable WHERE id in (:ids)")
    suspend fun deletePromotionsDeliveryByIds(ids: List<String>)

    /**
     * Removes hall items by exact id match.
     */
    @Query("DELETE FROM allPromotionsItemHallTable WHERE id in (:ids)")
    suspend fun deletePromotionsHallByIds(ids: List<String>)

    /**
     * Condition rows share their parent's id, so this removes every condition of the listed
     * promotions.
     */
    @Query("DELETE FROM allPromotionsConditionsDeliveryTable WHERE id in (:ids)")
    suspend fun deletePromotionsConditionsDeliveryByIds(ids: List<String>)

    /**
     * Removes every hall condition belonging to the listed promotions.
     */
    @Query("DELETE FROM allPromotionsConditionsHallTable WHERE id in (:ids)")
    suspend fun deletePromotionsConditionsHallByIds(ids: List<String>)

}
