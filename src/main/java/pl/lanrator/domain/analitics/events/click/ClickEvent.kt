/*
 * Builds the "KLIK" interaction for a click: the injected DeeplinksService turns the destination
 * and current screens into PageStore values, whose analytics names go into info1 and info2, and
 * the event's ids are copied onto the record. Only when the current screen is the offer screen is
 * the active filter state from the injected FilterService attached as JSON. Both services are
 * resolved lazily by Koin on first use, so toInteraction must run where Koin is started.
 */
package pl.lanrator.domain.analitics.events.click

import cafe.adriel.voyager.core.screen.Screen
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.annotations.PageStore
import pl.lanrator.data.interactions.AnaliticsInteraction
import pl.lanrator.data.offer.OfferFiltersRequest
import pl.lanrator.data.offer.OfferSort
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.deeplinks.DeeplinksService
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
 * Both screens may be null, in which case the matching info field is left null.
 */
data class ClickEvent(
    private val destinyPage: Screen?,
    private val currentPage: Screen?,
    val page: String? = null,
    val placementId: String? = null,
    val subPlacementId: String? = null,
    val campaignId: String? = null,
    val objectId: String?,
    val productId: String? = null,
) : AnaliticsEvent(), ReportToInteractions, KoinComponent {

    /**
     * Returns null when storage holds no filter except the search-phrase keys, so a search alone
     * adds nothing; otherwise returns a list with one map whose only key is "FILTERS".
     */
    private suspend fun getCurrentFilters(): List<Map<String, Any?>>? {
        // Only report filters when something other than the search phrase is set
        if (!filtersService.checkAnyFilterInDbExceptKeys(
                listOf(
                    "suggestion_search_offer_filter",
                    "search_phrase",
                )
            )
        ) {
            return null
        }
        val filters = OfferFiltersRequest(
            search = filtersService.globalSearchPhrase,
            sort = filtersService.globalSortOnline.firstOrNull()?.let {
                OfferSort(
                    orderBy = it.orderBy,
                    orderDir = it.orderDir
                )
            },
            manufacturers = filtersService.globalManufacturerOnline.mapNotNull { it.name },
            brands = filtersService.globalBrandOnline.mapNotNull { it.name },
            assortments = filtersService.globalAssortmentOnline.mapNotNull { it.name },
            brandTradis = filtersService.globalOwnBrandOnline.mapNotNull { it.name },
            categories = filtersService.globalCategoryOnline,
            type = filtersService.globalTypeBoxOnline.mapNotNull { it.name },
            capacity = filtersService.globalCapacityOnline.mapNotNull { it.name },
            tradingCampaign = filtersService.globalTradeAction.mapNotNull { it.name },
            promotions = filtersService.globalPromotionsOnline.mapNotNull { it.name },
            leafletIds = filtersService.globalLeafletIds.mapNotNull { it.name },
        )
        return listOf(
            mapOf(
                "FILTERS" to Gson().toJson(filters).toString()
            )
        )
    }

    /**
     * Resolved by Koin on first access, so construction alone needs no container.
     */
    val deeplinksService: DeeplinksService by inject()

    private val filtersService: FilterService by inject()

    private fun getCurrentPageStore(): PageStore? =
        currentPage?.let { deeplinksService.getPageStore(it) }

    private fun getPageStore(): PageStore? =
        destinyPage?.let { deeplinksService.getPageStore(it) }

    override suspend fun toInteraction(
        context: AnaliticsContext,
        wrapper: InteractionsAnaliticsWrapper
    ) {
        // Getter calls run inside the event builder, so both lookups happen each time an event is
        // reported.
        wrapper.event("KLIK") {
            info1 = getPageStore()?.pageNameForAnalytics
            info2 = getCurrentPageStore()?.pageNameForAnalytics
            // Page is only overwritten when this event has one, keeping the builder's existing
            // value otherwise, while the id fields below are assigned even when null.
            this@ClickEvent.page?.let { page = it }
            placementId = this@ClickEvent.placementId
            subPlacementId = this@ClickEvent.subPlacementId
            campaignId = this@ClickEvent.campaignId
            objectId = this@ClickEvent.objectId
            productId = this@ClickEvent.productId
            // The current page is resolved again here; on the offer screen, additionalData can be
            // null (no filters) rather than an empty list, unlike every other screen.
            additionalData = when (getCurrentPageStore()) {
                PageStore.OfferScreen -> {
                    getCurrentFilters()
                }
                else -> {
                    emptyList()
                }
            }
        }
    }
}
