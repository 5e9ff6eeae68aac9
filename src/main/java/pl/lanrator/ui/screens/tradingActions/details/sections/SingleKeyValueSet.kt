/*
 * Renders a key/value section and builds its data from table rows. SingleKeyValueSet shows an
 * optional heading, then optional above-table content, then the pairs as cards, two per row. Each
 * card is drawn by SingleKeyValueView using the shared TableSettings. toKeyValueTableData turns
 * alternating heading and value rows into the pairs the section displays.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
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
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebview
import pl.lanrator.ui.screens.tradingActions.html.parseToColor
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
internal fun SingleKeyValueSet(
    heading: String,
    tableSettings: TableSettings,
    data: List<KeyValueTableData>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty heading skips the heading text entirely, so no blank space is left above the
        // cards.
        if (heading.isNotEmpty()) {
            OutsideHeadingText(heading, tableSettings)
        }

        // Content above the table is drawn only when aboveTable is non-null.
        tableSettings.aboveTable?.let { PseudoWebview(it) }

        val atBase = 1f
        // Two key/value cards per row
        data.chunked(2).forEach { sub ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight is 1 divided by the chunk size. Two items get 0.5 each, so they split the
                // row equally. A lone last item gets weight 1, so it spans the full row width.
                sub.forEach { item ->
                    Box(
                        modifier = Modifier
                            .weight(atBase / (sub.size))
                            .padding(12.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        SingleKeyValueView(
                            key = item.key,
                            value = item.value,
                            tableSettings
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SingleKeyValueView(
    key: String,
    value: String,
    tableSettings: TableSettings = TableSettings()
) {
    // Falls back to grayEF whenever the backgroundColor chain yields null.
    val accentBackgroundColor = tableSettings.backgroundColor?.parseToColor() ?: grayEF
    OutlinedCard(
        border = BorderStroke(1.dp, grayD8),
    ) {
        // The key uses the header settings. Size defaults to 12 sp, and italic or bold apply only
        // when the flag is explicitly true. Background comes before padding in the modifier chain,
        // so the colour fills the padded area too.
        Text(
            text = key,
            modifier = Modifier
                .background(accentBackgroundColor)
                .padding(10.dp)
                .fillMaxWidth(),
            color = tableSettings.fontColor?.parseToColor() ?: Color.Black,
            fontSize = (tableSettings.fontSizeHeaders ?: 12).sp,
            fontStyle = if (tableSettings.italicHeaders == true) FontStyle.Italic else FontStyle.Normal,
            fontWeight = if (tableSettings.boldHeaders == true) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )

        // A 1 dp full-width divider between the key and value.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray)
        )
        // The value is always black on white, and only its size, italic and bold follow the value
        // settings.
        Text(
            text = value,
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = (tableSettings.fontSizeValue ?: 12).sp,
            fontStyle = if (tableSettings.italicValue == true) FontStyle.Italic else FontStyle.Normal,
            fontWeight = if (tableSettings.boldValue == true) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Even-indexed rows hold headings and odd-indexed rows hold values. The cells of each group are
 * flattened in order and paired by position. For example, rows [A,B],[1,2],[C],[3] give A=1, B=2,
 * C=3.
 */
internal fun List<TRow>.toKeyValueTableData(): List<KeyValueTableData> {
    val headings = filterIndexed { index, _ -> index % 2 == 0 }.flatMap { it.tData ?: listOf() }
    val values = filterIndexed { index, _ -> index % 2 == 1 }.flatMap { it.tData ?: listOf() }

    // Headings without a matching value get an empty string. Surplus values are dropped, and an
    // empty list gives no pairs.
    return headings.mapIndexed { index, s ->
        KeyValueTableData(s, values.getOrNull(index) ?: "")
    }
}
