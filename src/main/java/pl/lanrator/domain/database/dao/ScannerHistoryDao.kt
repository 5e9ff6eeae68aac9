/*
 * Room DAO for scanner history. It prunes entries added before today, upserts single entries and
 * deletes entries by ware id. It reads history joined to offers of the same owner and basket type:
 * an 8-character wareId is matched against Offer.wrId and a 12-character one against Offer.vc, and
 * the results are merged newest first.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import pl.lanrator.data.scanner.ScannerHistory
import pl.lanrator.domain.database.query.ScannerHistoryAndOffer
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.todayUtc

@Dao
interface ScannerHistoryDao {

    /**
     * The default cutoff is the start of today in UTC, in epoch seconds, so every row added on an
     * earlier day is removed.
     */
    @Query("DELETE FROM ScannerHistory WHERE ScannerHistory.added < :timestamp")
    suspend fun deleteOldHistory(timestamp : Long = todayUtc().atStartOfDay().toEpochSecondsUtc())

    @Upsert
    suspend fun upsert(item : ScannerHistory)

    @Transaction
    @Query(
        "SELECT * FROM ScannerHistory " +
                "INNER JOIN Offer ON (ScannerHistory.ownerId = Offer.ownerId AND ScannerHistory.basketTypeId = Offer.basketTypeId AND LENGTH(ScannerHistory.wareId) = 8) " +
                "WHERE wareId = Offer.wrId AND ScannerHistory.ownerId LIKE :ownerId AND ScannerHistory.basketTypeId LIKE :basketTypeId " +
                "UNION " +
                "SELECT * FROM ScannerHistory " +
                "INNER JOIN Offer ON (ScannerHistory.ownerId = Offer.ownerId AND ScannerHistory.basketTypeId = Offer.basketTypeId AND LENGTH(ScannerHistory.wareId) = 12) " +
                "WHERE wareId = Offer.vc AND ScannerHistory.ownerId LIKE :ownerId   AND ScannerHistory.basketTypeId LIKE :basketTypeId " +
                "ORDER BY ScannerHistory.added DESC"
    )
    /**
     * UNION drops duplicate rows across both branches. Because LIKE is used, `%` or `_` in ownerId
     * or basketTypeId act as wildcards.
     */
    suspend fun getAll(ownerId : String, basketTypeId : String) : List<ScannerHistoryAndOffer>

    /**
     * With the default `empty` argument the length test is skipped and any row with this exact
     * wareId, owner and basket type is deleted; any other value limits deletion to ids whose
     * length is not 8.
     */
    @Query("DELETE FROM ScannerHistory WHERE (:empty IS '' OR Length(wareId) != 8) AND wareId IS :wareId AND ownerId IS :ownerId AND basketTypeId IS :basketTypeId")
    suspend fun deleteRegularByWareId(wareId : String, ownerId : String, empty : String = "", basketTypeId : String)

    /**
     * Same as deleteRegularByWareId, except a non-default `empty` limits deletion to ids whose
     * length is not 12.
     */
    @Query("DELETE FROM ScannerHistory WHERE (:empty IS '' OR Length(wareId) != 12) AND wareId IS :wareId AND ownerId IS :ownerId AND basketTypeId IS :basketTypeId")
    suspend fun deleteWeightedByWareId(wareId : String, ownerId : String, empty : String = "", basketTypeId : String)

    @Query("DELETE FROM ScannerHistory")
    suspend fun deleteAll()
}
