/*
 * Screen model for the all-promotions screen. It holds a search query, a list state with promotion
 * boxes and an access flag, and two filter sets, online and offline, that share one query flow.
 * The init block checks the permission and listens to two service event streams, reloading boxes
 * or refreshing filters when data changes. promotionsList merges the item flows of both filter
 * sets and picks one by connectivity. A typical load calls loadFilterData, which restores stored
 * filters, picks the active set, refreshes it and starts the all-promotions sync;
 * saveFiltersToStorage and deleteSavedFilters persist or clear whichever set is active.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.categoryPromotions
import pl.lanrator.domain.filters.storage.manufacturerPromotions
import pl.lanrator.domain.filters.storage.durationPromotions
import pl.lanrator.domain.filters.storage.durationPromotionsOffline
import pl.lanrator.domain.filters.storage.typePromotions
import pl.lanrator.domain.filters.storage.typePromotionsOffline
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.data.user.KnownUserPermission
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.AllPromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsSyncTask
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.offer.Effect
import pl.lanrator.ui.screens.offer.OfferSyncState
import pl.lanrator.ui.screens.promotions.IPromotionsFilters
import pl.lanrator.ui.screens.promotions.components.list.PromotionCategory
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItem
import pl.lanrator.ui.theme.Black as black

/**
 * Koin's Factory annotation registers this class so that each injection builds a new instance with
 * its own flows and filter sets.
 */
