package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.salesFresh.SalesFreshResponse

@Dao
interface SalesFreshDao {

    @Query("DELETE FROM SalesFreshResponse")
    suspend fun deleteAll()

    @Query("SELECT * FROM SalesFreshResponse")
    suspend fun getAll(): SalesFreshResponse

    @Query("SELECT * FROM SalesFreshResponse")
    fun getAllFlow(): Flow<SalesFreshResponse?>

    @Insert
    suspend fun insertAll(salesFreshResponse: List<SalesFreshResponse>)

    @Transaction
    suspend fun replaceAll(list: List<SalesFreshResponse>) {
        deleteAll()
        insertAll(list)
    }
}
