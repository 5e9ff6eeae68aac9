/*
 * Renders a sales card with a header and description beside a right-aligned green price, and a
 * gray footer below. These sit on a rounded, translucent gray panel inside a white padded box.
 * Every parameter is optional, and a null value is shown as empty text. The price relies on two
 * remembered states: its text style, which shrinks step by step whenever layout reports width
 * overflow, and a flag that hides its drawing until a layout fits.
 */
package pl.lanrator.ui.screens.salesFresh.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun BoxWithSales(
    header: String? = null,
    description: String? = null,
    price: Double? = null,
    footer: String? = null,
) {
    // Starts from the H3 style and is remembered without keys, so a shrunk size persists across
    // recompositions. Each overflow multiplies it by 0.9, so 20sp becomes 18sp, then 16.2sp.
    var priceStyle by remember { mutableStateOf(styleH3Clean) }
    // Stays false until one layout fits and nothing sets it back, so later overflows keep
    // shrinking the price while it stays visible.
    var showContent by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .background(color = white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = grayEF.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text column takes its natural width first, and the price fills whatever is left.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = header ?: "",
                        color = black,
                        style = styleH4Clean,
                    )
                    Text(
                        text = description ?: "",
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                }
                // weight(1f) gives the price the width left after the text column, and
                // didOverflowWidth is measured against that width. softWrap false with maxLines 1
                // makes a too-long price report overflow instead of wrapping.
                Text(
                    text = price?.asPrice() ?: "",
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically).drawWithContent {
                        // Layout still runs while hidden, so intermediate oversized attempts take
                        // up space but are never drawn.
                        if (showContent) drawContent()
                    },
                    color = mainGreen,
                    textAlign = TextAlign.End,
                    softWrap = false,
                    maxLines = 1,
                    // Shrinks the price font until it fits on one line; the text is drawn only once it fits.
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.didOverflowWidth) {
                            // Assigning a new style triggers recomposition and a fresh layout,
                            // which repeats the check at the smaller size.
                            priceStyle = priceStyle.copy(
                                fontSize = priceStyle.fontSize * 0.9
                            )
                        } else {
                            // An empty price, from a null value, never overflows, so it is shown
                            // on the first layout.
                            showContent = true
                        }
                    },
                    style = priceStyle
                )
            }

            Spacer(Modifier.height(8.dp))

            // The footer spans below the whole row, separated from it by the 8dp spacer.
            Text(
                text = footer ?: "",
                color = gray59,
                style = styleBodySmallRegularClean
            )
        }
    }
}
