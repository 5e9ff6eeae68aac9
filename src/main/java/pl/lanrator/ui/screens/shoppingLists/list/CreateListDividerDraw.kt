/*
 * Draw callback for one list row that paints the row's content and then gray 1 dp lines over it.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.theme.GrayD8 as grayD8

// Draws a top divider for every item and an extra bottom divider under the last one.
internal class CreateListDividerDraw(private val item: Offer, private val items: State<List<Offer>>) : (ContentDrawScope) -> Unit {
  public override operator fun invoke(drawWithContent: ContentDrawScope) {
    // The content is drawn first so the dividers are painted on top and are never covered by it.
    drawWithContent.drawContent()
    // Converts 1 dp to pixels with the scope's density. For example, a density of 2.75 gives a
    // stroke of 2.75 px.
    val thickness: Float = with(drawWithContent) { 1.dp.toPx() }
    // Compares this row with the last element of the current list using equals. An empty list
    // yields null, so no bottom line is drawn. An earlier offer equal to the last one also gets
    // the bottom line.
    if (item == items.value.lastOrNull()) {
      drawWithContent.drawLine(grayD8, start = Offset(0f, drawWithContent.size.height), end = Offset(drawWithContent.size.width, drawWithContent.size.height), strokeWidth = thickness)
    }

    // Top edge at y = 0, across the full width.
    drawWithContent.drawLine(grayD8, start = Offset.Zero, end = Offset(drawWithContent.size.width, 0f), strokeWidth = thickness)
  }
}
