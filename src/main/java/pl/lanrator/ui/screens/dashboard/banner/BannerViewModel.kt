/*
 * Keeps dashboard banners in a state flow, grouped by placement, reading them from the local
 * banner table and refreshing that table through a sync task. On creation it first records popups
 * already shown, then starts a database load, flags offline data as fetched, and runs a sync
 * followed by a reload. A second collector reloads whenever the basket type emits. Each load
 * follows connectivity: online and offline use different DAO queries, both filtered by the
 * basket's sales channel type. View counts go to the API once per banner id, and clicks become
 * analytics events.
 */
package pl.lanrator.ui.screens.dashboard.banner

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import org.koin.core.annotation.Factory

import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.click.ClickEvent
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.BannersSyncTask
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.navigation.HurtNavigator

@Factory
class BannerViewModel(
    private val bannerDao: BannerDao,
    private val api: ApiHalina,
    private val syncService: SyncService,
    private val baskets: Baskets,
    private val analitics: AnaliticsService,
    private val connectivityService: ConnectivityService
) : HurtModel {
    private val _state = MutableStateFlow(BannerState())
    val state: StateFlow<BannerState> = _state.asStateFlow()
    /**
     * Ids whose view-count request has started or succeeded; checked before each request to avoid
     * duplicate reports.
     */
    private val bannersViewRequested: MutableList<String> = mutableListOf()
    /**
     * Ids of popups flagged as displayed, reapplied to freshly loaded rows so the flag survives a
     * reload.
     */
    private val popupsAlreadySeen: MutableList<String> = mutableListOf()

    init {
        screenModelScope.launch {
            refreshSeenPopups()
            // Launched as a child because loadDataFromDb suspends for as long as the connectivity
            // flow keeps emitting; awaiting it inline would delay fetchData.
            launch { loadDataFromDb() }

            // Set right after the load is started, not once it has finished.
            _state.update { it.copy(fetchedOfflineData = true) }

            fetchData()
        }

        screenModelScope.launch {
            // collectLatest cancels the previous load, which may still be collecting connectivity,
            // before starting a new one.
            baskets.type.collectLatest {
                loadDataFromDb()
            }
        }
    }

    private suspend fun loadDataFromDb() {
        // Every connectivity emission runs the query again, and the online or offline DAO query is
        // chosen by the emitted value.
        connectivityService.isOnline().collectLatest { isOnline ->
            val type = baskets.type.value.salesChannelType.type
            val banners = if (isOnline) bannerDao.getBannersWithSalesChannel(type)
            else bannerDao.getCachedBannersWithSalesChannel(type)

            // Rows matching a seen popup id are written back with the flag and also changed in
            // memory, so state and table agree.
            for (banner in banners) {
                popupsAlreadySeen.forEach { id ->
                    if (banner.id == id) {
                        bannerDao.replaceBanner(banner.copy(wasBannerDisplayed = true))
                        banner.wasBannerDisplayed = true
                    }
                }
            }

            // A banner with no placement is filed under UNKNOWN; for example, popups a and b plus
            // an unplaced c give {POPUP: [a, b], UNKNOWN: [c]}.
            val bannersMap = mutableMapOf<BannerPlacement, MutableList<Banner>>()
            banners.forEach { banner ->
                val placement = banner.placement ?: BannerPlacement.UNKNOWN
                val list = bannersMap.getOrPut(placement) { mutableListOf() }
                list.add(banner)
            }

            _state.update { it.copy(bannersMap = bannersMap) }
        }
    }

    private fun refreshSeenPopups() {
        // Reads the current state, so on first creation the map is empty and nothing is added.
        val popups = _state.value.bannersMap[BannerPlacement.POPUP]
        popups?.forEach { banner ->
            if (banner.wasBannerDisplayed == true) {
                popupsAlreadySeen.add(banner.id)
            }
        }
    }

    fun bannerView(banner: Banner?, placement: BannerPlacement) {
        if (banner == null) return
        if (banner.id.isEmpty()) return
        // Each banner id is reported at most once until the list is cleared; the id is added when
        // the request starts and removed again on failure, so a failed call may be retried.
        if (bannersViewRequested.contains(banner.id)) return
        bannersViewRequested.add(banner.id)

        screenModelScope.launch {
            runCatching {
                // The !! turns a null response into a failure, so the id is removed and a later
                // call can retry.
                api.increaseBannerViewCount(bannerId = banner.id)!!
            }.onSuccess { bannerViews ->
                val bannerToUpdate = _state.value
                    .bannersMap[placement]
                    ?.firstOrNull { banner -> banner.id == bannerViews.id }
                    ?: return@launch

                val updatedBanner = bannerToUpdate.copy(
                    maxViews = bannerViews.maxViews,
                    views = bannerViews.views
                )

                // Only the table is written here; state is left unchanged.
                bannerDao.upsertBanner(updatedBanner)
                // The id was already added before the request, so the list now holds it twice.
                bannersViewRequested.add(updatedBanner.id)
            }.onFailure {
                bannersViewRequested.remove(banner.id)
                it.printStackTrace()
            }
        }
    }

    /**
     * After clearing, every banner can be reported once more.
     */
    fun clearBannersViewList() {
        bannersViewRequested.clear()
    }

    fun fetchData() {
        screenModelScope.launch {
            refreshSeenPopups()

            val synchronization = syncService.start(
                scope = screenModelScope,
                SyncService.TaskSpec(BannersSyncTask::class, null, null)
            )
            // Waiting for the sync lets the following load see the synced rows.
            synchronization.await()

            loadDataFromDb()

            // Reached only once the connectivity collection inside loadDataFromDb completes.
            _state.update { it.copy(fetchedOnlineData = true) }
        }
    }

    /**
     * Writes rows only; neither state nor popupsAlreadySeen changes until a later load reads the
     * flags.
     */
    suspend fun markPopupsViewed(popups: List<Banner>) {
        popups.forEach { popup ->
            bannerDao.replaceBanner(popup.copy(wasBannerDisplayed = true))
        }
    }

    fun reportClick(banner: Banner, navigator: HurtNavigator) {
        analitics.report {
            // Both page fields take the navigator's last item; placements without a label, UNKNOWN
            // included, send a null placementId.
            ClickEvent(
                destinyPage = navigator.lastItemOrNull,
                currentPage = navigator.lastItemOrNull,
                page = if(banner.placement == BannerPlacement.BANNER_SYNC) "Synchronizacja" else null,
                placementId = when(banner.placement) {
                    BannerPlacement.BANNER_MAIN_DASHBOARD -> "Baner główny na dashboard"
                    BannerPlacement.BANNER_ORDER_SUMMARY -> "Baner na podsumowaniu zamówienia"
                    BannerPlacement.BANNER_SYNC -> "Baner na synchronizacji"
                    BannerPlacement.BANNER_TILE_DASHBOARD -> "Baner kafel na dashboard"
                    BannerPlacement.POPUP -> "Popup na dowolnym deep linku"
                    else -> null
                },
                subPlacementId = banner.id,
                campaignId = banner.campaignId,
                objectId = null
            )
        }
    }
}
