/*
 * Declares the Room access interface for the offer tables: offer_search, offer, recommendations,
 * price ranks, price ladders, contractor extensions and baselines. Most tables are refreshed by a
 * @Transaction method that deletes every row and then bulk-inserts the new list, so the old and
 * new sets are never mixed. Reads are plain queries, several of them sorting names with the
 * iucNoCaseCollator collation, which the database connection has to provide for those queries to
 * run. A companion LruCache holds up to 20 offers by ware id in front of getOfferByWareId and
 * keeps them until clearCache empties it.
 */
package pl.lanrator.domain.database.dao

import android.util.LruCache
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferAndDetails
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceLadderWithPromotions
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.OfferWithPriceLadder

@Dao
interface OfferDao {
    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted, so
     * when the list holds duplicate keys the last occurrence wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOfferSearch(list: List<OfferSearch>?)

    /**
     * The raw query methods run SQL built by the caller. They are not suspend functions, so they
     * block the calling thread, and the selected columns must match the fields of the returned
     * type.
     */
    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<Offer>
    @RawQuery
    fun rawQueryCount(query: SimpleSQLiteQuery): Int
    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String>
    @RawQuery
    fun rawQueryPimCategories(query: SimpleSQLiteQuery): List<OfferPimCategories>

    /**
     * Reads offer_search, not offer, and keeps only rows with hall_active = 1.
     */
    @Query("SELECT * FROM offer_search WHERE hall_active = 1")
    suspend fun getAll(): List<Offer>

    /**
     * DISTINCT over all columns drops only rows that are identical in every column.
     */
    @Query("SELECT DISTINCT * FROM offer ORDER BY name COLLATE iucNoCaseCollator")
    suspend fun getFilteredOffer(): List<Offer>

    /**
     * COUNT(product_id) skips rows whose product_id is NULL.
     */
    @Query("SELECT COUNT(product_id) FROM offer WHERE is_in_delivery_offer = 1")
    suspend fun getCountFromOfferDelivery(): Int

    @Query("SELECT COUNT(product_id) FROM offer WHERE is_in_hall_offer = 1")
    suspend fun getCountFromOfferHall(): Int

    @Query("DELETE FROM offer_search")
    suspend fun deleteAllOfferSearch()

    /**
     * Delete, insert and read run in one transaction, so if any step throws the whole replacement
     * is rolled back. A null list leaves offer_search empty, and the result is read from the offer
     * table after the rewrite.
     */
    @Transaction
    suspend fun replaceAndGetOfferSearch(data: List<OfferSearch>?): List<Offer> {
        deleteAllOfferSearch()
        if (data != null) insertAllOfferSearch(data)
        return getFilteredOffer()
    }

    /**
     * Uses the same delete-then-insert as above without the read, and both steps commit together
     * or not at all.
     */
    @Transaction
    suspend fun replaceOfferSearch(data: List<OfferSearch>) {
        deleteAllOfferSearch()
        insertAllOfferSearch(data)
    }

    /**
     * The first two LIKE terms use the phrase as given, so the caller supplies any wildcards. The
     * third always prefixes '21' and appends '%', so phrase 12345 also matches ean 2112345678.
     */
    @Query("SELECT DISTINCT * FROM offer WHERE name LIKE :searchPhrase OR ean LIKE :searchPhrase OR ean LIKE '21' || :searchPhrase || '%' ORDER BY name COLLATE iucNoCaseCollator")
    suspend fun getOffersFilteredByPhrase(searchPhrase: String): List<Offer>

    /**
     * The LEFT JOIN keeps offers that have no rank row. Their rank_position is NULL, which SQLite
     * sorts before every value in ascending order.
     */
    @Query("SELECT DISTINCT * FROM offer LEFT JOIN offer_price_ranks ON offer_price_ranks.product_id = offer.product_id WHERE offer.ware_id in (:wareId) ORDER BY offer_price_ranks.rank_position ASC")
    suspend fun getOffersByWareIds(wareId: List<String>): List<Offer>

    /**
     * Uses the same join as getOffersByWareIds but orders by name, so the rank columns are carried
     * along without affecting the order.
     */
    @Query("SELECT DISTINCT * FROM offer LEFT JOIN offer_price_ranks ON offer_price_ranks.product_id = offer.product_id WHERE offer.ware_id in (:wareId) ORDER BY name COLLATE iucNoCaseCollator")
    suspend fun getOffersByWareIdsSortedByName(wareId: List<String>): List<Offer>

    /**
     * DISTINCT returns each product id once, even when several rows share it.
     */
    @Query("SELECT DISTINCT offer.product_id FROM offer WHERE offer.ware_id in (:wareId)")
    suspend fun getProductsIdsOffersByWareIds(wareId: List<String>): List<String>

    /**
     * This is not a suspend function, so it runs on the calling thread. If several rows share the
     * ean, Room returns only the first.
     */
    @Query("SELECT * FROM offer WHERE ean IN (:ean)")
    fun getOfferByEan(ean: String): Offer?

    @Query("SELECT DISTINCT * FROM offer WHERE product_id = (:productId) LIMIT 1")
    suspend fun getOfferAndDetailsById(productId: String): OfferAndDetails?

