package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.ConcurrentHashMap
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.OfferPriceLadderResponseWithPromotionPricePackageAndKuc
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.modal.PromotionModalKuc

// Promotion items already loaded by id list, shared by all DAO instances
private val promotionItemCache = ConcurrentHashMap<List<String>, List<AllPromotionsItem>>()

@Dao
interface AllPromotionsDao {

    // <editor-fold desc="ALL PROMOTIONS ITEM - INSERT">
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsHall(items: List<AllPromotionsItemHall>)

    // With REPLACE, a row whose primary key already exists is deleted and the new row is inserted
    // in its place.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsItemsDelivery(items: List<AllPromotionsItemDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsHall(conditions: List<AllPromotionsConditionsHall>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsConditionsDelivery(conditions: List<AllPromotionsConditionsDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsHall(positions: List<AllPromotionsPositionsHall>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsPositionsDelivery(positions: List<AllPromotionsPositionsDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionsSearch(list: List<AllPromotionsSearch>)
    // </editor-fold>

    // <editor-fold desc="ALL PROMOTIONS ITEM - DELETE">
    @Query("DELETE FROM AllPromotionsItemHall")
    suspend fun deleteAllPromotionsItemsHall()

    @Query("DELETE FROM AllPromotionsItemDelivery")
    suspend fun deleteAllPromotionsItemsDelivery()

    // Removes only the conditions of the given promotion ids. An empty list deletes nothing.
    @Query("DELETE FROM AllPromotionsConditionsHall WHERE AllPromotionsConditionsPromotionId IN (:ids)")
    suspend fun deletePromotionsConditionsHallByIds(ids: List<String>)

    @Query("DELETE FROM AllPromotionsConditionsDelivery WHERE AllPromotionsConditionsPromotionId IN (:ids)")
    suspend fun deletePromotionsConditionsDeliveryByIds(ids: List<String>)

    @Query("DELETE FROM AllPromotionsConditionsHall")
    suspend fun deleteAllPromotionsConditionsHall()

    @Query("DELETE FROM AllPromotionsConditionsDelivery")
    suspend fun deleteAllPromotionsConditionsDelivery()

    @Query("DELETE FROM AllPromotionsItemHall WHERE id IN (:ids)")
    suspend fun deletePromotionsHallByIds(ids: List<String>)

    @Query("DELETE FROM AllPromotionsItemDelivery WHERE id IN (:ids)")
    suspend fun deletePromotionsDeliveryByIds(ids: List<String>)

    // Removes positions by promotion id, so a promotion's positions can be replaced without
    // touching the others.
    @Query("DELETE FROM AllPromotionsPositionsHall WHERE AllPromotionsPositionsPromotionId IN (:ids)")
    suspend fun deletePromotionsPositionsHallByIds(ids: List<String>)

    @Query("DELETE FROM AllPromotionsPositionsDelivery WHERE AllPromotionsPositionsPromotionId IN (:ids)")
    suspend fun deletePromotionsPositionsDeliveryByIds(ids: List<String>)

    @Query("DELETE FROM AllPromotionsPositionsHall")
    suspend fun deleteAllPromotionsPositionsHall()

    @Query("DELETE FROM AllPromotionsPositionsDelivery")
    suspend fun deleteAllPromotionsPositionsDelivery()

    @Query("DELETE FROM AllPromotionsSearch")
    suspend fun deleteAllPromotionsSearch()
    // </editor-fold>

    // <editor-fold desc="ALL PROMOTIONS ITEM - SELECT">
    @RawQuery()
    fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    // Runs SQL built by the caller, so its columns must match AllPromotionsItem. This function is
    // not suspend, and Room by default rejects such calls on the main thread.
    @RawQuery()
    fun rawQuery(query: SimpleSQLiteQuery): List<AllPromotionsItem>

    @Query("SELECT Id FROM AllPromotionsItemHall")
    suspend fun getSavedPromotionsHallIds() : List<String>

    @Query("SELECT Id FROM AllPromotionsItemDelivery")
    suspend fun getSavedPromotionsDeliveryIds() : List<String>

    @Query("SELECT * FROM AllPromotionsItem WHERE id IN (:ids)")
    suspend fun getAllPromotionsItemsByids(ids: List<String>): List<AllPromotionsItem>

    // Returns every row with no filtering. Any filtering happens elsewhere.
    @Query("SELECT * FROM AllPromotionsItem")
    suspend fun getFilteredPromotions(): List<AllPromotionsItem>

    @Query("SELECT * FROM AllPromotionsItem")
    suspend fun getOfflinePromotions(): List<AllPromotionsItem>

    // The transaction reads the item, its conditions and its positions together. Null means no
    // promotion has this id.
    @Transaction
    @Query("SELECT * FROM AllPromotionsItem WHERE id = :promotionId")
    suspend fun getPromotionById(promotionId: String): ItemWithConditionsAndPositions?

