/*
 * Checks whether a product is in the offer of the currently selected basket channel, tells the
 * caller when it is, and sends dashboard product clicks to analytics. Koin's Factory annotation
 * gives each injection a new instance.
 */
package pl.lanrator.ui.screens.dashboard.box.components

import android.content.Context

import org.koin.core.annotation.Factory

import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.click.ClickEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen

@Factory
class DashboardProductLayoutViewModel(
    private val offerDao: OfferDao,
    private val analitics: AnaliticsService,
    private val baskets: Baskets
) : HurtModel {
    /**
     * Reads baskets.type once and runs the matching DAO count query. It calls onDone only when the
     * count is above zero; a zero count, or any other basket type, returns without calling it.
     */
    suspend fun fetchProduct(productId: String, onDone: () -> Unit) {
        val count = when (baskets.type.value) {
            BasketType.Base -> offerDao.isInDeliveryOffer(productId)
            BasketType.SelfService -> offerDao.isInHallOffer(productId)
            else -> {
                // Other basket types are not checked against an offer
                return
            }
        }

        if (count > 0) {
            onDone()
        }
    }

    fun reportClick(productBoxType: ProductBoxType, productId: String?, context: Context) {
        analitics.report {
            // BEST_ON_HALL and BEST_ON_DELIVERY boxes get one fixed placement label, and every
            // other box type puts its localized title, read through context, into the label. A
            // null productId leaves destinyPage, objectId and productId null.
            ClickEvent(
                currentPage = DashboardScreen(),
                destinyPage = productId?.let { OfferDetailsScreen(it) },
                placementId = if (productBoxType in listOf(ProductBoxType.BEST_ON_HALL, ProductBoxType.BEST_ON_DELIVERY))
                    "Placement rekomendujący produkty z drugiego kanału"
                else
                    "Placement produktowy na dashboard - ${context.getString(productBoxType.title)}",
                objectId = productId,
                productId = productId
            )
        }
    }
}
