/*
 * Keeps the offers shown in the three dashboard product boxes and publishes them as a read-only
 * StateFlow. init first reads the stored box products, then runs the products box sync task and
 * waits for it, then reads the database again. Callers see stored rows at once and refreshed rows
 * once the sync ends. Each read turns stored dashboard products into offers and drops any whose
 * product id is already in the active basket. Until init is called, the state holds only empty
 * lists.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.dashboard.DashboardProduct
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ProductsBoxSyncTask
import pl.lanrator.ui.base.HurtModel

/**
 * Koin's Factory annotation makes a new instance for each injection, so each screen gets its own
 * state.
 */
@Factory
class DashboardProductBoxViewModel(
    private val syncService: SyncService,
    private val dao: BoxProductsDao,
    private val baskets: Baskets
) : HurtModel, KoinComponent {

    private val _state: MutableStateFlow<DashboardProductBoxState> = MutableStateFlow(
        DashboardProductBoxState()
    )

    val state = _state.asStateFlow()

    fun init() {
        // The first load fills the boxes without waiting for the sync. The last load re-reads the
        // database after the sync ends.
        screenModelScope.launch {
            loadDataFromDb()
            fetchData()
            loadDataFromDb()
        }
    }

    /**
     * await suspends this coroutine until the started task reports it is done, which holds back
     * the second database read.
     */
    private suspend fun fetchData() {
        syncService.start(
           screenModelScope,
           SyncService.TaskSpec(ProductsBoxSyncTask::class, null, null)
        ).await()
    }

    /**
     * Example: the active basket holds product 7 and the stable-prices rows are 5, 7 and 9, so
     * only 5 and 9 are kept.
     */
    private suspend fun loadDataFromDb() {
        // Products already in the active basket are left out of the boxes
        val ids = baskets.active.value.entries().map { it.key.productId }
        // All three lists are replaced in one update, so collectors never see a mix of old and new
        // boxes.
        _state.update { actualState ->
            actualState.copy(
                stablePrices = mapDashboardProductToOffer(
                    dao.getByProductType(ProductBoxType.STABLE_PRICES)
                ).filter { !ids.contains(it.productId) },
                bestOnHall = mapDashboardProductToOffer(
                    dao.getByProductType(ProductBoxType.BEST_ON_HALL)
                ).filter { !ids.contains(it.productId) },
                bestOnDelivery = mapDashboardProductToOffer(
                    dao.getByProductType(ProductBoxType.BEST_ON_DELIVERY)
                ).filter { !ids.contains(it.productId) }
            )
        }
    }

    /**
     * When a product has no promotions, every promotion field of its Offer is null. All other
     * fields are copied one to one.
     */
    private fun mapDashboardProductToOffer(products: List<DashboardProduct>): List<Offer> {
        return products.map {
            Offer(
                productId = it.productId,
                name = it.name,
                netPrice = it.netPrice,
                grossPrice = it.grossPrice,
                brandIcon = it.brandIcon,
                promotionPrice = it.promotions?.pricePromotion,
                promotionMultiplePrice = it.promotions?.multiplePricePromotions,
                promotionPackages = it.promotions?.packagePromotion,
                promotionMultiplePackage = it.promotions?.multiplePackagePromotions,
                promotionCoupon = it.promotions?.couponPromotion,
                promotionBonus = it.promotions?.bonusPromotion,
                ztppPromotion = it.promotions?.ztppPromotion,
                image = it.image,
                promotionLeaflet = it.promotions?.leafletPromotion,
                hasPackageRank = it.hasPackageRank,
                hasPriceRank = it.hasPriceRank,
                saleChannel = it.saleChannel,
                measureUnit = it.measureUnit,
                packageQuantity = it.packageQuantity,
                saleUnit = it.saleUnit
            )
        }
    }

    override fun onDispose() {
        super<HurtModel>.onDispose()
    }
}
