package pl.lanrator.ui.screens.shoppingLists.list

/** Default content type for list items: none. */
object NullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items in one shared content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