    @Query("DELETE FROM offer_recomendations")
    suspend fun deleteAllRecomendationsDelivery()

    @Query("DELETE FROM offer_recomendations_hall")
    suspend fun deleteAllRecomendationsHall()

    /**
     * Each recommendation refresh deletes the whole table and inserts the list inside one
     * transaction, so readers never see an empty table between the two steps.
     */
    @Transaction
    suspend fun replaceAllRecomendationsDelivery(list: List<OfferRecomendationDeliveryEntity>) {
        deleteAllRecomendationsDelivery()
        insertAllRecomendationsDelivery(list)
    }

    @Transaction
    suspend fun replaceAllRecomendationsHall(list: List<OfferRecomendationHallEntity>) {
        deleteAllRecomendationsHall()
        insertAllRecomendationsHall(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRecomendationsDelivery(list: List<OfferRecomendationDeliveryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRecomendationsHall(list: List<OfferRecomendationHallEntity>)

    /**
     * Looks in offer_recomendations only. The hall table filled by replaceAllRecomendationsHall is
     * not read by this query or the next.
     */
    @Query("SELECT * FROM offer_recomendations WHERE product_id = :productId")
    suspend fun getRecomendation(productId: String): OfferRecomendationEntity?

    @Query("SELECT * FROM offer_recomendations")
    suspend fun getAllRecomendations(): List<OfferRecomendationEntity>

    /**
     * Backs getOfferByWareIdCached below. A hit is stored in offerCache, but a null result is not,
     * so a missing ware id queries the database on every call.
     */
    @Query("SELECT * FROM offer_search WHERE ware_id = :id")
    suspend fun getOfferByWareId(id: String): Offer?

    // Returns the cached offer if present, otherwise loads it and stores it in the cache
    suspend fun getOfferByWareIdCached(wareId: String): Offer? = offerCache[wareId] ?: getOfferByWareId(wareId)?.also { offerCache.put(wareId, it) }

    /**
     * Reads the same table and column as getOfferHallByProductId, so both return the same row for
     * a given id.
     */
    @Query("SELECT * FROM offer_search WHERE product_id = :id")
    suspend fun getOfferDeliveryByProductId(id: String): Offer?

    @Query("SELECT * FROM offer_search WHERE product_id = :id")
    suspend fun getOfferHallByProductId(id: String): Offer?

    @Query("SELECT ware_id, product_id, ean, name, baseline_promotion, image_url FROM offer_search WHERE inventory = 1 AND stock_quantity > 0 AND has_pallet_price != 1 AND baseline_promotion = 0 AND baseline_price > 0 AND baseline_top_price > 0 AND ((baseline_top_price - baseline_price) >= 2.4) ORDER BY name COLLATE iucNoCaseCollator ASC")
    suspend fun getSamplingProducts(): List<OfferWithPriceLadder>

    /**
     * Empties the shared cache. The replace methods in this interface never touch offerCache, so
     * cached offers keep their first-loaded values until this runs.
     */
    suspend fun clearCache() {
        offerCache.evictAll()
    }

    @Query("SELECT * FROM pim_categories WHERE leaf_node = 1")
    suspend fun getAllCategoryIds(): List<OfferPimCategories>

    /**
     * Sets hall_active to 1 where display_delivery_active_by_rules = 1. Rows already at 1 stay as
     * they are, and no row is ever reset to 0, so repeated calls only widen the active set.
     */
    @Query("UPDATE offer_search SET hall_active = 1 WHERE display_delivery_active_by_rules == 1 OR hall_active == 1")
    suspend fun updateOffersDeliveryQuery()

    /**
     * Sets delivery_active the same way. It only ever sets the flag to 1 and never clears it.
     */
    @Query("UPDATE offer_search SET delivery_active = 1 WHERE display_delivery_active_by_rules == 1 OR delivery_active == 1")
    suspend fun updateOffersHallQuery()

    /**
     * For a single-object result Room returns the first row, so with ORDER BY rank_position this
     * gives the lowest rank position for the product, or null when there are no rows.
     */
    @Query("SELECT * FROM offer_price_ranks WHERE product_id IN (:productId) ORDER BY rank_position")
    suspend fun fetchPriceRank(productId: String?): OfferPriceLadderWithPromotions?

    // Deliveries price ranks queries
    @Query("DELETE FROM offer_price_ranks_delivery")
    suspend fun deleteAllOfferPriceRanksDelivery()

    @Transaction
    suspend fun replaceAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>) {
        deleteAllOfferPriceRanksDelivery()
        insertAllOfferPriceRanksDelivery(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>?)

    @Query("DELETE FROM offer_price_ranks_hall")
    suspend fun deleteAllOfferPriceRanksHall()

    @Transaction
    suspend fun replaceAllOfferPriceRanksHall(list: List<OfferPriceRankHall>) {
        deleteAllOfferPriceRanksHall()
        insertAllOfferPriceRanksHall(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOfferPriceRanksHall(list: List<OfferPriceRankHall>?)

    // Deliveries price ladder queries

    @Query("DELETE FROM offer_price_ladders_delivery")
    suspend fun deleteAllPriceLaddersDelivery()

    @Transaction
    suspend fun replaceAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>) {
        deleteAllPriceLaddersDelivery()
        insertAllPriceLaddersDelivery(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>?)

    @Query("DELETE FROM offer_price_ladders_hall")
    suspend fun deleteAllPriceLaddersHall()

    @Transaction
    suspend fun replaceAllPriceLaddersHall(list: List<OfferPriceLadderHall>) {
        deleteAllPriceLaddersHall()
        insertAllPriceLaddersHall(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPriceLaddersHall(list: List<OfferPriceLadderHall>?)

    /**
     * Ladder steps come back in ascending min order.
     */
    @Query("SELECT * FROM offer_price_ladders WHERE product_id = :productId ORDER BY min")
    suspend fun fetchPriceLadders(productId: String): List<OfferPriceLadder>

    /**
     * ORDER BY RANDOM() sorts the whole table to pick one row. The result is null when
     * offer_search is empty.
     */
    @Query("SELECT ware_id FROM offer_search ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomWareId(): String?

    @Query("SELECT * FROM offer_search ORDER BY RANDOM() LIMIT :count")
    suspend fun getRandomOffer(count: Int = 1): List<Offer>

    // Hall & Delivery extended
    @Query("DELETE FROM offer_contractor_extended_hall")
    suspend fun deleteAllExtendedHall()

    @Transaction
    suspend fun replaceAllExtendedHall(list: List<OfferContractorHall>) {
        deleteAllExtendedHall()
        insertAllExtendedHall(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllExtendedHall(list: List<OfferContractorHall>?)

    @Query("DELETE FROM offer_contractor_extended_delivery")
    suspend fun deleteAllExtendedDelivery()

    @Transaction
    suspend fun replaceAllExtendedDelivery(list: List<OfferContractorDelivery>) {
        deleteAllExtendedDelivery()
        insertAllExtendedDelivery(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllExtendedDelivery(list: List<OfferContractorDelivery>?)

    // Baseline

    @Query("DELETE FROM offer_baseline")
    suspend fun deleteAllBaseline()

    /**
     * Unlike the other replace methods, this one takes a nullable list. The delete always runs
     * first, inside the same transaction.
     */
    @Transaction
    suspend fun replaceAllBaseline(list: List<OfferBaseline>?) {
        deleteAllBaseline()
        insertAllBaseline(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllBaseline(list: List<OfferBaseline?>?)

    // Baseline offers by product ids

    @Query("SELECT * FROM offer_baseline WHERE product_id IN (:productIds)")
    suspend fun getOfferBaselinesByProductIds(productIds: List<String>): List<OfferBaseline?>?

    @Query("SELECT COUNT(*) FROM offer_baseline")
    suspend fun countItemsBaseline(): Long

    /**
     * The correlated subquery keeps, for each ware id, only the row with the smallest product_id,
     * compared as stored. For example, if ware W has rows A1 (promotion 0) and B2 (promotion 1),
     * MIN picks A1, so W is not returned.
     */
    @Query("SELECT ware_id FROM offer_search WHERE baseline_promotion = 1 AND ware_id IN (:wareIds) AND product_id = (SELECT MIN(product_id) FROM offer_search AS prod_id WHERE prod_id.ware_id = offer_search.ware_id)")
    suspend fun getUnavailableOffersByWareIds(wareIds: List<String>): List<String>

    /**
     * Counts rows, not distinct ware ids, so a ware id with three product rows adds 3.
     */
    @Query("SELECT COUNT(*) FROM offer_search WHERE ware_id IN (:wareId)")
    suspend fun getCountByWareIds(wareId: List<String>): Int

    // Check hall and delivery offer membership by product id
    @Query("SELECT is_in_hall_offer FROM offer_search WHERE product_id IN (:productId)")
    suspend fun isInHallOffer(productId: String): Int

    @Query("SELECT is_in_delivery_offer FROM offer_search WHERE product_id IN (:productId)")
    suspend fun isInDeliveryOffer(productId: String): Int

    // Fetch assortment filters from offer search
    @Query("SELECT assortment_filters FROM offer_search WHERE ware_id = (:assortmentId) LIMIT 1")
    suspend fun getAssortmentFiltersForOffer(assortmentId: Int): List<String>

    /**
     * Because it lives in the companion, there is one cache for the whole process, shared by every
     * implementation of the DAO.
     */
    companion object {
        // Small in-memory cache of offers looked up by ware id
        val offerCache = object : LruCache<String, Offer>(20) {
            // Each entry weighs 1, so the limit of 20 is an entry count. Caching a 21st ware id
            // evicts the least recently used one.
            override fun sizeOf(key: String, value: Offer) = 1
            // Returning null makes a missed get yield null instead of creating an entry. That lets
            // the elvis operator in getOfferByWareIdCached fall through to the database.
            override fun create(key: String): Offer? = null
            override fun entryRemoved(evicted: Boolean, key: String, oldValue: Offer, newValue: Offer?) {}
        }
    }
}
