/*
 * Reports a schedule analytics event, clears the stored offer filters, and then opens the offer
 * screen filtered to the given assortment ids.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.runtime.State
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.Assortment
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.schedule.ScheduleEvent
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen

suspend fun assortmentOffer(
    analiticsService: AnaliticsService,
    filterService: FilterService,
    navigator: HurtNavigator,
    assortment: State<Assortment?>,
    delivery: State<Delivery?>,
    assortmentFilters: State<List<String>>,
) {
    // Both State values are read when this runs and passed on as they are, so either can be null.
    analiticsService.report { ScheduleEvent(assortment.value, delivery.value) }

    // The clear comes before the push.
    filterService.clearOfferFiltersDb()

    navigator.push(
        OfferScreen(
            requestedFilters = OfferScreen.RequestedFilters(
                assortments = assortmentFilters.value,
            )
        )
    )
}
