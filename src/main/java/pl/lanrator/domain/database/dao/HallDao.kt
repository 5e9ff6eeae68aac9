/*
 * Room access to cached Hall rows and to per-contractor LastSelectedHall rows. Hall is refreshed
 * wholesale through replaceAll, and single halls are read by id, by id list or as Flows.
 * LastSelectedHall rows link a contractorId to a hallId. getSelectedHall joins the two tables, and
 * its default contractor comes from a UserService pulled from the root Koin scope.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.hallSelector.LastSelectedHall
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.rootKoinScope

@Dao
interface HallDao {

    /**
     * This is a getter with no backing field, so each access asks the Koin scope again; it is only
     * read as the default for getSelectedHall.
     */
    private val userService: UserService
        get() = rootKoinScope().get()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Hall?>)

    @Query("SELECT * FROM Hall")
    suspend fun getAll(): List<Hall?>?

    @Query("SELECT * FROM Hall")
    fun getAllFlow(): Flow<List<Hall>?>

    @Query("SELECT * FROM Hall WHERE id = :id")
    suspend fun getById(id: String): Hall?

    @Query("SELECT * FROM Hall WHERE id = :id")
    fun getByIdFlow(id: String): Flow<Hall?>

    @Query("SELECT * FROM Hall WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String?>): List<Hall?>?

    @Query("DELETE FROM Hall")
    suspend fun deleteAll()

    /**
     * A null list leaves Hall empty; the delete and the insert share one transaction.
     */
    @Transaction
    suspend fun replaceAll(list: List<Hall?>?) {
        deleteAll()
        if (list != null) {
            insertAll(list)
        }
    }

    @Query("SELECT * FROM LastSelectedHall WHERE contractorId = :contractorId")
    suspend fun getActualHall(contractorId: String): LastSelectedHall?

    @Query("UPDATE LastSelectedHall SET isLastSelectedHall = 0 WHERE contractorId = :contractorId")
    suspend fun setAllActualHallToFalse(contractorId: String)

    /**
     * A null hallID compares with SQL "= NULL", which is never true, so nothing is deleted.
     */
    @Query("DELETE FROM LastSelectedHall WHERE hallId = :hallID AND contractorId = :contractorId")
    suspend fun deleteLastSelectedHall(contractorId: String, hallID: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLastSelectedHall(hall: LastSelectedHall?)

    /**
     * Unlike its neighbours this is blocking, and it wipes the rows of every contractor.
     */
    @Query("DELETE FROM LastSelectedHall")
    fun deleteSelectedHalls()

    /**
     * This returns every hall linked to the contractor in LastSelectedHall, whatever its
     * isLastSelectedHall flag says. It is a blocking call.
     */
    @Query("SELECT * FROM Hall WHERE id IN (SELECT hallId FROM LastSelectedHall WHERE contractorId = :contractorId)")
    fun getSelectedHall(contractorId: String = userService.contractorId): List<Hall>
}
