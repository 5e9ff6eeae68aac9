/*
 * Room interface for cached complaint data in the complaints, complaintsd, complaint_box,
 * complaint_boxr and complaint_id_response tables. Each replace method clears one table and writes
 * the new rows in one transaction, so a caller refreshes a cache with a single call. Reads return
 * one-shot lists or counts, except the complaints count, which is a Flow.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.data.complaints.ComplaintBoxResponse
import pl.lanrator.data.complaints.ComplaintIdResponse
import pl.lanrator.data.complaints.ComplaintWithDocuments
import pl.lanrator.data.complaints.Complaints
import pl.lanrator.data.complaints.ComplaintsListDocument

@Dao
interface ComplaintsDao {
    /**
     * Delete and insert share one transaction, so if the insert fails the delete is rolled back,
     * and readers never see the table empty between the two steps.
     */
    @Transaction
    suspend fun replaceAll(lists: List<Complaints>) {
        deleteAll()
        insertAll(lists)
    }

    @Transaction
    suspend fun replaceComplaintBoxAll(lists: List<ComplaintBox>) {
        deleteComplaintBoxAll()
        insertComplaintBoxAll(lists)
    }

    @Transaction
    suspend fun replaceComplaintBoxResponse(lists: ComplaintBoxResponse) {
        deleteComplaintBoxResponse()
        insertComplaintBoxResponse(lists)
    }

    @Transaction
    suspend fun replaceAllComplaintIdResponse(complaintIds: List<ComplaintIdResponse>) {
        deleteAllComplaintIdResponse()
        insertAllComplaintIdResponse(complaintIds)
    }

    @Transaction
    suspend fun replaceAllDocuments(documents: List<ComplaintsListDocument>) {
        deleteAllDocuments()
        insertAllDocuments(documents)
    }

    @Transaction
    @Query("SELECT * FROM complaints")
    suspend fun getAllComplaints(): List<ComplaintWithDocuments>

    /**
     * Takes no ids and has no WHERE clause, so it returns every row of complaintsd.
     */
    @Transaction
    @Query("SELECT * FROM complaintsd")
    suspend fun getComplaintsByIds(): List<ComplaintWithDocuments>

    @Query("SELECT * FROM complaint_box")
    suspend fun getAllComplaintBox(): List<ComplaintBox>

    /**
     * Matches the exact status string 'in_progress' and returns 0 when no row matches.
     */
    @Query("SELECT COUNT(*) FROM complaint_box WHERE status = 'in_progress'")
    suspend fun getComplaintBoxInProgressCount(): Int

    /**
     * Not suspend: Room emits a new count after each committed write to complaints, such as one
     * per replaceAll.
     */
    @Query("SELECT COUNT(*) FROM complaints")
    fun getComplaintsCountFlow(): Flow<Int>

    /**
     * With REPLACE, a row whose primary key already exists is overwritten, and among duplicate
     * keys in one list the later item wins.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(lists: List<Complaints>)

    @Query("DELETE FROM complaints")
    suspend fun deleteAll()

    @Query("DELETE FROM complaintsd")
    suspend fun deleteAllDocuments()

    @Insert(onConflict = REPLACE)
    suspend fun insertComplaintBoxAll(list: List<ComplaintBox>)

    @Query("DELETE FROM complaint_box")
    suspend fun deleteComplaintBoxAll()

    @Insert(onConflict = REPLACE)
    suspend fun insertComplaintBoxResponse(list: ComplaintBoxResponse)

    @Query("DELETE FROM complaint_boxr")
    suspend fun deleteComplaintBoxResponse()

    @Insert(onConflict = REPLACE)
    suspend fun insertAllComplaintIdResponse(complaintIds: List<ComplaintIdResponse>)

    @Query("DELETE FROM complaint_id_response")
    suspend fun deleteAllComplaintIdResponse()

    @Insert(onConflict = REPLACE)
    suspend fun insertAllDocuments(documents: List<ComplaintsListDocument>)
}
