/*
 * Caches promotions in Room tables: a general set plus parallel Hall and Delivery sets, each
 * holding items, conditions and positions, with a search table and price-ladder package and KUC
 * tables alongside. Writes use REPLACE inserts, deletes by promotion id for child rows, and
 * whole-table clears. Reads join these tables with Offer to filter by phrase or by stock, and the
 * list queries return Flows. Stock state lives in the hasAnyProductInStock column, which the
 * update methods set.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomRawQuery
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.offer.OfferPriceLadderResponseWithPromotionPricePackageAndKuc
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions

@Dao
interface AllPromotionsDao {

    /**
     * On a key conflict REPLACE deletes the old row and inserts the new one, so the returned row
     * ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotions(items: List<AllPromotionsItemEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditions(items: List<AllPromotionsConditionEntity>)

    /**
     * Room expands the list into one placeholder per id. An empty list gives IN (), which matches
     * nothing and deletes nothing.
     */
    @Query("DELETE FROM AllPromotionsConditions WHERE AllPromotionsConditionsPromotionId IN (:ids)")
    suspend fun deletePromotionsConditions(ids: List<Long>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositions(items: List<AllPromotionsPositionEntity>)

    @Query("DELETE FROM AllPromotionsPositions WHERE AllPromotionsPositionsPromotionId IN (:ids)")
    suspend fun deletePromotionsPositions(ids: List<Long>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsSearch(items: List<AllPromotionsSearchEntity>)

    @Query("DELETE FROM AllPromotionsSearch WHERE promotionId IN (:ids)")
    suspend fun deletePromotionsSearch(ids: List<Long>)

    /**
     * Returns null when no item has this id. LIMIT 1 caps the result at one row.
     */
    @Query("SELECT * FROM AllPromotionsItem WHERE id = :id LIMIT 1")
    suspend fun getPromotionById(id: String): ItemWithConditionsAndPositions?

    fun getFilteredPromotions2(): Flow<List<ItemWithConditionsAndPositions>> =
        getFilteredPromotions()

    /**
     * Rows with a NULL type are dropped too, because NULL != 'Deluxe' is NULL, not true. DayHit
     * rows come first, then the rest, each group by id descending. For example, ids 5 (other), 7
     * (DayHit) and 9 (other) come out as 7, 9, 5.
     */
    @Query(
        """
        SELECT * FROM AllPromotionsItem pi WHERE pi.type != 'Deluxe' ORDER BY
                    CASE
              WHEN pi.type = 'DayHit' THEN 1
              ELSE 2
            END,
            pi.id DESC
    """
    )
    /**
     * Room re-runs the query and emits a new list whenever an observed table changes.
     */
    fun getOfflinePromotions(): Flow<List<ItemWithConditionsAndPositions>>

    /**
     * The inner join keeps only promotions with at least one search row. DISTINCT collapses the
     * duplicates that several search rows would produce. The sort order matches
     * getOfflinePromotions.
     */
    @Query(
        """
      SELECT DISTINCT pi. * FROM AllPromotionsItem pi
INNER JOIN AllPromotionsSearch ps ON pi.id = ps.promotionId
WHERE
  pi.type != 'Deluxe' AND
  pi.hasAnyProductInStock = 0
ORDER BY
  CASE
    WHEN pi.type = 'DayHit' THEN 1
    ELSE 2
  END,
  pi.id DESC
                
    """
    )
    fun getFilteredPromotions(): Flow<List<ItemWithConditionsAndPositions>>

    /**
     * The phrase is spliced into LIKE patterns, so any % or _ it contains acts as a wildcard. An
     * empty phrase matches every non-null column value. Conditions whose productId has no Offer
     * row are dropped by the join.
     */
    @Query(
        """
    SELECT app.* FROM AllPromotionsConditions AS app
    JOIN Offer AS o ON app.productId = o.productId
    WHERE app.AllPromotionsConditionsPromotionId = :promotionId AND (
        o.searchDigits LIKE '%' || :phrase || '%'
        OR o.searchText LIKE '%' || :phrase || '%'
        OR LOWER(o.pimCategoryNames) LIKE '%' || :phrase || '%'
    )
"""
    )
    /**
     * Only LOWER(pimCategoryNames) is lower-cased, and SQLite LIKE already ignores ASCII case.
     */
    suspend fun getPromotionConditionsByPhrase(
        promotionId: String, phrase: String
    ): List<AllPromotionsConditionEntity>

    /**
     * MAX and MIN return NULL on an empty table, which surfaces as null here.
     */
    @Query("SELECT MAX(dateTo) FROM AllPromotionsItem")
    suspend fun getHighestDateTo(): Long?

    @Query("SELECT MIN(dateFrom) FROM AllPromotionsItem")
    suspend fun getLowestDateFrom(): Long?

    @Query("UPDATE AllPromotionsItem SET hasAnyProductInStock = :value WHERE id IN (:ids)")
    suspend fun updateAllPromotions(value: Int, ids: List<String>)

    /**
     * Clears only the item table. Conditions, positions and search rows have their own clear
     * methods, so a full reset calls each one.
     */
    @Query("DELETE FROM AllPromotionsItem")
    suspend fun deleteAllPromotions()

    @Query("DELETE FROM AllPromotionsConditions")
    suspend fun deleteAllPromotionsConditions()

    @Query("DELETE FROM AllPromotionsPositions")
    suspend fun deleteAllPromotionsPositions()

    @Query("DELETE FROM AllPromotionsSearch")
    suspend fun deleteAllPromotionsSearch()

    /**
     * Writes the package rows for the price ladder; REPLACE overwrites rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionPackage(items: List<OfferPriceLadderPackage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionKuc(items: List<OfferPriceLadderKuc>)

    /**
     * DISTINCT returns a promotion id once, even if the product appears in several of its
     * conditions.
     */
    @Query("SELECT DISTINCT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = :productId")
    suspend fun getPromotionIdsInConditions(productId: String): List<String>

    @Query("SELECT DISTINCT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = :productId")
    suspend fun getPromotionIdsInPosition(productId: String): List<String>

    /**
     * This method is not suspend, so the query runs on the calling thread. Room rejects that on
     * the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM OfferPriceLadderResponse WHERE productId = :productId")
    fun getOfferPriceLadderResponseWithPromotions(productId: String): OfferPriceLadderResponseWithPromotionPricePackageAndKuc?

    @RawQuery
    suspend fun rawQueryString(query: RoomRawQuery): List<String>

    /**
     * The Hall tables mirror the general item, condition and position set and have their own
     * delete and clear methods.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsHall(items: List<AllPromotionsItemHallEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsHall(items: List<AllPromotionsConditionHallEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsHall(items: List<AllPromotionsPositionHallEntity>)

    @Query("DELETE FROM AllPromotionsConditionsHall WHERE AllPromotionsConditionsPromotionId IN (:ids)")
    suspend fun deletePromotionsConditionsHallByIds(ids: List<Long>)

    @Query("DELETE FROM AllPromotionsPositionsHall WHERE AllPromotionsPositionsPromotionId IN (:ids)")
    suspend fun deletePromotionsPositionsHall(ids: List<Long>)

    @Query("DELETE FROM AllPromotionsItemHall WHERE id IN (:ids)")
    suspend fun deletePromotionsItemsHall(ids: List<Long>)

    /**
     * Returns every saved Hall id as a string, although the delete methods take Long ids.
     */
    @Query("SELECT id FROM AllPromotionsItemHall")
    suspend fun getSavedPromotionsHallIds(): List<String>

    @Query("DELETE FROM AllPromotionsItemHall")
    suspend fun deleteAllPromotionsItemsHall()

    @Query("DELETE FROM AllPromotionsConditionsHall")
    suspend fun deleteAllPromotionsConditionsHall()

    @Query("DELETE FROM AllPromotionsPositionsHall")
    suspend fun deleteAllPromotionsPositionsHall()

    /**
     * Joins each Hall item to its positions and their Offer rows and sums isUnavailable per item.
     * An item is returned only when that sum is 0, so offers 0,0 qualify and 0,1 do not. Items
     * with no positions or no matching Offer never appear.
     */
    @Query("SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItemHall as pi INNER JOIN AllPromotionsPositionsHall as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)")
    suspend fun getAllPromotionsHallWithoutAnyProductInStock(): List<String>
    /**
     * Delegates to the annotated query, so the result is identical.
     */
    suspend fun getAllPromotionsHallWithoutAnyProductInStock2(): List<String>{
        return getAllPromotionsHallWithoutAnyProductInStock()
    }

    /**
     * The Delivery tables repeat the Hall layout and methods.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsDelivery(items: List<AllPromotionsItemDeliveryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsDelivery(items: List<AllPromotionsConditionDeliveryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsDelivery(items: List<AllPromotionsPositionDeliveryEntity>)

    @Query("DELETE FROM AllPromotionsConditionsDelivery WHERE AllPromotionsConditionsPromotionId IN (:ids)")
    suspend fun deletePromotionsConditionsDeliveryByIds(ids: List<Long>)

    @Query("DELETE FROM AllPromotionsPositionsDelivery WHERE AllPromotionsPositionsPromotionId IN (:ids)")
    suspend fun deletePromotionsPositionsDelivery(ids: List<Long>)

    @Query("DELETE FROM AllPromotionsItemDelivery WHERE id IN (:ids)")
    suspend fun deletePromotionsDeliveryByIds(ids: List<Long>)

    @Query("SELECT id FROM AllPromotionsItemDelivery")
    suspend fun getSavedPromotionsDeliveryIds(): List<String>

    @Query("DELETE FROM AllPromotionsItemDelivery")
    suspend fun deleteAllPromotionsItemsDelivery()

    @Query("DELETE FROM AllPromotionsConditionsDelivery")
    suspend fun deleteAllPromotionsConditionsDelivery()

    @Query("DELETE FROM AllPromotionsPositionsDelivery")
    suspend fun deleteAllPromotionsPositionsDelivery()

    /**
     * Sets the flag to 1 on every Delivery item, with no filter.
     */
    @Query("UPDATE AllPromotionsItemDelivery SET hasAnyProductInStock = 1")
    suspend fun resetAllPromotionsDelivery()

    /**
     * Sets the flag to 1 on every Hall item, with no filter.
     */
    @Query("UPDATE AllPromotionsItemHall SET hasAnyProductInStock = 1")
    suspend fun updateAllPromotionHall()

    /**
     * Applies the same sum-equals-zero rule as the Hall query, over Delivery items and positions.
     */
    @Query("SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItemDelivery as pi INNER JOIN AllPromotionsPositionsDelivery as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)")
    suspend fun getAllPromotionsDeliveryWithoutAnyProductInStock(): List<String>
    /**
     * Delegates to the annotated Delivery query, so the result is identical.
     */
    suspend fun getAllPromotionsDeliveryWithoutAnyProductInStock2(): List<String> {
        return getAllPromotionsDeliveryWithoutAnyProductInStock()
    }
}
