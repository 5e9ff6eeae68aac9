package pl.lanrator.ui.screens.promotions.withBonus.details

public class IndexedItemTypeProvider(
  private val items: List<Any>,
) : Function1<Int, Any?> {
  // Items have no content type; the item is still read, so the index is checked.
  public override operator fun invoke(index: Int): Any? {
    // Throws for an index outside the list, matching the key provider's bounds check.
    items.get(index)
    return null
  }
}
