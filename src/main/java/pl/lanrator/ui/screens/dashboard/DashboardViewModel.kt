/*
 * Drives the dashboard screen by turning the stored module rows for the current basket type into
 * typed dashboard items and by loading cutoff hours from the API. The modules flow queries the DAO
 * again each time baskets.type emits, so switching sales channel replaces the list. While mapping,
 * it writes the logistic-minimum index into the same DashboardState that the screen observes. init
 * must be called to copy the sales-representative flag and start the cutoff-hour fetch, and both
 * results land in that shared state.
 */
package pl.lanrator.ui.screens.dashboard

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.dashboard.CutoffHour
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel

@Factory
class DashboardViewModel(
    private val api: ApiHurt,
    private val dashboardDao: DashboardDao,
    private val assortmentDao: AssortmentDao,
    private val baskets: Baskets,
    private val connectivityService: ConnectivityService,
    val userService: UserService,
) : HurtModel {

    private val _state = MutableStateFlow(DashboardState())
    val state = _state.asStateFlow()

    /**
     * transformLatest cancels the previous DAO query when the basket type changes. Rows with an
     * unrecognised boxType map to null and are dropped, so the index recorded below counts only
     * the kept items. Sharing starts eagerly in the screen model scope, so collection begins at
     * construction and emits an empty list until the first query result.
     */
    val modules: StateFlow<List<DashboardItem>> = baskets.type.transformLatest { type ->
        emitAll(dashboardDao.getDashboardItems(type.salesChannelType))
    }.map { list ->
        val items = list.mapNotNull {m ->
            when (m.boxType) {
                "banner" -> DashboardItem.SingleBanner(position = m.id, autoslideInterval = m.autoslideInterval)
                "banners" -> DashboardItem.Banners(position = m.id, autoslideInterval = m.autoslideInterval)
                "coupons" -> DashboardItem.Coupons(position = m.id)
                "complaints" -> DashboardItem.Complaints(position = m.id)
                "payments" -> DashboardItem.Payments(position = m.id)
                "saleStatistics" -> DashboardItem.SaleStatistics(position = m.id)
                "stablePrices" -> DashboardItem.StablePrices(position = m.id, autoslideInterval = m.autoslideInterval)
                "deliveryStatistics" -> DashboardItem.Statistics(position = m.id)
                "dailyOccasions" -> DashboardItem.DailyOccasions(position = m.id)
                "tallerio" -> DashboardItem.Tallerio(position = m.id)
                "tradingActions" -> DashboardItem.TradingActions(position = m.id, autoslideInterval = m.autoslideInterval)
                "bestOnDelivery" -> DashboardItem.BestDelivery(position = m.id, autoslideInterval = m.autoslideInterval)
                "bestOnHall" -> DashboardItem.BestHall(position = m.id, autoslideInterval = m.autoslideInterval)
                "logisticMinimum" -> DashboardItem.LogisticMinimums(position = m.id)
                "concessions" -> DashboardItem.Concessions(position = m.id)
                "nextDelivery" -> DashboardItem.ClosestDelivery(position = m.id)
                else -> null
            }
        }
        // Remember where the logistic minimum module sits in the list
        items.forEachIndexed { index, it ->
            if (it is DashboardItem.LogisticMinimums) _state.update { state -> state.copy(scrollableBoxPosition = index) }
        }
        // If several LogisticMinimums items exist, the last one's index wins; if there are none,
        // the previously stored index is kept.
        items
    }.stateIn(
        scope = screenModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    private fun fetchCutoffHours() {
        screenModelScope.launch {
            // When offline the coroutine returns without touching state, so any earlier
            // cutoffHours value stays.
            if (!connectivityService.isOnline().value) return@launch
            val data = runCatching {
                // Sorts by cutoff date ascending, then by larger missingToLogisticMinimum first,
                // then by assortmentId. For example, two rows with the same date and 50 and 10
                // missing keep 50 first. If getAssortmentsIds returns null, every row is filtered
                // out.
                api.getCutoffHourData(userService.contractorId).sortedWith(
                    compareBy<CutoffHour> { it.cutOffDate }.thenByDescending { it.missingToLogisticMinimum }.thenBy {
                        it.assortmentId
                    }
                ).filter {
                    // Keep only cutoff hours for assortments known locally
                    assortmentDao.getAssortmentsIds()?.contains(it.assortmentId) == true
                }
            }.onFailure { it.printStackTrace() }.getOrNull()
            // An exception from the call, sort or filter is printed and leaves data null, which
            // overwrites previously loaded cutoff hours.
            _state.update {
                it.copy(cutoffHours = data)
            }
        }
    }

    /**
     * Reads isSalesRepresentative once, so later changes to that flow are not reflected until init
     * runs again.
     */
    fun init() {
        _state.update { it.copy(isSalesRepresentative = userService.isSalesRepresentative.value) }
        fetchCutoffHours()
    }
}
