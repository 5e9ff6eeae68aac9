/*
 * Declares Room access to news elements and their categories. Elements are inserted, replaced all
 * at once, or read newest-first by createDate as NewsAndCategories. The whole-table reads and
 * replacement run inside transactions.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.news.NewsAndCategories
import pl.lanrator.data.news.NewsCategory
import pl.lanrator.data.news.NewsElement

@Dao
interface NewsDao {
    @Insert
    suspend fun insertAll(list: List<NewsElement>)

    /**
     * The delete and insert share one transaction, so if the insert fails the old elements are
     * kept.
     */
    @Transaction
    suspend fun replaceAll(list: List<NewsElement>) {
        deleteAll()
        insertAll(list)
    }
    @Query(value = "DELETE FROM NewsElement")
    suspend fun deleteAll()

    @Transaction
    @Query(value = "SELECT * FROM NewsElement ORDER BY createDate DESC")
    suspend fun getAll(): List<NewsAndCategories>

    @Query(value = "SELECT id FROM NewsElement ORDER BY createDate DESC")
    suspend fun getIds(): List<Int>

    /**
     * Walks ids newest-first. With ids [9, 7, 4], id 7 gives 4, id 4 gives null because it is the
     * oldest, and an id not in the list also gives null.
     */
    suspend fun getNextId(id: Int):Int? {
        val ids = getIds()
        val index = ids.indexOf(id)
        if (index==-1) return null
        if ((index+1) in ids.indices) return ids[index+1]
        else return null
    }

    @Transaction
    @Query(value = "SELECT * FROM NewsElement  WHERE id = :id LIMIT 1")
    suspend fun getById(id: Int): NewsAndCategories?

    @Insert
    suspend fun insertAllTags(items: List<NewsCategory>)

}
