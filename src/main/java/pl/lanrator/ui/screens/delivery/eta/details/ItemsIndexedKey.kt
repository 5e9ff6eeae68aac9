/*
 * Adapts a key function that takes an index and a position into one that takes only an index,
 * looking the position up in items.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import pl.lanrator.data.delivery.DeliveryEtaPosition

class ItemsIndexedKey(
    private val key: Function2<Int, DeliveryEtaPosition, Any>,
    private val items: List<DeliveryEtaPosition>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
