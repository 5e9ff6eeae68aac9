package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.basket.summary.AssortmentDetails

class ItemKeyFunction(private val items: List<AssortmentDetails>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Every item shares the default content type.
    items[index]
    // Returning null for every index puts all items in one content type; the index lookup above
    // still throws if out of range.
    return null
  }
}
