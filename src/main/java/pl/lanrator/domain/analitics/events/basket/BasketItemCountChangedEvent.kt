/*
 * Turns a change in one basket item's quantity into analytics events for two handlers: Firebase
 * and an interactions wrapper. Each handler compares the previous and next quantity to choose an
 * add or remove event and reports the absolute difference as the amount. For interaction additions
 * from the shopping-offer source, the currently active offer filters are read from an injected
 * FilterService and attached as JSON. Both report methods are suspend functions because reading
 * the filters suspends.
 */
package pl.lanrator.domain.analitics.events.basket

import androidx.core.os.bundleOf

import com.google.gson.Gson

import kotlin.math.abs

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.OfferFiltersRequest
import pl.lanrator.data.offer.OfferSort
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.storage.globalAssortmentOnline
import pl.lanrator.domain.filters.storage.globalBrandOnline
import pl.lanrator.domain.filters.storage.globalCapacityOnline
import pl.lanrator.domain.filters.storage.globalCategoryOnline
import pl.lanrator.domain.filters.storage.globalLeafletIds
import pl.lanrator.domain.filters.storage.globalManufacturerOnline
import pl.lanrator.domain.filters.storage.globalOwnBrandOnline
import pl.lanrator.domain.filters.storage.globalPromotionsOnline
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.domain.filters.storage.globalSortOnline
import pl.lanrator.domain.filters.storage.globalTradeAction
import pl.lanrator.domain.filters.storage.globalTypeBoxOnline

/**
 * Quantities are Doubles, so fractional amounts pass through unchanged. For example, prev 2.0 and
 * next 5.0 gives an add with amount 3.0.
 */
class BasketItemCountChangedEvent(
    private val prevValue: Double,
    private val nextValue: Double,
    private val productId: String,
    private val campaignId: String? = null,
    private val basketSource: BasketSource
) : AnaliticsEvent(),
    ReportToInteractions, KoinComponent, ReportToFirebase {

    /**
     * Resolved lazily by Koin on first access, which only happens inside getCurrentFilters.
     */
    private val filtersService: FilterService by inject()

    /**
     * Returns null when no filter is set, apart from the suggestion key. Otherwise it returns a
     * one-element list holding a single map.
     */
    private suspend fun getCurrentFilters(): List<Map<String, Any>>? {
        // Excluding the suggestion key means a filter coming only from search suggestions counts
        // as "no filters", so nothing is attached.
        val isFlitersSet = filtersService.checkAnyFilterInDbExceptKeys(
            listOf(
                "suggestion_search_offer_filter"
            )
        )

        return if (isFlitersSet) {
            // Only the first sort entry is kept. List entries with a null name are dropped by
            // mapNotNull, and categories are passed as stored.
            val offerFiltersRequest = OfferFiltersRequest(
                search = filtersService.globalSearchPhrase,
                sort = filtersService.globalSortOnline.map { sort ->
                    OfferSort(
                        sort.orderBy,
                        sort.orderDir
                    )
                }.firstOrNull(),
                manufacturers = filtersService.globalManufacturerOnline
                    .mapNotNull { data -> data.name },
                brands = filtersService.globalBrandOnline.mapNotNull { data -> data.name },
                assortments = filtersService.globalAssortmentOnline
                    .mapNotNull { data -> data.name },
                brandTradis = filtersService.globalOwnBrandOnline.mapNotNull { data -> data.name },
                categories = filtersService.globalCategoryOnline,
                type = filtersService.globalTypeBoxOnline.mapNotNull { data -> data.name },
                capacity = filtersService.globalCapacityOnline.mapNotNull { data -> data.name },
                tradingCampaign = filtersService.globalTradeAction.mapNotNull { data -> data.name },
                promotions = filtersService.globalPromotionsOnline.mapNotNull { data -> data.name },
                leafletIds = filtersService.globalLeafletIds.mapNotNull { data -> data.name },
            )

            // The whole request is serialised into one JSON string under the "FILTERS" key.
            listOf(mapOf("FILTERS" to Gson().toJson(offerFiltersRequest).toString()))
        } else {
            null
        }
    }

    /**
     * When next exceeds prev, the event is add_to_cart. An unchanged quantity goes to
     * remove_from_cart with amount 0. listOfNotNull leaves "items" empty if
     * defaultBasketFirebaseItem returns null.
     */
    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        wrapper.event(
            if (nextValue > prevValue) {
                "add_to_cart"
            } else {
                "remove_from_cart"
            },
            bundleOf(
                "items" to listOfNotNull(
                    defaultBasketFirebaseItem(
                        productId,
                        abs(prevValue - nextValue),
                        basketSource
                    )?.toFirebaseBundle()
                )
            )
        )
    }

    override suspend fun toInteraction(
        context: AnaliticsContext,
        wrapper: InteractionsAnaliticsWrapper
    ) {
        // Here the test is reversed: only a strict decrease is a removal, so an unchanged quantity
        // is reported as an addition.
        val eventName = if (prevValue > nextValue) {
            "USUNIECIE_Z_KOSZYKA"
        } else {
            "DODANIE_DO_KOSZYKA"
        }

        // Computed before the builder block, from the placement string of the basket source.
        val isFromBasket = basketSource.interactions?.placement == "Koszyk"

        wrapper.event(eventName) {
            val interactions = this

            interactions.productId = productId
            // Sent as the Double's string form, e.g. prev 5.0 and next 2.0 gives "3.0".
            interactions.info1 = abs(prevValue - nextValue).toString()
            interactions.placementId = basketSource.interactions?.placement
            interactions.subPlacementId = basketSource.interactions?.subPlacement
            interactions.objectId = basketSource.objectId
            interactions.campaignId = campaignId
            // Filters are attached only for additions whose source is exactly SHOPPING_OFFER.
            // Every other case gets an empty list rather than null.
            if (eventName == "DODANIE_DO_KOSZYKA" &&
                basketSource.interactions == BasketSource.Interactions.SHOPPING_OFFER
            ) {
                // getCurrentFilters may itself return null, and that null is assigned as-is.
                interactions.additionalData = getCurrentFilters()
            } else {
                interactions.additionalData = listOf()
            }

            // page is assigned only for basket-placed events; otherwise it is left untouched.
            if (isFromBasket) {
                interactions.page = basketSource.interactions?.placement
            }

        }
    }
}
