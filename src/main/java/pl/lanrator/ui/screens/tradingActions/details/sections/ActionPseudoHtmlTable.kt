/*
 * Draws a bordered table from a list of TRow, optionally preceded by a styled heading and the
 * aboveTable markup. ActionPseudoHtmlTable works out one column count for the whole table and
 * passes it to TableHeader for the first row and TableRow for every later row. Every row therefore
 * emits the same number of cells, and any cell past the end of a row's data shows "-". Above three
 * columns the content scrolls horizontally with one shared ScrollState, cells are a fixed 150 dp
 * wide and the header divider widens to match; otherwise cells split the width by weight.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.data.action.TRow
import pl.lanrator.data.action.TableSettings
import pl.lanrator.data.action.TradingActionElementType
import pl.lanrator.ui.base.SimpleHorizontalScrollbar
import pl.lanrator.ui.screens.tradingActions.computeColumnsCount
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebview
import pl.lanrator.ui.screens.tradingActions.html.parseToColor
import pl.lanrator.ui.theme.GrayD8

@Composable
fun ActionPseudoHtmlTable(
    heading: String,
    tableSettings: TableSettings,
    table: List<TRow>,
    type: TradingActionElementType = TradingActionElementType.TABLE_BORDER,
    isScrollVisible: Boolean = true
) {
    // Remembered here and given to both the scroll modifier and SimpleHorizontalScrollbar, so the
    // scrollbar follows the same offset the rows scroll by.
    val scrollState = rememberScrollState()
    // Computed once for the whole table, not per row, so cells line up across rows and the header,
    // rows and divider all size from the same number.
    val columnsCount = table.computeColumnsCount()

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty heading shows nothing; a non-empty one is styled with the header settings, not
        // the value settings.
        if (heading.isNotEmpty()) {
            OutsideHeadingText(heading = heading, tableSettings = tableSettings)
        }
        // The aboveTable markup is drawn only when it is non-null, between the heading and the
        // card.
        tableSettings.aboveTable?.let { PseudoWebview(it) }

        Spacer(modifier = Modifier.height(12.dp))
        Card(
            modifier = Modifier.padding(3.dp),
            border = BorderStroke(1.dp, GrayD8)
        ) {
                Column {
                    // The scroll modifier sits on this inner column, so the scrollbar below it
                    // stays in place while only the rows move sideways.
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .horizontalScrollIfShould(columnsCount, scrollState)
                    ) {
                        // The first row is always rendered as the header, whatever it holds; an
                        // empty table draws neither header nor divider. A row whose tData is null
                        // shows "-" in every cell.
                        table.forEachIndexed { index, rowModel ->
                            val data = rowModel.tData ?: emptyList()
                            if (index == 0) {
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp, vertical = 6.dp)
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    TableHeader(data = data, columnCount = columnsCount, tableSettings = tableSettings)
                                }
                                // A one-pixel-high divider under the header; its width comes from
                                // computeWidthOrWeightForLine so it spans the fixed-width cells
                                // when the table scrolls.
                                Box(
                                    modifier = computeWidthOrWeightForLine(columnsCount)
                                        .height(1.dp)
                                        .background(GrayD8)
                                )
                            } else {
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp)
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Odd indices are tinted, so with a header at index 0 the
                                    // first data row (index 1) is colored, index 2 is white, and
                                    // so on.
                                    TableRow(data = data, columnCount = columnsCount, tableSettings = tableSettings, isColored = index % 2 == 1)
                                }
                            }
                        }
                    }
                    if (isScrollVisible) {
                        SimpleHorizontalScrollbar(scrollState)
                    }
                }
            }
    }
}

/**
 * Uses the same header defaults as TableHeader: 12 sp, normal style and weight, black text when no
 * font color is set.
 */
@Composable
fun OutsideHeadingText(
    heading: String,
    tableSettings: TableSettings
) {
    val fontSize = (tableSettings.fontSizeHeaders ?: 12).sp
    // italicHeaders and boldHeaders are nullable, and only an explicit true turns the style on;
    // null counts as false.
    val fontStyle = if (tableSettings.italicHeaders == true) FontStyle.Italic else FontStyle.Normal
    val fontWeight = if (tableSettings.boldHeaders == true) FontWeight.Bold else FontWeight.Normal
    val color = tableSettings.fontColor?.parseToColor() ?: Color.Black

    Text(
        text = heading,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight
    )
}