@Factory
class AllPromotionsViewModel(
    private val syncService: SyncService,
    private val allPromotionsDao: AllPromotionsDao,
    private val dayHitsDao: DayHitsDao,
    private val promotionsDao: PromotionsDao,
    private val connectivityService: ConnectivityService,
    private val userPermissionsDao: UserPermissionsDao,
    private val filterService: FilterService,
    private val promotionsService: PromotionsService,
    private val allPromotionsService: AllPromotionsService,
    private val offerOnDemandService: OfferOnDemandService,
) : HurtModel {
    /**
     * Starts from the phrase kept in Cfg.Flags, so an earlier search is restored when a new
     * instance is built; updateQuery writes both places.
     */
    private var _query: MutableStateFlow<String> = MutableStateFlow(Cfg.Flags.searchPromotionsPhrase)
    val query: StateFlow<String> = _query.asStateFlow()

    private var _state: MutableStateFlow<PromotionsListState> = MutableStateFlow(PromotionsListState())
    val state: StateFlow<PromotionsListState> = _state.asStateFlow()
    /**
     * Exposed straight from the on-demand offer service; this class never writes it.
     */
    val syncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    /**
     * A default Channel is rendezvous, so a send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>()
    val effect = _effects.receiveAsFlow()

    /**
     * Both filter sets get the same _query flow, so one typed phrase filters whichever set is
     * active.
     */
    private val promotionsOnlineFilters =
        AllPromotionsOnlineFilters(viewModelScope = screenModelScope, query = _query)
    private val promotionsOfflineFilters = AllPromotionsOfflineFilters(viewModelScope = screenModelScope, query = _query)
    /**
     * Starts as the offline set until initializeFilters chooses by connectivity;
     * deleteSavedFilters replaces the whole flow object, so code must read this property again
     * rather than keep an earlier flow reference.
     */
    var promotionFilters: MutableStateFlow<Filters<*, List<AllPromotionsItem>>> =
        MutableStateFlow(promotionsOfflineFilters)

    /**
     * Set true by loadDelay about 100 ms after updateAllPromotions is called, and set false again
     * only by resetLoadDelay.
     */
    private var _allPromotionsFinishedloading = MutableStateFlow(false)
    val allPromotionsFinishedloading = _allPromotionsFinishedloading.asStateFlow()

    /**
     * Kotlin runs initializers in declaration order, so this block runs before promotionsList is
     * built; it only uses the filter sets declared above it.
     */
    init {
        checkPermissions()
        screenModelScope.launch {
            // collectLatest cancels a handler that is still running when a new event arrives; here
            // the handler only launches fetchData and returns.
            promotionsService.events.collectLatest { event ->
                when (event) {
                    is PromotionsService.PromotionServiceEvents.PromotionsChanged -> {
                        // Passing false reloads the boxes from the database without starting
                        // another promotions sync.
                        fetchData(false)
                    }
                }
            }
        }
        screenModelScope.launch {
            allPromotionsService.events.collectLatest { event ->
                when (event) {
                    is AllPromotionsService.AllPromotionsServiceEvents.AllPromotionsChanged -> {
                        // The online set refreshes its items and the offline set runs a full
                        // refresh, so both views pick up the changed data.
                        promotionsOnlineFilters.refreshItems()
                        promotionsOfflineFilters.refresh()
                    }
                }
            }
        }
    }

    /**
     * combine emits whenever either items flow emits, and connectivity is read only at that
     * moment, so going online or offline alone does not re-emit. Example: if online items change
     * while the device is online, the online list is shown; any emission while offline shows the
     * database list.
     */
    var promotionsList: StateFlow<List<AllPromotionsItem>> = combine(
        promotionsOfflineFilters.items,
        promotionsOnlineFilters.items
    ) { allPromotionsDb, allPromotionsOnline ->
        if (connectivityService.isOnline().value) {
            allPromotionsOnline
        } else if (connectivityService.isOnline().value) {
            emptyList<AllPromotionsItem>()
        } else {
            allPromotionsDb
        }
    }.stateIn(
        screenModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )
        /**
         * Only this class can reassign the property; callers just collect it.
         */
        private set

    /**
     * Access is granted exactly when a permission row named AllPromotions exists, because
     * getByName returns null otherwise.
     */
    private fun checkPermissions() {
        screenModelScope.launch {
            _state.update {
                it.copy(
                    hasAllPromotionsAccess = userPermissionsDao.getByName(KnownUserPermission.AllPromotions) != null
                )
            }
        }
    }

    private fun getAllPromotionsFromDb() {
        screenModelScope.launch(Dispatchers.IO) {
            // The DAO result is written straight into the offline set's items flow, which also
            // feeds promotionsList through combine.
            promotionsOfflineFilters.items.value = allPromotionsDao.getOfflinePromotions()
        }
    }

    /**
     * BasketType.Base reads the delivery ids, and every other basket type, for example
     * SelfService, reads the hall ids.
     */
    private suspend fun getSavedPromotions(basketType: BasketType): List<String> {
        val savedOffers = if (basketType == BasketType.Base) {
            allPromotionsDao.getSavedPromotionsDeliveryIds()
        } else {
            allPromotionsDao.getSavedPromotionsHallIds()
        }
        return savedOffers
    }

    /**
     * Clears the flag so that the next loadDelay can raise it again and collectors see a fresh
     * transition.
     */
    fun resetLoadDelay() {
        _allPromotionsFinishedloading.value = false
    }

    /**
     * invokeOnCompletion also runs when the delay is cancelled, so the flag becomes true even if
     * the scope ends before 100 ms pass.
     */
    private fun loadDelay() {
        screenModelScope.launch {
            delay(100)
        }.invokeOnCompletion { _allPromotionsFinishedloading.value = true }
    }

    fun updateQuery(phrase: String) {
        _query.update { phrase }
        Cfg.Flags.searchPromotionsPhrase = phrase
    }

    /**
     * A box without an id gets the placeholder icon, black tint and OTHER category; null products
     * become an empty list, and the source box is kept as item.
     */
    private fun mapPromotionBoxesToPromotionListItem(
        list: List<PromotionBox>
    ) = list.map { item ->
        PromotionListItem(
            icon = item.id?.icon ?: R.drawable.icon_placeholder_lack_of_product_list,
            name = item.value,
            tint = item.id?.tint ?: black,
            category = item.id?.category ?: PromotionCategory.OTHER,
            products = item.products ?: listOf(),
            item = item
        )
    }

    /**
     * isSyncing stays true while the delivery, hall and general promotions tasks run; the boxes
     * are read again from the database only after await returns.
     */
    private suspend fun updatePromotionBoxes() {
        _state.update { it.copy(isSyncing = true) }

        syncService.start(
            screenModelScope,
            SyncService.TaskSpec(PromotionsDeliverySyncTask::class, null, null),
            SyncService.TaskSpec(PromotionsHallSyncTask::class, null, null),
            SyncService.TaskSpec(PromotionsSyncTask::class, null, null),
        ).await()

        _state.update {
            it.copy(
                isSyncing = false,
                promotionBoxes = promotionsDao.getAll()
                    .let(::mapPromotionBoxesToPromotionListItem)
            )
        }
    }

    /**
     * Stored filters are loaded only when the in-memory type selection is empty, so a selection
     * already made in this session is not overwritten.
     */
    suspend fun loadFiltersFromStorage() =
        withContext(Dispatchers.IO) {
            if (filterService.typePromotions.isEmpty()) {
                filterService.loadPromotionsFiltersDb()
            }
        }

    /**
     * The database read comes first so that the screen shows boxes at once; with invokeSync true,
     * updatePromotionBoxes then syncs and reads them again.
     */
    public fun fetchData(
        invokeSync: Boolean = true
    ) {
        screenModelScope.launch {
            _state.update {
                it.copy(
                    promotionBoxes = promotionsDao.getAll()
                        .let(::mapPromotionBoxesToPromotionListItem)
                )
            }
            if (invokeSync) updatePromotionBoxes()
        }
    }

    /**
     * Gives the name of the day-hit state for the item with that hit id, or null when there is no
     * such item or it has no state.
     */
    suspend fun getOfferItemById(id: String): String? {
        val dayHitItem = dayHitsDao.getItemByHitId(id)
        return dayHitItem?.dayHitsState?.name
    }

    /**
     * The stored set is cleared before writing, so no value from an earlier save remains. The
     * online set saves type, manufacturer, category and duration, while the offline set saves only
     * type and duration. A filter without state is saved as an empty list or as null dates.
     */
    suspend fun saveFiltersToStorage() = withContext(Dispatchers.IO) {
        promotionFilters.value.let { filters ->
            when (filters) {
                is AllPromotionsOnlineFilters -> {
                    filterService.clearPromotionsOnlineFiltersDb()
                    filterService.typePromotions = filters.promotionType.state()?.selection ?: listOf()
                    filterService.manufacturerPromotions = filters.manufacturer.state()?.selection ?: listOf()
                    filterService.categoryPromotions = filters.categories.state()?.selection ?: listOf()
                    filterService.durationPromotions = PromotionsFilterDate(
                            dateFrom = filters.durationTime.state()?.selection?.from,
                            dateTo = filters.durationTime.state()?.selection?.to,
                            selectionBoundsFrom = filters.durationTime.state()?.selectionBounds?.from,
                            selectionBoundsTo = filters.durationTime.state()?.selectionBounds?.to,
                        )
                }

                is AllPromotionsOfflineFilters -> {
                    filterService.clearPromotionsOfflineFiltersDb()
                    filterService.typePromotionsOffline = filters.promotionType.state()?.selection ?: listOf()
                    filterService.durationPromotionsOffline = PromotionsFilterDate(
                            dateFrom = filters.durationTime.state()?.selection?.from,
                            dateTo = filters.durationTime.state()?.selection?.to,
                            selectionBoundsFrom = filters.durationTime.state()?.selectionBounds?.from,
                            selectionBoundsTo = filters.durationTime.state()?.selectionBounds?.to
                        )
                }

                else -> {}
            }
        }
    }

    /**
     * Waits delayTime milliseconds, then returns loadedFromDb() for sets that implement
     * IPromotionsFilters and null for any other set.
     */
    suspend fun checkAndGetFiltersFromStorage(
        delayTime: Long
    ) = withContext(Dispatchers.IO) {
        delay(delayTime)
        promotionFilters.value.let {
            when (it) {
                is IPromotionsFilters -> {
                    it.loadedFromDb()
                }

                else -> null
            }
        }
    }

    /**
     * Empties the current set's items, swaps in a fresh set of the same kind and clears its stored
     * filters; the promotionsOnlineFilters and promotionsOfflineFilters fields keep the earlier
     * instances, so a later initializeFilters puts those back into the new flow.
     */
    suspend fun deleteSavedFilters() {
        withContext(Dispatchers.IO) {
            promotionFilters.value.let {
                when (it) {
                    is AllPromotionsOnlineFilters -> {
                        it.items.value = emptyList()
                        // The new online set gets its own empty items flow and is not the one that
                        // combine in promotionsList observes.
                        promotionFilters = MutableStateFlow(
                            AllPromotionsOnlineFilters(
                                viewModelScope = screenModelScope,
                                items = MutableStateFlow(emptyList()),
                                query = _query
                            )
                        )
                        filterService.clearPromotionsOnlineFiltersDb()
                    }

                    is AllPromotionsOfflineFilters -> {
                        it.items.value = emptyList()
                        promotionFilters = MutableStateFlow(
                            AllPromotionsOfflineFilters(
                                viewModelScope = screenModelScope,
                                query = _query
                            )
                        )
                        filterService.clearPromotionsOfflineFiltersDb()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Returns the launched Job, so the caller is not suspended until the assignment on the IO
     * dispatcher has run.
     */
    fun initializeFilters() =
        screenModelScope.launch(Dispatchers.IO) {
            promotionFilters.value =
                if (connectivityService.isOnline().value) {
                    promotionsOnlineFilters
                } else {
                    promotionsOfflineFilters
                }
        }

    /**
     * Restores stored filters, picks the set by connectivity, refreshes the current set and then
     * starts the all-promotions sync.
     */
    suspend fun loadFilterData() {
        checkAndGetFiltersFromStorage(0)
        initializeFilters()
        promotionFilters.value.refresh()
        updateAllPromotions()
    }

    /**
     * The delivery task gets the saved Base ids and the hall task the saved SelfService ids; both
     * share the last sync time and keep the database, and the general task runs without arguments.
     */
    fun updateAllPromotions() {
        screenModelScope.launch(Dispatchers.IO) {
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(
                    AllPromotionsDeliverySyncTask::class,
                    null,
                    null,
                    arguments = AllPromotionsSyncTask.Arguments(
                        lastSync = Cfg.Flags.syncLastAllPromotionsTime,
                        savedPromotions = getSavedPromotions(BasketType.Base),
                        clearDatabase = false,
                    )
                ),
                SyncService.TaskSpec(
                    AllPromotionsHallSyncTask::class,
                    null,
                    null,
                    arguments = AllPromotionsSyncTask.Arguments(
                        lastSync = Cfg.Flags.syncLastAllPromotionsTime,
                        savedPromotions = getSavedPromotions(BasketType.SelfService),
                        clearDatabase = false,
                    )
                ),
                SyncService.TaskSpec(AllPromotionsSyncTask::class, null, null),
            ).await()

            // Both sets are refreshed after the sync, whatever the connectivity, so switching sets
            // later shows current data.
            promotionsOnlineFilters.refresh()
            promotionsOfflineFilters.refresh()
        }

        // These run as soon as the coroutine is launched, without waiting for the sync, so the
        // offline list first shows the data stored before this sync.
        getAllPromotionsFromDb()
        loadDelay()
    }

    companion object
}
