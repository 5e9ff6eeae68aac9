package pl.lanrator.ui.navigation.stack

/**
 * The navigation stack as the app sees it: the Voyager navigator and the wrappers around it
 * (debounce, availability, callback watchers) all implement it.
 */
interface HurtStack<Item, Event> {
    val items: List<Item>
    val lastItemOrNull: Item?
    val prevItemOrNull: Item?
    val lastEvent: Event?
    val canPop: Boolean

    fun push(item: Item)
    fun pop(): Boolean
    fun popAll()
    fun popUntil(predicate: (Item) -> Boolean): Boolean
    fun replace(item: Item)
    fun replaceAll(items: List<Item>)
    fun replaceAll(item: Item)

    /**
     * A stack that holds nothing and ignores every operation.
     */
    class NoOp<Item, Event>(override val lastEvent: Event? = null) : HurtStack<Item, Event> {
        override val items: List<Item> get() = emptyList()
        override val lastItemOrNull: Item? get() = null
        override val prevItemOrNull: Item? get() = null
        override val canPop: Boolean get() = false
        override fun push(item: Item) = Unit
        override fun pop(): Boolean = false
        override fun popAll() = Unit
        override fun popUntil(predicate: (Item) -> Boolean): Boolean = false
        override fun replace(item: Item) = Unit
        override fun replaceAll(items: List<Item>) = Unit
        override fun replaceAll(item: Item) = Unit
    }
}
