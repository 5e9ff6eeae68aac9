/*
 * Room DAO for the local offer catalogue: it stores offers with their images and tags, the user's
 * list categories and items, the current hot and latest ware ids, and per-product recommendations.
 * Room generates the annotated single-table upserts, deletes and queries. The default methods
 * marked @Transaction chain those calls in a fixed order, so each delete-and-rewrite commits
 * together or rolls back together. Reads join on wareId and sort by lower-cased name, or by list
 * item time.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import pl.lanrator.data.offer.OfferRecomendationEntity

@Dao
interface OfferDao {
    @Upsert
    suspend fun insert(offer: OfferEntity)

    @Upsert
    suspend fun insert(offers: List<OfferEntity>)

    /**
     * Not a suspend function, so the query blocks the calling thread. It returns null when no
     * offer has this wareId.
     */
    @Query("SELECT * FROM OfferEntity WHERE wareId = :wareId")
    fun getOfferByWareId(wareId: String): OfferEntity?

    @Query("SELECT * FROM OfferImageEntity WHERE offerId = :offerId")
    fun getImages(offerId: String): List<OfferImageEntity>

    /**
     * Both image and offer inserts take a List, so after erasure their JVM signatures would clash.
     * The distinct JVM name lets the two Kotlin overloads coexist.
     */
    @Upsert
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("insertImages")
    suspend fun insert(images: List<OfferImageEntity>)

    @Transaction
    @Query("SELECT * FROM OfferEntity ORDER BY LOWER(name) ASC")
    fun getAll(): List<OfferAndImage>

    /**
     * Picks offers through their tag rows. LOWER makes the name order ignore case for ASCII
     * letters.
     */
    @Transaction
    @Query("SELECT OfferEntity.* FROM OfferTagEntity INNER JOIN OfferEntity ON OfferEntity.wareId = OfferTagEntity.wareId WHERE OfferTagEntity.offerTag = :tagId ORDER BY LOWER(name) ASC")
    fun getAllWithRequestedTags(tagId: String): List<OfferAndImage>

    /**
     * Returns offers saved in the given list category, newest item dateTime first.
     */
    @Transaction
    @Query("SELECT o.* FROM OfferEntity o INNER JOIN MyListItemEntity ml ON o.wareId = ml.wareId LEFT JOIN MyListCategoryEntity mlc ON ml.categoryId = mlc.categoryId WHERE mlc.categoryId = :categoryId ORDER BY CASE WHEN mlc.categoryId IS NULL THEN 1 ELSE 0 END, ml.dateTime DESC")
    fun getMyListItems(categoryId: String): List<OfferAndImage>

    @Delete
    suspend fun remove(offers: List<OfferEntity>)

    @Delete
    suspend fun removeImages(images: List<OfferImageEntity>)

    /**
     * Removes the rows matching these offers' images and then the offers themselves, by primary
     * key. It then upserts the offers before their images. With 2 offers of 3 images each, that is
     * 6 image deletes, 2 offer deletes, 2 offer upserts and 6 image upserts, all in one
     * transaction.
     */
    @Transaction
    suspend fun clearAndInsert(offers: List<OfferEntity>) {
        removeImages(offers.flatMap { it.images })
        remove(offers)

        insert(offers)
        insert(offers.flatMap { it.images })
    }

    @Upsert
    suspend fun addMyDevices(items: List<MyDeviceEntity>)

    @Delete
    suspend fun removeOfferTags(tags: List<OfferTagEntity>)

    @Upsert
    suspend fun insertOfferTags(tagEntity: OfferTagEntity)

    /**
     * For wareId "A" and tags ["x","y"], it deletes (A,x) and (A,y) and then upserts each pair
     * again. Tag rows of "A" not in the list stay as they are.
     */
    @Transaction
    suspend fun removeAndInsertOfferTags(wareId: String, tags: List<String>) {
        removeOfferTags(tags.map { OfferTagEntity(wareId = wareId, offerTag = it) })
        tags.forEach { insertOfferTags(OfferTagEntity(wareId = wareId, offerTag = it)) }
    }

    @Upsert
    suspend fun saveMyListCategory(category: MyListCategoryEntity)

    @Upsert
    suspend fun saveMyListItem(item: MyListItemEntity)

    @Query("DELETE FROM MyListCategoryEntity WHERE categoryId = :categoryId")
    suspend fun removeMyListCategory(categoryId: String)

    @Query("DELETE FROM MyListItemEntity WHERE wareId = :wareId")
    suspend fun removeMyListItem(wareId: String)

    @Query("DELETE FROM MyListItemEntity WHERE categoryId = :categoryId")
    suspend fun removeAllListItemsFromCategory(categoryId: String)

    /**
     * Hot ware ids carrying the tag, mapped to their offer rows. It returns plain OfferEntity rows
     * without images.
     */
    @Query(
        value = "SELECT OfferEntity.* FROM OfferHotEntity LEFT JOIN OfferTagEntity ON OfferHotEntity.wareId = OfferTagEntity.wareId LEFT JOIN OfferEntity ON OfferHotEntity.wareId = OfferEntity.wareId WHERE OfferTagEntity.offerTag = :tagId ORDER BY LOWER(OfferEntity.name) ASC"
    )
    suspend fun getHotOffer(tagId: String): List<OfferEntity>

    @Query(
        value = "SELECT OfferEntity.* FROM OfferLatestEntity LEFT JOIN OfferTagEntity ON OfferLatestEntity.wareId = OfferTagEntity.wareId LEFT JOIN OfferEntity ON OfferLatestEntity.wareId = OfferEntity.wareId WHERE OfferTagEntity.offerTag = :tagId ORDER BY LOWER(OfferEntity.name) ASC"
    )
    suspend fun getLatestOffer(tagId: String): List<OfferEntity>

    /**
     * Both tables are emptied before the new sets are written. If a step fails, the transaction
     * rolls back and the previous hot and latest sets remain.
     */
    @Transaction
    suspend fun insertHotAndLatest(
        hotOffers: List<OfferHotEntity>,
        latestOffers: List<OfferLatestEntity>
    ) {
        deleteAllHot()
        deleteAllLatest()
        createHot(hotOffers)
        createLatest(latestOffers)
    }

    @Query(value = "DELETE FROM OfferHotEntity")
    suspend fun deleteAllHot()

    @Query(value = "DELETE FROM OfferLatestEntity")
    suspend fun deleteAllLatest()

    @Upsert
    suspend fun createHot(offers: List<OfferHotEntity>)

    @Upsert
    suspend fun createLatest(offers: List<OfferLatestEntity>)

    // Single text column of the first row, or null when there is no row or the value is NULL
    @Query(value = "SELECT wareId FROM OfferEntity ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomWareId(): String?

    @Query(value = "SELECT * FROM OfferRecomendationEntity WHERE productId = :wareId LIMIT 1")
    suspend fun getRecomendation(wareId: String): OfferRecomendationEntity?

    @Upsert
    suspend fun insertOfferRecomendation(recomendation: OfferRecomendationEntity)

    /**
     * Upserts the given recommendation. With null it writes nothing, and any stored recommendation
     * is left unchanged.
     */
    @Transaction
    suspend fun replaceOfferRecomendation(
        wareId: String,
        testId: OfferRecomendationEntity?
    ) {
        run hot@{
            if (testId != null) {
                insertOfferRecomendation(testId)
            } else {
                return@hot
            }
        }
    }
}
