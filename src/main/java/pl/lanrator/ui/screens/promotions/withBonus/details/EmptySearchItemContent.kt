/*
 * Renders the empty-search message as one lazy list item, showing the current query text.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.EmptySearchContent

internal class EmptySearchItemContent(
    private val query: State<String>,
) {
  @Composable
  public operator fun invoke(
    itemScope: LazyItemScope,
  ) {
    // The fillParent modifiers exist only in LazyItemScope, hence with(itemScope); the fraction
    // makes the item half the viewport height, not half the list content.
    EmptySearchContent(modifier = with(itemScope) { Modifier.fillParentMaxWidth().fillParentMaxHeight(fraction = 0.5f) }, query = query.value)
  }
}
