/*
 * Reads and rewrites promotion boxes kept in two parallel tables, delivery and hall, along with
 * their product-offer link tables. Reads merge both tables into one PromotionBox list, while
 * writes go to each table separately. The replace methods clear a table and refill it inside one
 * transaction, so callers should use them rather than calling delete and insert themselves.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.promotions.boxes.Promotion
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.data.promotions.boxes.PromotionBoxDelivery
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryWithProductOffer
import pl.lanrator.data.promotions.boxes.PromotionBoxHall
import pl.lanrator.data.promotions.boxes.PromotionBoxHallWithProductOffer

@Dao
interface PromotionsDao {

    /**
     * UNION, not UNION ALL, so a row with identical id, box_id and type in both tables comes back
     * once. Row order is not specified.
     */
    @Query("SELECT p.id, p.box_id, p.promotion_type FROM promotion_delivery p UNION SELECT p.id, p.box_id, p.promotion_type FROM promotion_hall p")
    suspend fun getAll(): List<PromotionBox>

    /**
     * The same promotionType filters each half before the union, so only boxes of that type come
     * back from either table; no match gives an empty list.
     */
    @Query("SELECT p.id, p.box_id, p.promotion_type FROM promotion_delivery p WHERE promotion_type = :promotionType UNION SELECT p.id, p.box_id, p.promotion_type FROM promotion_hall p WHERE promotion_type = :promotionType")
    suspend fun getAllByPromotionType(promotionType: Promotion): List<PromotionBox>

    /**
     * Uses Room's default conflict strategy, so a row whose key already exists makes the insert
     * fail.
     */
    @Insert
    suspend fun insertAllPromotionBoxDelivery(list: List<PromotionBoxDelivery>)

    @Insert
    suspend fun insertAllPromotionBoxHall(list: List<PromotionBoxHall>)

    @Transaction
    @Insert
    suspend fun insertAllProductsDelivery(promotionsBox: List<PromotionBoxDeliveryWithProductOffer>)

    @Transaction
    @Insert
    suspend fun insertAllProductsHall(promotionsBox: List<PromotionBoxHallWithProductOffer>)

    @Query("DELETE FROM promotion_delivery")
    suspend fun deleteAllPromotionBoxDelivery()

    @Query("DELETE FROM promotion_hall")
    suspend fun deleteAllPromotionBoxHall()

    @Query("DELETE FROM promotion_delivery_x_product_offer")
    @Transaction
    suspend fun deleteAllProductsDelivery()

    @Query("DELETE FROM promotion_hall_x_product_offer")
    @Transaction
    suspend fun deleteAllProductsHall()

    /**
     * Delete and insert share one transaction: if the insert throws, the delete is rolled back and
     * the old links stay, and readers never see the table empty in between. An empty list just
     * clears the table.
     */
    @Transaction
    suspend fun replaceAllProductsDelivery(list: List<PromotionBoxDeliveryWithProductOffer>) {
        deleteAllProductsDelivery()
        insertAllProductsDelivery(list)
    }

    @Transaction
    suspend fun replaceAllProductsHall(list: List<PromotionBoxHallWithProductOffer>) {
        deleteAllProductsHall()
        insertAllProductsHall(list)
    }

    /**
     * Same delete-then-insert pattern for the box table itself; the link tables are only cleared
     * by their own replace methods.
     */
    @Transaction
    suspend fun replaceAllPromotionBoxDelivery(list: List<PromotionBoxDelivery>) {
        deleteAllPromotionBoxDelivery()
        insertAllPromotionBoxDelivery(list)
    }

    @Transaction
    suspend fun replaceAllPromotionBoxHall(list: List<PromotionBoxHall>) {
        deleteAllPromotionBoxHall()
        insertAllPromotionBoxHall(list)
    }

}
