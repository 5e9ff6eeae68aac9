/*
 * Turns a per-list content-type function into a lookup by index over items, which throws for an
 * out-of-range index.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import pl.lanrator.data.shoppingLists.ShoppingList

class ItemContentTypeLookup(
    private val contentType: (ShoppingList) -> Any?,
    private val items: List<ShoppingList>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
