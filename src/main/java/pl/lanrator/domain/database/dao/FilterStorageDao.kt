/*
 * Keeps saved filter phrases as text rows keyed by identifier plus phraseKey. An upsert replaces
 * the row for an existing pair. Reads and deletes are limited to one identifier. The three
 * COUNT(*) > 0 checks look across all identifiers.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import org.koin.core.component.KoinComponent
import pl.lanrator.data.search.FilterStorage

@Dao
interface FilterStorageDao : KoinComponent {
    @Upsert
    suspend fun upsertLastItem(item: FilterStorage)

    /**
     * Returns null when no row matches; LIMIT 1 yields at most one row.
     */
    @Query("SELECT * FROM FilterStorage WHERE identifier = :identifier AND phraseKey = :key LIMIT 1")
    suspend fun getLastItemByKey(identifier: String, key: String): FilterStorage?

    @Query("SELECT * FROM FilterStorage WHERE identifier = :identifier")
    suspend fun getItems(identifier: String): List<FilterStorage>

    @Query("DELETE FROM FilterStorage WHERE identifier = :identifier")
    suspend fun deleteStorage(identifier: String)

    @Query("DELETE FROM FilterStorage WHERE identifier = :identifier AND phraseKey = :phraseKey")
    suspend fun deleteStorageForPhraseKey(identifier: String, phraseKey: String)

    @Query("DELETE FROM FilterStorage WHERE identifier = :identifier AND phraseKey in (:phraseKeys)")
    suspend fun deleteStorageForPhraseKeys(identifier: String, phraseKeys: List<String>)

    /**
     * A row whose phrase is the empty string counts as absent.
     */
    @Query("SELECT COUNT(*) > 0 FROM FilterStorage WHERE phraseKey = :phraseKey AND phrase != ''")
    suspend fun hasMatchingKey(phraseKey: String): Boolean

    @Query("SELECT COUNT(*) > 0 FROM FilterStorage WHERE phraseKey IN (:phraseKeys) AND phrase != ''")
    suspend fun hasAnyMatchingKeys(phraseKeys: List<String>): Boolean

    /**
     * Also skips phrases stored as '[]'. For example, rows (k1,'[]') and (k2,'x') with phraseKeys
     * [k2] give false.
     */
    @Query("SELECT COUNT(*) > 0 FROM FilterStorage WHERE phrase != '' AND phrase != '[]' and phraseKey NOT IN (:phraseKeys)")
    suspend fun checkAnyFilterInDbExceptKeys(phraseKeys: List<String>): Boolean
}
