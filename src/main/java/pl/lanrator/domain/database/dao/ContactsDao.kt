/*
 * Declares Room access to the Contact and PhContact tables, with transactional helpers that clear
 * a table and then refill it, so the delete and the insert succeed or fail together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contact.Contact
import pl.lanrator.data.phContact.PhContactResponse

@Dao
interface ContactsDao {
    @Query("DELETE FROM Contact")
    suspend fun deleteAll()

    /**
     * ABORT makes a duplicate key fail the insert; inside replaceAll the transaction then rolls
     * back, so the earlier delete is undone as well.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(list: List<Contact>)

    @Transaction
    suspend fun replaceAll(list: List<Contact>) {
        deleteAll()
        insertAll(list)
    }

    @Query("SELECT * FROM Contact")
    suspend fun getAll(): List<Contact>

    /**
     * The default argument selects the support contact; LIMIT 1 returns the first match, or null
     * if none.
     */
    @Query("SELECT * FROM Contact WHERE type = :type LIMIT 1")
    suspend fun getCustomerSupport(type: String = "CustomerSupport"): Contact?

    @Query("SELECT * FROM Contact WHERE type IS NULL LIMIT 1")
    suspend fun getSalesAssistant(): Contact?

    @Query("DELETE FROM PhContact")
    suspend fun deleteAllPhContact()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhContact(contact: PhContactResponse)

    /**
     * The nullable type lets the flow emit null while the table is empty.
     */
    @Query("SELECT * FROM PhContact")
    fun getPhContact(): Flow<PhContactResponse?>

    @Transaction
    suspend fun replacePhContact(contact: PhContactResponse?) {
        deleteAllPhContact()
        if (contact != null) {
            insertPhContact(contact)
        }
    }
}
