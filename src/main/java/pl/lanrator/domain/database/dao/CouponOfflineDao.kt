/*
 * Stores offline coupon activations per customer and lists them with the newest addedTimestamp
 * first. Insert overwrites a row with the same key, while update changes only a row that already
 * exists.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pl.lanrator.data.coupon.CouponOfflineActivate

@Dao
interface CouponOfflineDao {

    @Query("SELECT * FROM c360_coupons_offline WHERE customerId = :ownerId ORDER BY addedTimestamp DESC")
    fun getCoupons(ownerId: String): List<CouponOfflineActivate>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoupon(coupon: CouponOfflineActivate)

    @Update
    fun updateCoupon(coupon: CouponOfflineActivate)
}
