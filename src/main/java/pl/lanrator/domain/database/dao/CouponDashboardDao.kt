/*
 * Keeps the coupon box dashboard rows in c360_coupons_box and exposes a Flow that re-emits on
 * table changes, next to one-shot lookups. Updates either rewrite a whole row or patch only the
 * usage time and remaining count matched by coupon_id.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.coupon.CouponDashboardItem

@Dao
interface CouponDashboardDao {
    @Query("SELECT * FROM c360_coupons_box")
    fun getAllCouponBoxFlow(): Flow<List<CouponDashboardItem>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCoupon(coupon: CouponDashboardItem)

    @Query("UPDATE c360_coupons_box SET usage_max_time = :usageMaxTime, coupons_left = :couponsLeft WHERE coupon_id = :couponId")
    suspend fun updateCouponDetails(couponId: String, usageMaxTime: Long, couponsLeft: Int)

    /**
     * This uses the default abort strategy, so a key already in the table makes the insert fail.
     * replaceAll avoids that by emptying the table first.
     */
    @Insert
    suspend fun insert(items: List<CouponDashboardItem>)

    @Query("DELETE FROM c360_coupons_box")
    suspend fun deleteAll()

    @Query("SELECT * FROM c360_coupons_box WHERE coupon_id = :couponId")
    suspend fun getCouponBox(couponId: String): CouponDashboardItem?

    @Query("SELECT * FROM c360_coupons_box")
    suspend fun getAllCouponBox(): List<CouponDashboardItem>

    @Transaction
    suspend fun replaceAll(items: List<CouponDashboardItem>) {
        // Both steps share one transaction, so a failed insert restores the deleted rows.
        deleteAll()
        insert(items)
    }
}
