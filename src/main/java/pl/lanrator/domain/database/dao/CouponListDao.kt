/*
 * Room access to c360_coupons, covering bulk replacement, lookup by itemId, raw queries built by
 * callers, and selection by sales channel. A coupon is hidden from a channel when
 * c360_coupon_errors holds a row with its code and that channel. The left join finds this by
 * keeping only coupons with no matching error.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.offer.SalesChannelType

@Dao
interface CouponListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCoupons(items: List<CouponItem>)

    @Query("DELETE FROM c360_coupons")
    suspend fun deleteAllCoupons()

    @Transaction
    suspend fun replaceAllCoupons(items: List<CouponItem>) {
        // The insert uses REPLACE, so when items repeats a key the last entry wins. The
        // transaction undoes this delete if the insert throws.
        deleteAllCoupons()
        insertCoupons(items)
    }

    @Query("SELECT * FROM c360_coupons WHERE itemId = :couponId")
    suspend fun getCoupon(couponId: String): CouponItem?

    @RawQuery
    fun rawQuery(query: SimpleSQLiteQuery): List<CouponItem>

    @RawQuery
    fun rawQueryString(query: SimpleSQLiteQuery): List<String?>

    @Query("SELECT * FROM c360_coupons WHERE allowedOnB2C = 1 OR allowedOnGC = 1")
    suspend fun getAllCoupons(): List<CouponItem>

    @Query(
        """
        SELECT DISTINCT T.*
        FROM c360_coupons T
        LEFT JOIN c360_coupon_errors CE ON CE.couponItemCode = T.itemId
            AND CE.salesChannelType = :salesChannelType
        WHERE CE.couponItemCode IS NULL
    """
    )
    /**
     * Example: a coupon with an error row for one channel only is dropped for that channel but
     * still returned for the others.
     */
    suspend fun getBySalesChannel(salesChannelType: SalesChannelType): List<CouponItem>

    @Query("UPDATE c360_coupons SET usageMaxTime = :usageMaxTime, couponsLeft = :couponsLeft WHERE itemId = :couponId")
    suspend fun updateCouponDetails(couponId: String, usageMaxTime: Long, couponsLeft: Int)

    @Query(
        """
        SELECT DISTINCT T.* 
        FROM c360_coupons T
        INNER JOIN Eco_Recommendations R ON (
            R.recommendationValue = 'INTELLIGENT_BASKET_RECOMMENDATION' AND (
            R.recommendTypes = R.recommendationElementsId OR
            (R.recommendationElementsId = 'goods' AND R.recommendTypes = 'goods') 
        ))
        INNER JOIN c360_products AS P ON R.productId = P.id
        LEFT JOIN c360_coupon_errors CE ON CE.couponItemCode = T.itemId
            AND CE.salesChannelType = :salesChannelType
        WHERE T.couponsLeft > 0
        AND T.usageMaxTime > 0
        AND P.itemId = :productId
        AND CE.couponItemCode IS NULL
    """
    )
    /**
     * Returns coupons that still have stock and usage time left and have no error row for the
     * channel. The product must have an intelligent basket recommendation whose types equal its
     * element id. The recommendation is not joined to the coupon, so one such match admits every
     * coupon that passes the other checks. DISTINCT then collapses the repeats.
     */
    suspend fun getCouponsForProduct(productId: String, salesChannelType: SalesChannelType): List<CouponItem>
}
