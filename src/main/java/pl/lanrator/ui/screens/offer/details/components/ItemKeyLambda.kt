package pl.lanrator.ui.screens.offer.details.components

// Reads the item at the index; the items carry no content type.
class ItemKeyLambda(private val items: List<String>) : (Int) -> Any? {
    /**
     * Indexing throws for an out-of-range index, so a bad index fails here.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
