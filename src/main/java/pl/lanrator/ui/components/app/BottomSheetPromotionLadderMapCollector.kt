package pl.lanrator.ui.components.app

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.domain.database.query.PriceServerInfo

/**
 * Narrows a stream of price lists down to the entry for this sheet's offered product. The type
 * parameter T is not used by any member.
 */
private class BottomSheetPromotionLadderMapCollector<T> (
    val collector: FlowCollector<PriceServerInfo?>,
    private val params: BottomSheetPromotionLadderParams,
) : FlowCollector<List<PriceServerInfo>> {
    // Forwards the price info of the offered product, or null when the list has none
    override suspend fun emit(value: List<PriceServerInfo>) {
        // find returns the first match, so when several entries share the product id the later
        // ones are dropped; an empty list emits null.
        collector.emit(value.find { it.productId == params.offer.productId })
    }
}
