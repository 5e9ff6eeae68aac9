/*
 * Turns a lazy-list index into a content type by reading the entry at that index, so an index out
 * of range throws.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import pl.lanrator.data.delivery.DeliveryEtaPosition

class ItemsIndexedContentType(
    private val items: List<DeliveryEtaPosition>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        // Items get no content type.
        return null
    }
}
