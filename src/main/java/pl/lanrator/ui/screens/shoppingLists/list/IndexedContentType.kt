package pl.lanrator.ui.screens.shoppingLists.list

/** Resolves the content type of the item at the given position. */
class IndexedContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Throws if index is outside items; the list must match the one the lazy list was given.
     */
    override operator fun invoke(index: Int): Any? =
        contentType(items[index])
}
