/*
 * Declares the Room access methods for two session tables: user_session and
 * USER_SALES_REP_SESSION. It provides replace-on-conflict inserts, one-shot and Flow lookups,
 * deletes and a bulk update. The current session is whichever user_session row has currentSession
 * = 1. Mock implements the same interface with fixed results and no database.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.db.UserSession

@Dao
interface UserSessionDao {

    /**
     * With REPLACE, an insert whose key collides with an existing row deletes that row and stores
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(session: UserSalesRepSession)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(session: UserSession)

    /**
     * LIMIT 1 yields the first row matching both login and sapValue, or null when none matches.
     * The Flow re-emits when the table changes.
     */
    @Query("SELECT * FROM USER_SALES_REP_SESSION WHERE email =  :login AND sapValue = :businessUnit LIMIT 1")
    fun salesRepFlow(
        login: String,
        businessUnit: String,
    ): Flow<UserSalesRepSession?>

    @Query("SELECT * FROM USER_SALES_REP_SESSION WHERE email =  :login AND sapValue = :businessUnit LIMIT 1")
    suspend fun salesRep(
        login: String,
        businessUnit: String,
    ): UserSalesRepSession?

    @Query("SELECT * FROM user_session WHERE currentSession = 1 LIMIT 1")
    fun currenFlow(): Flow<UserSession?>

    /**
     * Returns null when no row has currentSession = 1. If several do, only one is returned.
     */
    @Query("SELECT * FROM user_session WHERE currentSession = 1 LIMIT 1")
    suspend fun current(): UserSession?

    @Query("DELETE FROM user_session WHERE currentSession = 1")
    suspend fun delete()

    /**
     * Clears every sales-rep session, whatever its email or sapValue.
     */
    @Query("DELETE FROM USER_SALES_REP_SESSION")
    suspend fun deleteSalesRep()

    /**
     * The statement has no WHERE clause, so it sets businessUnitSapValue on all rows. The lookups
     * above filter on sapValue, not businessUnitSapValue, so this update does not change which row
     * they match.
     */
    @Query("UPDATE USER_SALES_REP_SESSION SET businessUnitSapValue = :businessUnit")
    suspend fun updateSalesRepSessionBusinessUnit(businessUnit: String)

    /**
     * Every write and delete does nothing. current and currenFlow always give a session with login
     * "007", even after delete, and both sales-rep lookups always give null.
     */
    class Mock : UserSessionDao {
        override suspend fun upsert(session: UserSession) {}

        override suspend fun upsert(session: UserSalesRepSession) {}

        override fun currenFlow(): Flow<UserSession?> {
            return flowOf(
                UserSession(
                    login = "007",
                ),
            )
        }

        override suspend fun current(): UserSession? {
            return UserSession(
                login = "007",
            )
        }

        override suspend fun delete() {}

        override suspend fun deleteSalesRep() {}

        override suspend fun salesRep(
            login: String,
            businessUnit: String,
        ): UserSalesRepSession? {
            return null
        }

        override fun salesRepFlow(
            login: String,
            businessUnit: String,
        ): Flow<UserSalesRepSession?> {
            return flowOf(null)
        }

        override suspend fun updateSalesRepSessionBusinessUnit(businessUnit: String) {}

    }
}
