/*
 * Wraps another UserService and forwards each overridden member to it, except
 * isSalesRepresentative, which is fixed at true. The wrapper keeps no state of its own. Every
 * getter reads through to oldService each time it is accessed, so callers see the wrapped
 * service's current flows and values. Any order of calls the wrapped service needs, such as
 * calling init before anything else, still applies unchanged.
 */
package pl.lanrator.domain.user.mock

import com.fendedex.fenix.v2.data.models.login.Attribute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse
import pl.lanrator.domain.synchronization.report.UserLoginInfo
import pl.lanrator.domain.user.UserService

/**
 * oldService supplies all session, contractor, hall and login data; only the sales-representative
 * flag is taken from this wrapper.
 */
class MockSalesRepresentativeUserService(
    private val oldService: UserService
) : UserService {
    /**
     * No reference to the MutableStateFlow is kept, so this flow emits true and can never change,
     * whatever the wrapped service reports.
     */
    override val isSalesRepresentative: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * These are getters rather than initialised properties, so each access asks oldService again
     * instead of caching the flow it returned at construction.
     */
    override val contractor: StateFlow<Contractor?>
        get() = oldService.contractor
    override val contractorId: String
        get() = oldService.contractorId

    override suspend fun getDeviceId(): String {
        return oldService.getDeviceId()
    }

    override val hall: StateFlow<Hall?>
        get() = oldService.hall
    override val login: String
        get() = oldService.login
    override val loginHashed: String
        get() = oldService.loginHashed
    override val loginInfo: StateFlow<UserLoginInfo?>
        get() = oldService.loginInfo

    override val ownerId: String get() = oldService.ownerId

    override val salesRepSession: StateFlow<UserSalesRepSession?>
        get() = oldService.salesRepSession
    override val session: StateFlow<UserSession?>
        get() = oldService.session
    override val userRankType: StateFlow<RankTypeUserResponse?>
        get() = oldService.userRankType

    /**
     * Initialisation is left entirely to oldService; the wrapper adds no setup of its own.
     */
    override fun init() {
        oldService.init()
    }

    override val isAKW: StateFlow<Boolean>
        get() = oldService.isAKW
    override val isHallManager: StateFlow<Boolean>
        get() = oldService.isHallManager
    override val isShopRank: StateFlow<Attribute?>
        get() = oldService.isShopRank

    override suspend fun login(login: String, token: String, refresh: String) {
        return oldService.login(login, token, refresh)
    }
    override suspend fun logout() {
        oldService.logout()
    }

    override suspend fun session(): UserSession? {
        return oldService.session()
    }

    override suspend fun updateContractorCount(count: Int) {
        oldService.updateContractorCount(count)
    }

    override suspend fun updateContractorId(contractorId: String, businessUnit: String) {
        oldService.updateContractorId(contractorId, businessUnit)
    }

    override suspend fun updateCurrentHall(currentHallId: String?) {
        oldService.updateCurrentHall(currentHallId)
    }

}
