package pl.lanrator.ui.screens.offer

class ItemsIndexedLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is given for it.
        items[index]
        return null
    }
}
