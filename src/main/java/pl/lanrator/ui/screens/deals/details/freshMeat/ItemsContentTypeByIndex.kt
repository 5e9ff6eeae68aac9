/*
 * Turns an item-based content-type function into an index-based one by looking up the item at that
 * index first.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

internal class ItemsContentTypeByIndex(
    private val items: List<Any?>,
    private val contentType: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
