/*
 * Turns a list index into the content type of the item at that index.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

internal class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
