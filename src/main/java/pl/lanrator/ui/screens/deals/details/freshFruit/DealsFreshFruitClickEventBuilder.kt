/*
 * Builds a DealClickedEvent from the deal header plus per-unit order totals taken from the
 * products in the view model's current state.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.events.deals.DealClickedEvent

class DealsFreshFruitClickEventBuilder(
    private val header: DealDetailHeader,
    private val model: DealsFreshFruitDetailsViewModel
) {
    suspend fun build(): AnaliticsEvent {
        // A missing header field becomes an empty string, so the event never receives null text.
        val promoId = header.promotionId ?: ""
        val promoStatus = header.status?.label ?: ""
        val promoName = header.name ?: ""
        // Unit codes match exactly and a null quantity counts as 0.0, so two KG products ordered
        // at 1.5 and null give 1.5. A product with any other unit is left out of all three totals.
        val kgQuantity = model.state.value.dealDetailProducts
            .filter { it.measureUnit == "KG" }
            .sumOf { it.orderQuantity ?: 0.0 }
        val pieceQuantity = model.state.value.dealDetailProducts
            .filter { it.measureUnit == "SZT" }
            .sumOf { it.orderQuantity ?: 0.0 }
        val packageQuantity = model.state.value.dealDetailProducts
            .filter { it.measureUnit == "OPA" }
            .sumOf { it.orderQuantity ?: 0.0 }

        // The arguments are positional, so their order must match the DealClickedEvent
        // constructor.
        return DealClickedEvent(
            promoId,
            promoStatus,
            promoName,
            kgQuantity,
            pieceQuantity,
            packageQuantity
        )
    }
}
