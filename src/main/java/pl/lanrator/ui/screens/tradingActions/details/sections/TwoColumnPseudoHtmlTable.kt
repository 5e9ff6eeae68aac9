/*
 * Draws a bordered card of text rows, optionally preceded by a heading and pseudo-HTML content
 * from the table settings. TwoColumnPseudoHtmlTable fixes the column count once, then walks each
 * TRow and passes every cell, with the shared TableSettings, to TableCell. TableCell styles each
 * cell according to whether it is flagged as a header.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.data.action.TRow
import pl.lanrator.data.action.TableSettings
import pl.lanrator.ui.screens.tradingActions.computeColumnsCount
import pl.lanrator.ui.screens.tradingActions.html.parseToColor
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebview
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun TableCell(text: String,
              modifier: Modifier,
              tableSettings: TableSettings,
              header: Boolean)
{
    // Used when backgroundColor is null or parseToColor gives null. Only header cells use this
    // colour; value cells stay white.
    val headerBackground = tableSettings.backgroundColor?.parseToColor() ?: grayEF
    Box(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(if (header) headerBackground
                        else Color.White)
            .border(0.5.dp, grayD8),
        contentAlignment = Alignment.TopStart
    ) {
        // A null font size defaults to 12 sp. Italic or bold applies only when its flag is exactly
        // true, so null means normal. Headers align to the start and values to the end.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp) ,
            fontSize = (if (header) tableSettings.fontSizeHeaders else tableSettings.fontSizeValue)?.sp ?: 12.sp,
            fontStyle = if ((if (header) tableSettings.italicHeaders else tableSettings.italicValue) == true) FontStyle.Italic else FontStyle.Normal,
            fontWeight = if ((if (header) tableSettings.boldHeaders else tableSettings.boldValue) == true) FontWeight.Bold else FontWeight.Normal,
            textAlign = if (header) TextAlign.Start else TextAlign.End
        )

    }
}

@Composable
fun TwoColumnPseudoHtmlTable(heading: String, tableSettings: TableSettings, table: List<TRow>) {

    // Computed once so every row draws the same number of cells.
    val columnsCount = table.computeColumnsCount()

    Column(modifier = Modifier.background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        if (heading.isNotEmpty())
            OutsideHeadingText(heading, tableSettings)

        tableSettings.aboveTable?.let { PseudoWebview(it) }

        Spacer(Modifier.height(12.dp))


        Card (border = BorderStroke(1.dp, grayD8))
        {

            // IntrinsicSize.Min on each Row, together with fillMaxHeight in TableCell, stretches
            // every cell to the row's tallest one so the borders form a grid.
            table.forEach { row ->
                Row(modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    val rowData = row.tData ?: emptyList()
                    for (i in 0 until columnsCount) {
                        // Missing cells become "-", a null tData gives a row of dashes, and cells
                        // past columnsCount are dropped. For example, with columnsCount 3 and data
                        // ["A", "B"], the row shows A, B, -.
                        val cellContent = rowData.getOrNull(i) ?: "-"

                        // Equal weights give all columns the same width, and the first column of
                        // every row is styled as a header.
                        TableCell(cellContent, Modifier.weight(1f),
                            tableSettings, i == 0)
                    }
                }
            }
        }
    }
}
