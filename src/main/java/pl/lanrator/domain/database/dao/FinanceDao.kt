/*
 * Room access to the CreditLimits and Invoices tables: plain and raw reads, bulk inserts that
 * replace rows on key conflict, and full-table deletes. The two replace methods pair a delete with
 * an insert in one transaction, so an insert failure also rolls back the delete. Invoice counts
 * come either as a one-shot count filtered by status or as a Flow that re-emits whenever Invoices
 * changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.finance.CreditLimits

@Dao
interface FinanceDao {

    @Query("SELECT * FROM CreditLimits")
    suspend fun get(): CreditLimits?

    @RawQuery
    suspend fun rawQuery(query: SimpleSQLiteQuery): List<Invoice>

    @RawQuery
    suspend fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    @Query("SELECT * FROM Invoices")
    suspend fun getInvoices(): List<Invoice>

    @Query("SELECT * FROM Invoices WHERE invoiceNumber = :id")
    suspend fun getInvoiceById(id: Int): Invoice?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: CreditLimits?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Invoice>?)

    @Query("DELETE FROM CreditLimits")
    suspend fun deleteAll()

    @Query("DELETE FROM Invoices")
    suspend fun deleteAllInvoices()

    @Transaction
    suspend fun replaceAll(list: CreditLimits?) {
        deleteAll()
        insertAll(list)
    }

    @Transaction
    suspend fun replaceAllInvoices(list: List<Invoice>) {
        deleteAllInvoices()
        insertAll(list)
    }

    /**
     * The status column is cast to text before comparing, so the default "Expired" matches rows
     * whose stored status reads as that text; the result is 0 when none match.
     */
    @Query(
        "SELECT COUNT(*) " +
        "FROM Invoices " +
        "WHERE CAST(status AS TEXT) = :status"
    )
    suspend fun getInvoicesAfterDeadlineCount(status: String = "Expired"): Int

    @Query(
        "SELECT COUNT(*) " +
        "FROM Invoices"
    )
    /**
     * This is not a suspend function: Room's Flow runs the count on collection and again after
     * each write to Invoices.
     */
    fun getInvoicesCountFlow(): Flow<Int>
}
