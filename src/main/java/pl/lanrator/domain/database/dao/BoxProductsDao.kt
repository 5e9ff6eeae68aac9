/*
 * Stores dashboard products in the dashboard_product table. It can insert them, read them all or
 * only those of one productBoxType, delete them all, or swap the whole set at once.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.dashboard.DashboardProduct
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType

@Dao
interface BoxProductsDao {

    @Insert
    suspend fun insertAll(item: List<DashboardProduct>)

    @Query("SELECT * FROM dashboard_product")
    suspend fun getAll(): List<DashboardProduct>

    @Query("SELECT * FROM dashboard_product WHERE productBoxType = :productBoxType")
    suspend fun getByProductType(productBoxType: ProductBoxType): List<DashboardProduct>

    @Query("DELETE FROM dashboard_product")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(list: List<DashboardProduct>) {
        deleteAll()
        insertAll(list)
    }
}
