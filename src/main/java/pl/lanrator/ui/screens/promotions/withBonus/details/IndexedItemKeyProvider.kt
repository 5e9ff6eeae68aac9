/*
 * Adapts a key function taking index and item into one taking only the index, looking the item up
 * in items.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

public class IndexedItemKeyProvider(
  private val key: Function2<Int, Any, Any>,
  private val items: List<Any>,
) : Function1<Int, Any> {
  public override operator fun invoke(index: Int): Any {
    return key.invoke(index, items.get(index))
  }
}
