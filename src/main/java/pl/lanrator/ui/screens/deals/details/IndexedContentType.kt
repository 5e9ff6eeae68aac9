/*
 * Maps a list index to the content type of the item at that index.
 */
package pl.lanrator.ui.screens.deals.details

private class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
