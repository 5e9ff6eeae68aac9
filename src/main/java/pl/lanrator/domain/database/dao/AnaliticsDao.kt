package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import java.util.concurrent.TimeUnit
import pl.lanrator.data.analitics.AnaliticsSelectPromotion
import pl.lanrator.ui.base.nowUtcEpoch

@Dao
interface AnaliticsDao {
    @Query("""
        SELECT *
        FROM AnaliticsSelectPromotion
        WHERE ownerId = :ownerId AND
              promotionId = :promotionId
        LIMIT 1
        """)
    /**
     * thresholdDate has a default but is not referenced in the query, so matches are not limited
     * by age.
     */
    suspend fun getSelectPromotion(
        ownerId: String,
        promotionId: String,
        thresholdDate: Long = nowUtcEpoch() - TimeUnit.DAYS.toMillis(90),
    ) : AnaliticsSelectPromotion?

    @Upsert
    suspend fun upsertSelectPromotion(item: AnaliticsSelectPromotion)


    @Query(
        "DELETE FROM AnaliticsSelectPromotion " +
                "WHERE clearedAt > :thresholdDate"
    )
    /**
     * The default threshold is 90 days before now in epoch milliseconds. Rows whose clearedAt is
     * later than that are deleted.
     */
    fun clearArchival(thresholdDate: Long = nowUtcEpoch() - TimeUnit.DAYS.toMillis(90))
}
