package pl.lanrator.ui.screens.tallerio

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.tallerio.GetTallerioPagesRequest
import pl.lanrator.data.tallerio.GetTallerioPagesResponse
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.data.tallerio.LeafletFiltersRequest
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.md5
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

@Factory
/**
 * TallerioScreenViewModel is responsible for managing the state of the tallerio screen. It handles
 * the online and offline scenarios, filtering, and searching for tallerio.
 */
class TallerioScreenViewModel(
    private val tallerioDao: TallerioDao,
    val api: ApiHurt,
    private val baskets: Baskets,
    private val userService: UserService,
    val connectivityService: ConnectivityService,
) : HurtModel, KoinComponent {
    val onlineMode = MutableStateFlow<TallerioOnlineMode?>(null)
    val query = MutableStateFlow("")
    private var searchJob: Job? = null
    val searchedTallerio = MutableStateFlow<List<GetTallerioPagesResponse>?>(null)

    var tallerioFilters: TallerioFilters
        private set

    /**
     * Function to check whether the device is online and whether cached tallerio are available.
     */
    fun checkOnline() {
        screenModelScope.launch {
            // The check waits two seconds before reading connectivity.
            delay(2_000L)
            val previousTimestamp = Cfg.Flags.tallerioOnlineVersion // hash stored at the previous check
            // hash of the cached tallerio ids, compared with the stored one
            val md5 =
                md5(tallerioDao.getIds().joinToString(","))
            // An empty stored hash means no check has stored one yet, so being offline is treated
            // as having no cache. Offline with a matching hash means the cached ids still match
            // the stored state. Any other case while offline is treated as having no usable cache.
            when {
                previousTimestamp == "" && !connectivityService.isOnline.value -> onlineMode.value = TallerioOnlineMode.OFFLINE_WITHOUT_CACHE
                previousTimestamp == md5 && !connectivityService.isOnline.value ->
                    onlineMode.value = TallerioOnlineMode.OFFLINE_WITH_CACHE

                previousTimestamp != md5 && !connectivityService.isOnline.value -> onlineMode.value = TallerioOnlineMode.OFFLINE_WITHOUT_CACHE
                else -> {
                    onlineMode.value = TallerioOnlineMode.ONLINE
                    // when online refresh tallerio list
                    tallerioFilters.refreshItems()
                    // reset offline items flag
                    hadAnyOfflineItems.value = null
                }
            }
            // The hash is stored after every check, online or offline, so the next check compares
            // against the ids seen this time.
            Cfg.Flags.tallerioOnlineVersion = md5
        }
    }

    /**
     * Function to find searched tallerio.
     */
    fun findSearchedTallerio(
        request: GetTallerioPagesRequest,
        shoppingMode: ShoppingMode,
    ) {
        // Only the newest search may write searchedTallerio, so a running search is cancelled
        // before another one starts.
        if (searchJob?.isActive == true) searchJob?.cancel()
        searchJob =
            screenModelScope.launch {
                val tallerio =
                    runCatching {
                        val getTallerioRequest =
                            if (shoppingMode == ShoppingMode.DELIVERY) {
                                request.copy(salesChannel = SalesChannelType.DELIVERY)
                            } else {
                                request.copy(salesChannel = SalesChannelType.HALL)
                            }
                        api.getTallerioPages(getTallerioRequest)
                    }
                ensureActive()
                // Any failure, including one thrown while building the request, shows an empty
                // list. An empty list means the search finished, while null means there is no
                // search.
                if (tallerio.isSuccess) {
                    searchedTallerio.value = tallerio.getOrThrow().body()
                } else {
                    searchedTallerio.value = emptyList()
                }
            }
    }

    /**
     * Function to initialize the tallerio screen.
     */
    suspend fun init(shoppingMode: ShoppingMode) {
        if (connectivityService.isOnline.value) {
            updateTallerio(shoppingMode)
            return
        }
        // While offline, the screen starts from the cached tallerio of both channels, each sorted
        // by typeOrder before grouping.
        val tallerioDelivery = tallerioDao.getBySalesChannel(salesChannelType = SalesChannelType.DELIVERY.type)
        startItemsDelivery.value = tallerioDelivery.sortedBy { it.typeOrder }.groupByType()
        val tallerioHall = tallerioDao.getBySalesChannel(salesChannelType = SalesChannelType.HALL.type)
        startItemsHall.value = tallerioHall.sortedBy { it.typeOrder }.groupByType()
        // This is true only if at least one channel has cached tallerio, and false if both are
        // empty.
        hadAnyOfflineItems.value = (tallerioDelivery.isEmpty() && tallerioHall.isEmpty()) == false
        updateTallerio(shoppingMode)
    }

    /**
     * Function to reset the searched tallerio.
     */
    fun resetSearchedTallerio() {
        screenModelScope.launch { searchedTallerio.value = null }
    }

    private val startItemsDelivery = MutableStateFlow<List<Map<String, List<Leaflet>>>>(emptyList())
    private val startItemsHall = MutableStateFlow<List<Map<String, List<Leaflet>>>>(emptyList())

    val tallerio = MutableStateFlow<List<Leaflet>>(listOf())
    val hadAnyOfflineItems = MutableStateFlow<Boolean?>(null)
    private val tallerioDeliveryFilters: TallerioFilters
    private val tallerioHallFilters: TallerioFilters

    val filtersRequest = MutableStateFlow(LeafletFiltersRequest())
    val currentHallId: String?
    val state = MutableStateFlow<ShoppingMode?>(null)

    /**
     * Function to update the tallerio based on the shopping mode.
     */
    fun updateTallerio(shoppingMode: ShoppingMode) {
        // Tallerio already loaded take priority. A leaflet with null salesChannels matches neither
        // mode. The cached start items are used only while nothing has been loaded yet.
        val tallerioItems =
            if (tallerio.value.isNotEmpty()) {
                tallerio.value.filter { leaflet ->
                    when (shoppingMode) {
                        ShoppingMode.HALL -> (leaflet.salesChannels ?: emptyList()).contains(SalesChannelType.HALL)
                        ShoppingMode.DELIVERY -> (leaflet.salesChannels ?: emptyList()).contains(SalesChannelType.DELIVERY)
                    }
                }.groupByType()
            } else {
                when (shoppingMode) {
                    ShoppingMode.HALL -> startItemsHall.value
                    ShoppingMode.DELIVERY -> startItemsDelivery.value
                }
            }
        tallerioItems.let {
            this.tallerioItems.value = it
        }
    }

    /**
     * Function to update the query.
     */
    fun updateQuery(text: String) {
        query.value = text
    }

    /**
     * Function to update the switch state.
     */
    fun updateSwitchState(shoppingMode: ShoppingMode) {
        state.value = shoppingMode
        // The filter set is chosen before refreshing, so the refresh runs for the newly selected
        // mode.
        tallerioFilters =
            when (shoppingMode) {
                ShoppingMode.HALL -> tallerioHallFilters
                ShoppingMode.DELIVERY -> tallerioDeliveryFilters
            }
        tallerioFilters.refreshItems()
    }

    /**
     * Both filter objects share the same tallerio and filtersRequest flows and differ only in
     * their fixed shopping mode; switching modes swaps which one is active, not the data they
     * write to.
     */
    init {
        // The session is read once at construction, so a later session change does not update
        // currentHallId.
        currentHallId = (userService.session.value as UserSession?)?.hallId
        tallerioDeliveryFilters =
            TallerioFilters(
                viewModelScope = screenModelScope,
                items = tallerio,
                request = filtersRequest,
                activeBasket = MutableStateFlow(ShoppingMode.DELIVERY),
            )
        tallerioHallFilters =
            TallerioFilters(
                viewModelScope = screenModelScope,
                items = tallerio,
                request = filtersRequest,
                activeBasket = MutableStateFlow(ShoppingMode.HALL),
            )
        // Delivery is the active filter set until updateSwitchState selects another one.
        tallerioFilters = tallerioDeliveryFilters
    }

    /**
     * Kotlin initialises properties in declaration order, so this flow exists only after the init
     * block has run; the init block must not read or write it.
     */
    val tallerioItems =
        MutableStateFlow(
            listOf<Map<String, List<Leaflet>>>(),
        )

    /**
     * The result always has exactly one map, keyed by type. For example, types [A, B, A] give [{A:
     * [1st, 3rd], B: [2nd]}], with the original order kept inside each group.
     */
    private fun List<Leaflet>.groupByType(): List<Map<String, List<Leaflet>>> {
        val types = this.groupBy { it.type.orEmpty() }.entries.associate { it.key to it.value }
        return listOf(types)
    }
}
