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
              promotionId = :promotionId AND
              firstTimeClick > :thresholdDate
        LIMIT 1
        """)
    /**
     * thresholdDate defaults to 90 days before now in epoch seconds, the unit of firstTimeClick, so
     * an older click is not matched.
     */
    suspend fun getSelectPromotion(
        ownerId: String,
        promotionId: String,
        thresholdDate: Long = nowUtcEpoch() - TimeUnit.DAYS.toSeconds(90),
    ) : AnaliticsSelectPromotion?

    @Upsert
    suspend fun upsertSelectPromotion(item: AnaliticsSelectPromotion)


    @Query(
        "DELETE FROM AnaliticsSelectPromotion " +
                "WHERE firstTimeClick < :thresholdDate"
    )
    /**
     * The default threshold is 90 days before now in epoch seconds. Rows whose firstTimeClick is
     * earlier than that are deleted.
     */
    fun clearArchival(thresholdDate: Long = nowUtcEpoch() - TimeUnit.DAYS.toSeconds(90))
}
