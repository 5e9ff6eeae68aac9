/*
 * Drives a screen that shows a grouped side menu and reacts to hall selection. The `state` flow
 * carries contractor, user, login, hall and sales-representative data, and `uiEventChannel`
 * carries one-shot events to the UI. `init` loads the session's hall and fills user data, then
 * starts three side-menu sync tasks when online. Choosing a hall does not change `state`; it sets
 * a sync flag and emits an event asking the UI to open a sync dialog.
 */
package pl.lanrator.ui.screens.velviLio

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.data.sideMenu.SideMenuPositionWithCount
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.SideMenuAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuDataSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.now
import pl.lanrator.ui.screens.sideMenu.components.SideMenuItem

@Factory
class VelviLioViewModel(
    private val userService: UserService,
    private val syncService: SyncService,
    private val baskets: Baskets,
    private val hallDao: HallDao,
    private val sideMenuDao: SideMenuDao,
    private val connectivityService: ConnectivityService,
) : HurtModel {

    private val _state = MutableStateFlow(VelviLioState())
    val state: StateFlow<VelviLioState> = _state.asStateFlow()

    /**
     * Created with no capacity, so `send` suspends until a collector takes the event, and
     * `trySend` delivers only when a collector is already waiting; otherwise the event is dropped.
     */
    private val _uiEventChannel = Channel<VelviLioUiEvent>()
    val uiEventChannel: Flow<VelviLioUiEvent> = _uiEventChannel.receiveAsFlow()

    /**
     * `flatMapLatest` drops the previous DAO query whenever the basket type changes. `elements`
     * builds on this flow: a null `dateFrom` counts as 0 and a null `dateTo` as `Long.MAX_VALUE`,
     * and groups are ordered by their first element's `order`. For example, header A whose first
     * item has order 5 and header B whose first has order 2 yield B, B's items, A, A's items. A
     * null header becomes an empty-titled `Header`.
     */
    private val menuPositions: StateFlow<List<SideMenuPositionWithCount>> = baskets.type
        .flatMapLatest { type -> sideMenuDao.getVisibleMenuElements(type.salesChannelType) }
        .stateIn(screenModelScope, SharingStarted.Eagerly, listOf())

    // Active menu positions grouped by header, each group preceded by its Header element
    val elements = menuPositions
        .map { menuPositions ->
            menuPositions
                .filter { (it.item.dateFrom ?: 0) <= now() && (it.item.dateTo ?: Long.MAX_VALUE) >= now() }
                .filter {
                    // Tallerio are shown only when at least one count is positive
                    it.item.elementType != ElementType.Tallerio || it.count.any { item -> item.count > 0 }
                }
                .groupBy { it.item.header }
                .toList()
                .sortedBy { (_, elements) ->
                    elements.firstOrNull()?.item?.order ?: Int.MAX_VALUE
                }
                .flatMap { (key, elements) ->
                    listOf(
                        Header(key ?: ""),
                        *(
                                elements.map { item ->
                                    SideMenuItem(
                                        item.item,
                                        item.count.firstOrNull { it.channel == item.item.salesChannel }?.count?.toInt()
                                    )
                                }.toTypedArray()
                                )
                    )
                }
        }.stateIn(screenModelScope, SharingStarted.Eagerly, listOf())

    private fun initComponents() {
        screenModelScope.launch {
            _state.update {
                it.copy(
                    currentContractor = userService.contractor.value,
                    currentUser = userService.session(),
                    login = userService.login
                )
            }
        }
        // Runs in parallel with the state update above, not after it.
        updateSideMenuData()
    }

    private suspend fun navigateToSync(hallId: String) {
        // Sets a global flag before the event, so it is already set when the dialog opens.
        Cfg.Flags.syncCurrentVersion.value = "user requested sync"
        _uiEventChannel.send(VelviLioUiEvent.OpenDialogWithNavigateToSync(hallId))
    }

    private fun updateSideMenuData() {
        // Connectivity is read once per call; when offline, nothing is scheduled and nothing
        // retries here.
        if (connectivityService.isOnline.value) {
            screenModelScope.launch {
                // The three task specs are started together in one `start` call, and this
                // coroutine suspends until `await` completes; the result is not used.
                syncService.start(
                    screenModelScope,
                    SyncService.TaskSpec(SideMenuSyncTask::class, null, null),
                    SyncService.TaskSpec(SideMenuAccessSyncTask::class, null, null),
                    SyncService.TaskSpec(SideMenuDataSyncTask::class, null, null),
                ).await()
            }
        }
    }

    fun init() {
        screenModelScope.launch {
            // Without a session or hall id, `currentHall` becomes null.
            val hall = userService.session()?.hallId?.let { hallDao.getById(it) }
            _state.update {
                it.copy(currentHall = hall, isSalesRepresentative = userService.isSalesRepresentative.value)
            }
        }
        // Called right away, so the hall lookup and `initComponents` run as independent coroutines
        // with no ordering between them.
        initComponents()
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun sendStoreUiEvent(event: VelviLioUiEvent) {
        _uiEventChannel.trySend(event)
    }

    fun setCurrentHallById(id: String) {
        // Runs on the IO dispatcher, where `send` may suspend until the UI collects the event.
        screenModelScope.launch(Dispatchers.IO) {
            navigateToSync(id)
        }
    }

}
