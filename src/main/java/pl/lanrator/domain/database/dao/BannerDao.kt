/*
 * Room DAO over the Banner and CachedBanner tables. It writes banners one at a time or in bulk,
 * and reads them either by placement or through a shared filter on display time and sales channel.
 * That filter is repeated word for word in three queries: a Flow, a one-shot list, and a version
 * joined to CachedBanner. A change to its rules must be made in all three. The transactional
 * default methods run their delete and insert steps in one transaction, so readers never see the
 * state between them.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.data.dashboard.CachedBanner
import pl.lanrator.ui.base.nowServerTimeEpoch

@Dao

interface BannerDao {

    /**
     * REPLACE deletes and rewrites a row with the same primary key, so this call both inserts and
     * updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertBanner(item: Banner)

    @Query("DELETE FROM Banner WHERE id = :bannerId")
    suspend fun deleteBanner(bannerId: String)

    @Query("DELETE FROM Banner")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Banner>?)

    @Query("SELECT * FROM Banner WHERE placement == :placement")
    fun getBannersByPlacementFlow(placement: BannerPlacement): Flow<List<Banner>>

    @Query("SELECT * FROM Banner WHERE placement == :placement")
    suspend fun getBannersByPlacement(placement: BannerPlacement): List<Banner>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanner(banner: Banner)

    /**
     * A row passes the time check when :time lies inclusively between displayFrom and displayTo,
     * or when displayFrom <= :time and displayTo is the literal "9999-12-31", or when both bounds
     * equal the two literals. It must also pass one sales channel branch. For example,
     * salesChannelType '' with salesChannelTo 5 passes for any argument, while a LIKE match with
     * salesChannelFrom 0 and salesChannelTo 3 fails, because the two counters must be both zero or
     * both non-zero.
     */
    @Query("""
        SELECT *
        FROM Banner
        WHERE
            ((:time BETWEEN displayFrom AND displayTo)
                OR (displayFrom <= :time AND displayTo = "9999-12-31")
                OR (displayTo = "9999-12-31" AND displayFrom = "0100-01-01"))
            AND (
                (salesChannelTo != 0 AND salesChannelType  = '')
                OR (salesChannelType LIKE :salesChannelType AND salesChannelFrom != 0 AND salesChannelTo != 0)
                OR (salesChannelType LIKE :salesChannelType AND salesChannelFrom = 0 AND salesChannelTo = 0)
            )
    """)
    /**
     * The default time is read once per call, so the returned Flow keeps filtering by that moment
     * even when it re-emits after later table changes.
     */
    fun getBannersWithSalesChannelFlow(salesChannelType: String, time: Long = nowServerTimeEpoch()): Flow<List<Banner>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCachedBanner(banner: CachedBanner)

    @Query("""
        SELECT COUNT(*)
        FROM CachedBanner
        WHERE id == :id
    """)
    /**
     * Returns the number of CachedBanner rows with this id; 0 means the id has no cache row.
     */
    suspend fun isCachedBannerExists(id: String): Int

    /**
     * Uses the same filter as the other two queries, but the inner join keeps only banners that
     * also have a CachedBanner row with the same id.
     */
    @Query("""
        SELECT *
        FROM Banner
        INNER JOIN CachedBanner on CachedBanner.id = Banner.id
        WHERE
            ((:time BETWEEN Banner.displayFrom AND Banner.displayTo)
                OR (Banner.displayFrom <= :time AND Banner.displayTo = "9999-12-31")
                OR (Banner.displayTo = "9999-12-31" AND Banner.displayFrom = "0100-01-01"))
            AND (
                (Banner.salesChannelTo != 0 AND Banner.salesChannelType  = '')
                OR (Banner.salesChannelType LIKE :salesChannelType AND Banner.salesChannelFrom != 0 AND Banner.salesChannelTo != 0)
                OR (Banner.salesChannelType LIKE :salesChannelType AND Banner.salesChannelFrom = 0 AND Banner.salesChannelTo = 0)
            )
    """)
    suspend fun getCachedBannersWithSalesChannel(salesChannelType: String, time: Long = nowServerTimeEpoch()): List<Banner>

    @Query("""
        SELECT *
        FROM Banner
        WHERE
            ((:time BETWEEN displayFrom AND displayTo)
                OR (displayFrom <= :time AND displayTo = "9999-12-31")
                OR (displayTo = "9999-12-31" AND displayFrom = "0100-01-01"))
            AND (
                (salesChannelTo != 0 AND salesChannelType  = '')
                OR (salesChannelType LIKE :salesChannelType AND salesChannelFrom != 0 AND salesChannelTo != 0)
                OR (salesChannelType LIKE :salesChannelType AND salesChannelFrom = 0 AND salesChannelTo = 0)
            )
    """)
    suspend fun getBannersWithSalesChannel(salesChannelType: String, time: Long = nowServerTimeEpoch()): List<Banner>

    @Transaction
    suspend fun replaceAll(list: List<Banner>) {
        // Clearing first removes banners missing from list, and the transaction keeps Flow readers
        // from seeing the empty table.
        deleteAll()
        insertAll(list)
    }

    @Transaction
    suspend fun replaceBanner(banner: Banner) {
        deleteBanner(banner.id)
        insertBanner(banner)
    }

    @Transaction
    suspend fun upsertAll(list: List<Banner>) {
        // map is used only for its side effect: each item is written separately inside the one
        // transaction, and an empty list writes nothing.
        list.map { upsertBanner(it) }
    }

    /**
     * Clears only CachedBanner; Banner rows stay.
     */
    @Query("DELETE FROM CachedBanner")
    suspend fun deleteAllCache()
}
