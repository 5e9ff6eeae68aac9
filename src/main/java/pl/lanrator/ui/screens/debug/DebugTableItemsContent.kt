/*
 * Renders one row of a debug database table inside a lazy list. Each cell of the queried row is
 * sized by a column width policy shared through the table scope, so cells in the same column line
 * up across rows. Each cell gets a row- and column-dependent tint, and tapping it copies its
 * value. Optional composables can be drawn above and below the cells of each row.
 */
package pl.lanrator.ui.screens.debug

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel.QueriedRow
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle

/**
 * Holds everything the row renderer needs. The lambdas are nullable so a table can skip the extra
 * content before or after a row.
 */
private class DebugTableItemsContent(
    private val rowModifier: Modifier,
    private val beforeRow: (@Composable (
        index: Int, item: QueriedRow
    ) -> Unit)?,
    private val items: List<QueriedRow>,
    private val afterRow: (@Composable (
        index: Int, item: QueriedRow
    ) -> Unit)?,
    private val scope: DebugTableScope,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) {
    /**
     * Must be called with an index that is within bounds for items, or the list lookup throws.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]

        Column(
            modifier = rowModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Receives the same index and row as the cells, so extra content can depend on
            // position, for example a header drawn above a chosen row.
            beforeRow?.invoke(index, items[index])

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Single line row
                item.toList().forEachIndexed { columnIndex, cell ->
                    Box(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .layout(remember(scope, columnIndex) { ColumnWidthMeasurePolicy(scope, columnIndex) }),
                    ) {
                        // Keyed on the row and the cell, so the colour is computed again only when
                        // either of them changes.
                        val cellBgColor = remember(item, cell) {
                            val s = 0.93f
                            // Hue starts at 240, adds 25 on odd rows and subtracts 40 when the
                            // ten-row block is odd. For example, index 13 gives 240 + 25 − 40 =
                            // 225, while index 4 stays at 240.
                            val h = listOfNotNull(
                                240f,
                                (25f).takeIf { index % 2 != 0 },
                                (-40f).takeIf { ((index / 10) % 2) != 0 },
                            ).sum()
                            // Lightness is 0.25, or 0.20 when the cell sits at an even column
                            // position, so neighbouring columns alternate in shade.
                            val l = listOfNotNull(
                                0.25f,
                                (-0.05f).takeIf { (item.toList().indexOf(cell) % 2) == 0 },
                            ).sum()
                            Color.hsl(h, s, l)
                        }

                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .fillMaxWidth()
                                .background(cellBgColor)
                                .padding(4.dp)
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable(
                                        onClick = remember(clipboardManager, cell, context) {
                                            // The action is remembered per clipboard, cell and
                                            // context, so recomposition does not create a new
                                            // click handler each time.
                                            CopyToClipboardAction(
                                                clipboardManager = clipboardManager,
                                                item = cell,
                                                context = context,
                                            )
                                        }
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Only the second component of the cell pair is shown. The whole
                                // pair is what gets passed to the copy action.
                                Text(
                                    cell.second,
                                    style = debugLabelStyle,
                                )
                            }
                        }
                    }
                }

            } // Row

            // Drawn after the cell row inside the same column, so it spans below every cell of
            // this row.
            afterRow?.invoke(index, items[index])
        }
    }
}
