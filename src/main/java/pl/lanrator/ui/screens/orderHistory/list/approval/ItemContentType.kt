package pl.lanrator.ui.screens.orderHistory.list.approval

/** Resolves the content type of the list item at the given index. */
class ItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(
        i: Int
    ): Any? = contentType.invoke(items.get(i))
}