/**
 * Emits columnCount cells rather than data.size, so when it is called with a larger count the
 * missing titles show "-". The count defaults to data.size when it is used on its own.
 */
@Composable
fun TableHeader(
    data: List<String>,
    columnCount: Int = data.size,
    tableSettings: TableSettings,
    showSortingArrows: Boolean = false
) {
    val color = tableSettings.fontColor?.parseToColor() ?: Color.Black

    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until columnCount) {
            val item = data.getOrNull(index) ?: "-"
            // Each header cell is its own Row so the optional sorting icon sits to the left of the
            // title, both centered vertically.
            Row(
                modifier = computeWidthOrWeight(columnCount)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showSortingArrows) {
                    Icon(
                        painter = painterResource(R.drawable.sorting_arrows),
                        contentDescription = "",
                        modifier = Modifier
                            .height(7.dp)
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically)
                            .padding(end = 3.dp),
                        tint =  Color.Unspecified
                    )
                }
                val fontWeight = if (tableSettings.boldHeaders == true) FontWeight.Bold else FontWeight.Normal
                val fontStyle = if (tableSettings.italicHeaders == true) FontStyle.Italic else FontStyle.Normal
                val fontSize = (tableSettings.fontSizeHeaders ?: 12).sp
                Text(
                    text = item,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight
                )
            }
        }
    }
}

/**
 * Value cells use fontSizeValue, italicValue and boldValue, which are separate from the header
 * settings and fall back to 12 sp, normal style and weight.
 */
@Composable
fun TableRow(
    data: List<String>,
    columnCount: Int = data.size,
    tableSettings: TableSettings,
    isColored: Boolean = false
) {
    val backgroundColor =
        tableSettings.backgroundColor?.parseToColor() ?: Color.White
    // An uncolored row is always white, whatever backgroundColor says; a colored row uses
    // backgroundColor, or white if none is set. With no backgroundColor the table shows no
    // striping at all.
    val backgroundColorFinal = if (!isColored) { Color.White } else { backgroundColor }
    val color = tableSettings.fontColor?.parseToColor() ?: Color.Black

    Row(
        modifier = Modifier
            .background(backgroundColorFinal)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Cells come from the shared column count, and each Text gets the same width or weight
        // modifier the header uses, so header and value columns line up.
        for (index in 0 until columnCount) {
            val item = data.getOrNull(index) ?: "-"
            Text(
                modifier = computeWidthOrWeight(columnCount)
                    .padding(10.dp),
                text = item,
                color = color,
                fontSize = (tableSettings.fontSizeValue ?: 12).sp,
                fontStyle = if (tableSettings.italicValue == true) FontStyle.Italic else FontStyle.Normal,
                fontWeight = if (tableSettings.boldValue == true) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * At three or fewer columns the chain is returned unchanged, so the column keeps the card's width
 * and the cells can share it by weight.
 */
private fun Modifier.horizontalScrollIfShould(
    columnsCount: Int,
    scrollState: ScrollState
): Modifier {
    return if (columnsCount.shouldBeScrollEnabled()) {
        this.horizontalScroll(scrollState)
    } else {
        this
    }
}

/**
 * Width or weight follows the table's column count, the same count the loop emits cells for, so
 * every row gets the same cell sizing.
 */
private fun RowScope.computeWidthOrWeight(columnsCount: Int): Modifier {
    if (columnsCount.shouldBeScrollEnabled()) {
        return Modifier.width(150.dp)
    }
    return Modifier.weight(1f)
}

/**
 * The extra 20 dp covers the 10 dp horizontal padding on each side of the row boxes. With 4
 * columns the line is 20 + 150 × 4 = 620 dp, matching the header's four 150 dp cells plus padding.
 */
private fun ColumnScope.computeWidthOrWeightForLine(columnsCount: Int): Modifier {
    if (columnsCount.shouldBeScrollEnabled()) {
        return Modifier.width(20.dp + 150.dp * columnsCount)
    }
    return Modifier.fillMaxWidth()
}

// Tables with more than three columns use fixed-width cells and scroll horizontally
private fun Int.shouldBeScrollEnabled() = this > 3
