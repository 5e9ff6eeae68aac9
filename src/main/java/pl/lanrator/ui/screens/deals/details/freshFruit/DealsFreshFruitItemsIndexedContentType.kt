/*
 * Content-type lambda for a lazy list that reads the item at the index, then returns null.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.data.deals.DealDetailProduct

internal class DealsFreshFruitItemsIndexedContentType(
    private val items: List<DealDetailProduct>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws here.
        items[index]
        return null
    }
}
