/*
 * Room access for contractors and their terms of payments. It offers reactive and one-shot reads,
 * bulk inserts that overwrite rows on key conflict, and transactional methods that clear a table
 * before refilling it. The relation reads run in a transaction so that a contractor and its terms
 * come from one consistent snapshot.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.ContractorWithTermsOfPayments
import pl.lanrator.data.contractor.TermsOfPayments

@Dao
interface ContractorDao {

    @Query("SELECT * FROM contractors")
    fun getAll(): Flow<List<Contractor>>

    @Query("SELECT * FROM contractors WHERE user = :id")
    suspend fun getById(id: String): Contractor?

    @Transaction
    @Query("SELECT * FROM contractors WHERE user = :id")
    fun getContractorWithTermsOfPaymentsById(id: String): ContractorWithTermsOfPayments?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Contractor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTermsOfPayments(list: List<TermsOfPayments>)

    @Transaction
    suspend fun insertTermsOfPaymentsForContractor(contractorId: String, termsOfPaymentsList: List<TermsOfPayments>) {
        // This clears every terms row, not just this contractor's, and the transaction rolls the
        // clearing back if the insert throws.
        deleteTermsOfPayments()
        // Only entries whose termsOfPaymentsId equals contractorId are kept, so if none match the
        // table is left empty.
        insertTermsOfPayments(termsOfPaymentsList.filter { it.termsOfPaymentsId == contractorId })
    }

    @Transaction
    suspend fun replaceAll(list: List<Contractor>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Yields 1 when the table has any row, otherwise 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM terms_of_payments LIMIT 1);")
    suspend fun getTermsOfPayments(): Int

    @Query("DELETE FROM contractors")
    suspend fun deleteAll()

    @Query("DELETE FROM terms_of_payments")
    suspend fun deleteTermsOfPayments()

    @Transaction
    @Query("SELECT * FROM contractors")
    fun getContractorsWithTermsOfPayments(): List<ContractorWithTermsOfPayments>
}
