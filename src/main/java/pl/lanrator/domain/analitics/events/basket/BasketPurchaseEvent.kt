/*
 * Reports a finished basket purchase to Firebase as a "purchase" event. toFirebase gets the owner
 * id and the current basket type from injected services. toFirebaseItems then looks up each
 * product's stored basket interaction and turns it into an item bundle. The event sends those
 * bundles along with the order totals and the tax.
 */
package pl.lanrator.domain.analitics.events.basket

import android.os.Bundle

import androidx.core.os.bundleOf

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.user.UserService

class BasketPurchaseEvent(
    private val transactionId: Int? = null,
    private val grossValue: Double,
    private val netValue: Double,
    private val items: List<BasketPurchaseItem>
) : AnaliticsEvent(), ReportToFirebase, KoinComponent {
    /**
     * These are resolved lazily through Koin, so the first call to toFirebase is what first needs
     * them registered.
     */
    private val basketInteractionsDao by inject<BasketInteractionsDao>()
    private val userService by inject<UserService>()
    private val baskets by inject<Baskets>()
    
    private suspend fun toFirebaseItems(
        items: List<BasketPurchaseItem>,
        basketInteractionsDao: BasketInteractionsDao,
        ownerId: String,
        type: BasketType
    ): List<Bundle> = items
        .mapNotNull { item ->
            val basketItemInteraction = basketInteractionsDao.getItem(
                ownerId,
                item.productId,
                type.id
            )
            // Items without a known interaction fall back to the basket placement
            val firebaseItem = defaultBasketFirebaseItem(item.productId, item.count)?.let {
                // The item's own prices replace the default ones only when they are non-null. The
                // list id uses the interaction's sub-placement when one was recorded.
                it.copy(
                    itemListId = basketItemInteraction?.basketSource?.interactions?.subPlacement ?: "Koszyk",
                    price = item.grossPrice ?: it.price,
                    priceNet = item.netPrice ?: it.priceNet,
                )
            }
            // When defaultBasketFirebaseItem returns null for a product, that product gives null
            // here and mapNotNull drops it, so the bundle list can be shorter than items.
            firebaseItem?.toFirebaseBundle()
        }
    
    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        val firebaseItems = toFirebaseItems(
            items = items,
            basketInteractionsDao = basketInteractionsDao,
            ownerId = userService.ownerId,
            type = baskets.type.value
        )
        
        // Tax is gross minus net, so gross 123.0 and net 100.0 give 23.0, but a net of exactly 0.0
        // reports tax 0.0. A null transactionId is sent as an empty string.
        wrapper.event(
            "purchase",
            bundleOf(
                "transaction_id" to (transactionId ?: ""),
                "value" to grossValue,
                "currency" to "PLN",
                "tax" to (if (netValue != 0.0) grossValue - netValue else 0.0),
                "items" to firebaseItems
            )
        )
    }
}
