package pl.lanrator.domain.user

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.Attribute
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.user.ClearFirebaseEventWrapper
import pl.lanrator.domain.analitics.events.user.UserSessionChangedEvent
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.database.dao.UserRankTypeDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse
import pl.lanrator.domain.synchronization.report.UserLoginInfo
import timber.log.Timber

/**
 * The session row (id 0 in UserSessionDao) is the source of truth; every change is written there
 * first and then published on [session], while the registered OnUserChangeTasks are told about
 * logins, logouts and contractor changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UserServiceImpl(
    private val sessionDao: UserSessionDao,
    private val contractorDao: ContractorDao,
    private val hallDao: HallDao,
    private val userLoginInfoDao: UserLoginInfoDao,
    private val userRankTypeDao: UserRankTypeDao,
    private val analiticsService: AnaliticsService,
    private val applicationService: ApplicationService,
    private val inPreview: Boolean
) : UserService, KoinComponent {
    private val Log = Timber.tag("UserService")
    private val scope = GlobalScope
    private val mutex = Mutex()

    private val _session = MutableStateFlow<UserSession?>(null)
    override val session: StateFlow<UserSession?> = _session.asStateFlow()

    override val salesRepSession: StateFlow<UserSalesRepSession?> = session
        .map { it?.login to (it?.businessUnit ?: "N/A") }
        .distinctUntilChanged()
        .flatMapLatest { (login, businessUnit) ->
            if (login == null) flowOf(null) else sessionDao.salesRepFlow(login, businessUnit)
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val loginInfo: StateFlow<UserLoginInfo?> = userLoginInfoDao.getUserLoginInfo()
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val userRankType: StateFlow<RankTypeUserResponse?> = userRankTypeDao.getUserRankType()
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val isHallManager: StateFlow<Boolean> = loginInfo
        .map { it?.isHallManager == true }
        .stateIn(scope, SharingStarted.Eagerly, false)

    override val contractor: StateFlow<Contractor?> = session
        .map { it?.contractorId }
        .distinctUntilChanged()
        .flatMapLatest { id ->
            if (id == null) flowOf(null) else contractorDao.getAll().map { list -> list.firstOrNull { it.id == id } }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val hall: StateFlow<Hall?> = session
        .map { it?.hallId }
        .distinctUntilChanged()
        .flatMapLatest { id -> if (id == null) flowOf(null) else hallDao.getByIdFlow(id) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Fenix can be read only once the app has configured it, which is done before any activity
     * (and so any workflow other than Initializing) starts.
     */
    private val fenixUser: StateFlow<FenixCurrentUser?> = flow {
        if (inPreview) return@flow emit(null)
        applicationService.workflow.first { it !is Workflow.Initializing }
        emitAll(Fenix.getUserFlow())
    }.stateIn(scope, SharingStarted.Eagerly, null)

    // The user holds one of the preset's AKW attribute keys.
    override val isAKW: StateFlow<Boolean> = fenixUser
        .map { user -> user?.attributes.orEmpty().any { it.key in BuildConfig.PRESET.akw().attributeKeys } }
        .stateIn(scope, SharingStarted.Eagerly, false)

    // The attribute that puts the user in the customers' selling channel; null for employees.
    override val isShopRank: StateFlow<Attribute?> = fenixUser
        .map { user ->
            user?.info?.userAttributes.orEmpty().flatMap { it.attributes.orEmpty() }
                .firstOrNull { attribute -> attribute.values.orEmpty().any { it.key == BuildConfig.PRESET.fenixAttributes.customerSellingChannelId } }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    // The login report, which the sync's last task stores; until then the login's user info tells
    // a sales representative by the employees' selling channel, so the first sync runs as one.
    override val isSalesRepresentative: StateFlow<Boolean> = combine(loginInfo, fenixUser) { info, user ->
        info?.isSalesRepresentative ?: user?.attributes.orEmpty().any { it.key == BuildConfig.PRESET.fenixAttributes.employeeSellingChannelId }
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val tasks: List<OnUserChangeTask>
        get() = getKoin().getAll<OnUserChangeTask>()

    override fun init() {
        if (inPreview) return
        // Read at once, so the login screen can already tell whether a session is held.
        _session.value = runBlocking(Dispatchers.IO) { sessionDao.current() }
        Log.i("Session restored for ${_session.value?.login}")

        // Token refreshes done by Fenix are copied into the session of the same login.
        scope.launch {
            applicationService.workflow.first { it !is Workflow.Initializing }
            Fenix.credentials.loggedState.collect { logged ->
                if (logged == null || logged.token.isEmpty()) return@collect
                mutex.withLock {
                    val current = _session.value ?: return@withLock
                    if (current.login == logged.login && current.accessToken != logged.token) {
                        save(current.copy(accessToken = logged.token, refreshToken = logged.refreshToken))
                    }
                }
            }
        }
    }

    override suspend fun login(login: String, token: String, refresh: String) {
        mutex.withLock {
            val previous = sessionDao.current()
            val updated = if (previous?.login == login) {
                previous.copy(accessToken = token, refreshToken = refresh)
            } else {
                UserSession(login = login, accessToken = token, refreshToken = refresh)
            }
            tasks.forEach { task -> previous?.let { task.onBeforeUpdated(it, updated) } }
            save(updated)
            if (previous?.login != login) {
                tasks.filter { it.shouldRun() }.forEach { it.onLogin(updated) }
            }
            analiticsService.report { UserSessionChangedEvent(updated) }
        }
    }

    override suspend fun logout() {
        mutex.withLock {
            val current = _session.value ?: sessionDao.current() ?: UserSession()
            tasks.filter { it.shouldRun() }.forEach { it.onLogout(current) }
            sessionDao.delete()
            sessionDao.deleteSalesRep()
            userLoginInfoDao.deleteUserLoginInfo()
            userRankTypeDao.deleteUserRankType()
            _session.value = null
            analiticsService.report { ClearFirebaseEventWrapper(current) }
        }
    }

    override suspend fun updateContractorCount(count: Int) {
        mutex.withLock {
            val current = _session.value ?: return
            if (current.contractorsCount != count) save(current.copy(contractorsCount = count))
        }
    }

    override suspend fun updateContractorId(contractorId: String, businessUnit: String) {
        mutex.withLock {
            val previous = _session.value ?: return
            if (previous.contractorId == contractorId && previous.businessUnit == businessUnit) return
            val updated = previous.copy(contractorId = contractorId, businessUnit = businessUnit)
            tasks.forEach { it.onBeforeUpdated(previous, updated) }
            sessionDao.updateSalesRepSessionBusinessUnit(businessUnit)
            save(updated)
            tasks.filter { it.shouldRun() }.forEach { it.onContractorChanged(updated) }
            analiticsService.report { UserSessionChangedEvent(updated) }
        }
    }

    override suspend fun updateCurrentHall(currentHallId: String?) {
        mutex.withLock {
            val current = _session.value ?: return
            if (current.hallId != currentHallId) save(current.copy(hallId = currentHallId))
        }
    }

    override suspend fun getDeviceId(): String = Cfg.advertisingIdentifier.get()

    private suspend fun save(updated: UserSession) {
        sessionDao.upsert(updated)
        _session.value = updated
    }
}
