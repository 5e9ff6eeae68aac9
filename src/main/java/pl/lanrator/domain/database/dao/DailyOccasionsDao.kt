/*
 * Declares Room queries over Occasion rows filtered by OccasionsType. replaceAllDailyOccasions
 * deletes every row and then inserts the new list in one transaction, so the delete and the insert
 * commit together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType

@Dao
interface DailyOccasionsDao {
    @Query("SELECT articleId FROM Occasion WHERE occasionsType = :type GROUP BY articleId")
    suspend fun getProductsIdsByType(type: OccasionsType): List<String?>

    /**
     * With SELECT * and GROUP BY articleId, each articleId yields one row, and SQLite chooses
     * which row's other columns are returned.
     */
    @Query("SELECT * FROM Occasion WHERE articleId IN (:ids) AND occasionsType = :type GROUP BY articleId")
    suspend fun getOccasionsByIds(
        ids: List<String>,
        type: OccasionsType,
    ): List<Occasion>

    @Query("SELECT * FROM Occasion WHERE occasionsType = :type GROUP BY articleId")
    suspend fun getOccasionsByType(type: OccasionsType): List<Occasion>

    @Transaction
    suspend fun replaceAllDailyOccasions(occasions: List<Occasion>) {
        deleteAllItems()
        insertOccasions(occasions)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOccasions(items: List<Occasion>)

    @Query("DELETE FROM Occasion")
    suspend fun deleteAllItems()
}