    @Query("SELECT * FROM AllPromotionsConditions WHERE (allPromotionsConditionsPromotionId  = :promotionId) AND (:phrase ='' OR allPromotionsConditionsMessage LIKE :phrase || '%')")
    suspend fun getPromotionConditionsByPhrase(promotionId: String, phrase: String): List<AllPromotionsConditions>

    // An empty phrase matches every position of the promotion. Otherwise the title must start with
    // the phrase, so "mle" matches "Mleko" but not "Pełne mleko". The % and _ characters in the
    // phrase act as LIKE wildcards.
    @Query("SELECT * FROM AllPromotionsPositions WHERE (allPromotionsPositionsPromotionId  = :promotionId) AND (:phrase ='' OR allPromotionsPositionsTitle LIKE :phrase || '%')")
    suspend fun getPromotionPositionsByPhrase(promotionId: String, phrase: String): List<AllPromotionsPositions>

    // The subquery picks the ids of promotions with a position for the product. A promotion with
    // several positions for the same product is still returned once. The transaction loads each
    // item and its related rows from one consistent snapshot.
    @Transaction
    @Query("SELECT * FROM AllPromotionsItem WHERE id IN (SELECT allPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE allPromotionsPositionsProductId = :productId)")
    suspend fun getPromotionsByProductId(productId: String): List<ItemWithConditionsAndPositions?>

    // Removes the cached ladder response for a product so it can be written again.
    @Query("DELETE FROM PriceLadderResponse WHERE productCode = :productId")
    suspend fun deletePriceLadderResponseByProductId(productId: String)

    @Query("SELECT MAX(allPromotionsItemEndDate) FROM AllPromotionsItem")
    suspend fun getHighestDateTo(): Long

    @Query("SELECT MIN(allPromotionsItemStartDate) FROM AllPromotionsItem")
    suspend fun getLowestDateFrom(): Long

    // Queries the combined AllPromotionsItem source. The Hall and Delivery variants below read
    // their own tables only.
    @Query("SELECT id FROM AllPromotionsItem WHERE inStock = 0")
    suspend fun getAllPromotionsWithoutAnyProductInStock(): List<String>

    @Query("SELECT id FROM AllPromotionsItemHall WHERE inStock = 0")
    suspend fun getAllPromotionsHallWithoutAnyProductInStock(): List<String>

    @Query("SELECT id FROM AllPromotionsItemDelivery WHERE inStock = 0")
    suspend fun getAllPromotionsDeliveryWithoutAnyProductInStock(): List<String>

    // Used with the package and KUC deletes below to drop the child rows of one price ladder
    // before new ones are inserted.
    @Query("DELETE FROM PromotionPrice WHERE priceLadderPriceId = :id")
    suspend fun deleteAllPromotionsPriceByPriceLadderId(id: String)

    @Query("DELETE FROM PromotionPackage WHERE packageId = :id")
    suspend fun deleteAllPromotionsPackageByPriceLadderId(id: String)

    @Query("DELETE FROM PromotionModalKuc WHERE ifRequiredPromotionId = :id")
    suspend fun deleteAllPromotionsKucByPriceLadderId(id: String)

    // The transaction keeps the ladder row and its prices, packages and KUC rows consistent while
    // they are read together. Not suspend, so it must be called off the main thread.
    @Transaction
    @Query("SELECT * FROM PriceLadderResponse WHERE promotionKey = :id")
    fun getOfferPriceLadderResponseWithPromotions(id: String): OfferPriceLadderResponseWithPromotionPricePackageAndKuc

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPriceLadderResponse(item: OfferPriceLadderResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionKuc(list: List<PromotionModalKuc>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionPackage(list: List<PromotionPackage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLadderPromotionPrice(list: List<PromotionPrice>)

    // Returns positions of the product whose type is any of the given types. An empty types list
    // matches nothing.
    @Query("SELECT * FROM AllPromotionsPositions WHERE productId = :productId AND type IN (:types)")
    suspend fun getPromotionsInPosition(productId: String, types: List<AllPromotionType>): List<AllPromotionsPositions>

    // </editor-fold>

    // <editor-fold desc="CACHE">
    // Loads the items for the given ids once and serves later requests from memory
    suspend fun getPromotionItemByIdCached(list: List<String>): List<AllPromotionsItem> =
        promotionItemCache.getOrPut(list) { getAllPromotionsItemsByids(list) }

    // Clears the cache shared by every DAO instance. Cached lists are keyed by the exact id list,
    // so ["a","b"] and ["b","a"] are separate entries. Rows written or deleted after loading are
    // not seen until this runs.
    suspend fun clearCache() {
        promotionItemCache.clear()
    }
    // </editor-fold>
}
