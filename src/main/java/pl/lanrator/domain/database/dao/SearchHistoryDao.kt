/*
 * Room DAO for recent search phrases, scoped by owner and name space. It upserts phrases, clears
 * them per owner, observes the newest ones and prunes old entries.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.todayUtc

@Dao
interface SearchHistoryDao : KoinComponent{

    @Upsert
    suspend fun upsert(item : SearchHistory)

    @Query("DELETE FROM SearchHistory WHERE owner = :ownerId AND nameSpace = :nameSpace")
    suspend fun deleteAllByOwner(ownerId : String, nameSpace: SearchHistory.NameSpace = SearchHistory.NameSpace.Offer)

    /**
     * The returned Flow emits again whenever the query result may have changed. By default it
     * gives at most the six newest Offer entries.
     */
    @Query("SELECT * FROM SearchHistory WHERE owner = :ownerId AND nameSpace = :nameSpace ORDER BY timestamp DESC LIMIT :limit")
    fun getByOwner(ownerId : String, nameSpace: SearchHistory.NameSpace = SearchHistory.NameSpace.Offer, limit : Int = 6) : Flow<List<SearchHistory>>

    /**
     * The default cutoff is 60 days before the start of today in UTC, in epoch seconds.
     */
    @Query("DELETE FROM SearchHistory WHERE SearchHistory.timestamp < :timestamp")
    suspend fun deleteOldHistory(timestamp : Long = todayUtc().atStartOfDay().minusDays(60).toEpochSecondsUtc())

}
