package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.dashboard.DashboardProduct
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType

/**
 * Fetches products for the three dashboard boxes (stable prices, best on
 * hall, best on delivery) and replaces the full dataset in
 * `BoxProductsDao`.
 *
 * The hall-specific calls use the hall id of the current session from
 * `userService`; without a session an empty hall id is sent.
 */
class ProductsBoxSyncTask(
    private val apiHurt: ApiHurt,
    private val dao: BoxProductsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_products_box,
    priority = SyncTask.standard(),
) {

    /**
     * Any exception from the three calls or the replace is caught and returned as a failure, so
     * one failing request leaves the stored boxes untouched.
     */
    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching<Any> {
        val currentSession = userService.session.value
        val hallId = currentSession?.hallId
        // One list collects all three boxes, so a single replaceAll swaps the whole dataset at
        // once.
        val products = mutableListOf<DashboardProduct>()
        // Each product is copied with its box type set, since the response does not say which box
        // it came from; a null product list adds nothing.
        apiHurt.getDashboardProducts(SalesChannelType.DELIVERY, ProductBoxType.STABLE_PRICES.id)
            .products?.mapTo(products) { it.copy(productBoxType = ProductBoxType.STABLE_PRICES) }
        // The hall id goes in only for the hall-specific boxes; a missing session sends an empty
        // string.
        apiHurt.getDashboardProducts(SalesChannelType.HALL, ProductBoxType.BEST_ON_HALL.id, hallId ?: "")
            .products?.mapTo(products) { it.copy(productBoxType = ProductBoxType.BEST_ON_HALL) }
        apiHurt.getDashboardProducts(SalesChannelType.DELIVERY, ProductBoxType.BEST_ON_DELIVERY.id, hallId ?: "")
            .products?.mapTo(products) { it.copy(productBoxType = ProductBoxType.BEST_ON_DELIVERY) }
        dao.replaceAll(products)
    }.onFailure { it.printStackTrace() }
}
