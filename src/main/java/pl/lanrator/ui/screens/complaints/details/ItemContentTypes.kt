/*
 * Turns an item-based content-type function into an index-based one by passing it items[index].
 */
package pl.lanrator.ui.screens.complaints.details

class ItemContentTypes(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
