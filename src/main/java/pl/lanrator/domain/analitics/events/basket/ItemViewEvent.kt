/*
 * Sends a Firebase "view_item" event for one product offer, enriched with promotions tied to that
 * product. Promotion ids are gathered from the local promotions DAO by position and by condition.
 * They are then resolved to promotion items and flattened into comma-joined id and name strings.
 * Those strings go into a single-item bundle with price, brand and category fields.
 */
package pl.lanrator.domain.analitics.events.basket

import androidx.core.os.bundleOf

import org.koin.core.component.KoinComponent

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.database.dao.AllPromotionsDao

import pl.lanrator.domain.globalKoin

class ItemViewEvent(
    private val offer: Offer,
    private val navigationFromOfferScreen: Boolean
): AnaliticsEvent(), KoinComponent, ReportToFirebase {

    /**
     * Resolved from the global Koin container when the event is constructed, so that container
     * must already be started.
     */
    private val allPromotionsDao: AllPromotionsDao = globalKoin.get()

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        val pId = offer.productId
        // Ids from both queries are concatenated with nulls dropped and duplicates kept.
        val ids = allPromotionsDao.getPromotionIdsInPosition(pId).orEmpty().filterNotNull() + allPromotionsDao.getPromotionIdsInConditions(pId).orEmpty().filterNotNull()
        val promotions = allPromotionsDao.getPromotionItemByIdCached(ids)
        // For one promotion, its id and name are used as is, and a null becomes "" below. Ids 5
        // and 7 give "5,7", skipping null entries. No promotions give two empty strings.
        val (promotionIds, promotionNames) = when {
            promotions.size == 1 -> promotions[0]?.id to promotions[0]?.name
            promotions.size > 1 -> promotions.mapNotNull { it?.id }.joinToString(",") to promotions.mapNotNull { it?.name }.joinToString(",")
            else -> "" to ""
        }

        // Missing text fields become "", missing prices 0.0, and the offer and promotion names are
        // cut to 100 characters.
        val items = listOf(
            bundleOf(
                "item_id" to offer.productId,
                "item_name" to offer.name.take(100),
                "currency" to "PLN",
                "item_brand" to (offer.manufacturerBrand ?: ""),
                "item_category" to (offer.category ?: ""),
                "item_category2" to (offer.subCategory ?: ""),
                "item_list_id" to "karta produktu",
                "item_list_name" to if(navigationFromOfferScreen) "Zakupy - Karta produktu" else "Karta Produktu",
                "item_promotion_id" to (promotionIds ?: ""),
                "item_promotion_name" to (promotionNames?.take(100) ?: ""),
                "price" to (offer.grossPrice ?: 0.0),
                "price_net" to (offer.netPrice ?: 0.0),
                "quantity" to 1
            )
        )

        // The item bundles are nested as a list under the "items" key.
        wrapper.event("view_item", bundleOf("items" to items))
    }

}
