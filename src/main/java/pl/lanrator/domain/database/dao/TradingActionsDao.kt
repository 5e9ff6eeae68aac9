/*
 * Room access for trading action list items: read every row, insert a list, or clear the table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.lanrator.data.tradingActions.TradingActionListItem

@Dao
interface TradingActionsDao {

    @Query("SELECT * FROM TradingActionListItem")
    suspend fun getAll(): List<TradingActionListItem>

    /**
     * A row whose key matches an existing one overwrites it. Rows not in the list stay until
     * deleteAll runs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(actions: List<TradingActionListItem>)

    @Query("DELETE FROM TradingActionListItem")
    suspend fun deleteAll()
}
