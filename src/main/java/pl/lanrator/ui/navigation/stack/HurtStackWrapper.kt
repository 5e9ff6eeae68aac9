/*
 * Forwards each member it overrides straight to parentStack, which keeps the actual items and last
 * event. Subclasses can then override only the operations they want to change and inherit the
 * rest.
 */
package pl.lanrator.ui.navigation.stack

abstract class HurtStackWrapper<Item, Event>(
  val parentStack: HurtStack<Item, Event>,
) : HurtStack<Item, Event>
{
  /**
   * Every getter reads parentStack on each access and caches nothing, so the wrapper always shows
   * the parent's current state.
   */
  override val items: List<Item> get() =
    parentStack.items

  override val lastItemOrNull: Item? get() =
    parentStack.lastItemOrNull

  override val prevItemOrNull: Item? get() =
    parentStack.prevItemOrNull

  override val lastEvent: Event? get() =
    parentStack.lastEvent

  override val canPop: Boolean get() =
    parentStack.canPop

  override fun push(
    item: Item,
  )
  {
    parentStack.push(item)
  }

  override fun pop()=
    parentStack.pop()

  override fun popAll()
  {
    parentStack.popAll()
  }

  override fun popUntil(
    predicate: (Item) -> Boolean,
  )=
    parentStack.popUntil(predicate)

  override fun replace(
    item: Item,
  )
  {
    parentStack.replace(item)
  }

  override fun replaceAll(
    items: List<Item>,
  )
  {
    parentStack.replaceAll(items)
  }

  override fun replaceAll(
    item: Item,
  )
  {
    parentStack.replaceAll(item)
  }
}
