package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.regulations.Regulations
import pl.lanrator.data.regulations.RegulationsType

@Dao
interface RegulationsDao {

	/**
	 * Returns regulations that was already been displayed but user has not sent a confirmation to the server
	 */
	@Query("Select * from regulations where regulationsDisplayed = 1 and regulationsSent = 0")
	suspend fun getUnsentRegulations(): List<Regulations>

	/**
	 * Returns regulations that need to be displayed
	 */
	@Query("Select * from regulations where regulationsDisplayed = 0")
	suspend fun getUndisplayedRegulations(): List<Regulations>

	/**
	 * Returns regulations with specific type
	 */
	@Query("Select * from regulations where regulationsType = :regulationsType")
	suspend fun getRegulationsByType(regulationsType: RegulationsType): Regulations

	/**
	 * Insert multiple regulations
	 */
	@Insert
	suspend fun insertAll(regulations: List<Regulations>)

	/**
	 * Removes regulations from the local database.
	 * Needs to be runTransactional with [insertAll]
	 */
	@Query("Delete from regulations")
	suspend fun deleteAll()

	/**
	 * [deleteAll] and [insertAll] in single transaction (so other threads will never see not-yet-inserted data - even if they query while you are replacing)
	 */
	@Transaction
	suspend fun replaceAll(lists: List<Regulations>) {
		// Runs inside the transaction from @Transaction; if insertAll throws, the delete is rolled
		// back and the old rows stay.
		deleteAll()
		// An empty list leaves the table empty. A duplicate key in the list fails the plain
		// @Insert and rolls back the whole replace.
		insertAll(lists)
	}

	/**
	 * Updates regulations date when the regulations had been accepted
	 */
	@Query("UPDATE regulations SET regulationsDate = :acceptDate, regulationsDisplayed = 1 WHERE regulationsId = :regulationsId")
	suspend fun updateRegulationsDate(
		acceptDate: Long,
		regulationsId: Int
	)

	/**
	 * Updates regulations sent status to true
	 * if the regulations had been sent
	 */
	@Query("UPDATE regulations SET regulationsSent = 1 WHERE regulationsId = :regulationsId")
	suspend fun updateRegulationsSent(regulationsId: Int)
}
