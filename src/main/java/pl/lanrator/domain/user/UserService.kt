/*
 * Declares the contract for the current user's state. Session, sales-rep session, rank, shop rank,
 * hall, contractor and login info are exposed as StateFlows, so observers always have a current
 * value and get later changes. Suspend methods log in and out and update the contractor, its count
 * and the current hall. The string getters read the current session snapshot at call time.
 */
package pl.lanrator.domain.user

import com.fendedex.fenix.v2.data.models.login.Attribute
import kotlinx.coroutines.flow.StateFlow
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse
import pl.lanrator.domain.synchronization.report.UserLoginInfo

interface UserService {
    val session: StateFlow<UserSession?>
    val salesRepSession: StateFlow<UserSalesRepSession?>
    val userRankType: StateFlow<RankTypeUserResponse?>

    val isShopRank: StateFlow<Attribute?>

    val isAKW: StateFlow<Boolean>

    // Callers read these flags both as properties and as functions; the functions return the same flows.
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isShopRankFlow")
    fun isShopRank(): StateFlow<Attribute?> = isShopRank
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isAKWFlow")
    fun isAKW(): StateFlow<Boolean> = isAKW
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isHallManagerFlow")
    fun isHallManager(): StateFlow<Boolean> = isHallManager
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isSalesRepresentativeFlow")
    fun isSalesRepresentative(): StateFlow<Boolean> = isSalesRepresentative

    /**
     * Returns the flow's current value without waiting for a change; null whenever no session is
     * held.
     */
    suspend fun session(): UserSession? = session.value

    fun init()
    suspend fun logout()
    /**
     * All three parameters are Strings, so swapping token and refresh still compiles; pass them in
     * this order.
     */
    suspend fun login(login:String,token:String,refresh:String)
    suspend fun updateContractorCount(count: Int)
    suspend fun updateContractorId(contractorId: String,businessUnit:String)
    suspend fun updateCurrentHall(currentHallId : String?)
    val contractor: StateFlow<Contractor?>

    val loginInfo: StateFlow<UserLoginInfo?>

    val hall: StateFlow<Hall?>
    /**
     * On the JVM the hall property already compiles to getHall(), so this function needs its own
     * JVM name to avoid a signature clash.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("getHallFlow")
    fun getHall(): StateFlow<Hall?> = hall

    /**
     * Like the getters below, falls back to an empty string when there is no session, so callers
     * cannot tell a missing session from an empty field.
     */
    val login: String
        get() = session.value?.login ?: ""

    val ownerId: String
        get() = session.value?.ownerId ?: ""

    val isHallManager:StateFlow<Boolean>

    val isSalesRepresentative: StateFlow<Boolean>

    val loginHashed: String
        get() = session.value?.loginHashed ?: ""

    val contractorId: String
        get() = session.value?.contractorId  ?: ""

    suspend fun getDeviceId() : String
}
