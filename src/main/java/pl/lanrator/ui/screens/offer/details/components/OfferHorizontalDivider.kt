/*
 * Draws a thin horizontal rule as a colored Box that spans the available width, with an optional
 * side inset and a default height of 1 dp.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun OfferHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = grayEF,
    horizontalPadding: Dp = 0.dp,
    height: Dp = 1.dp
) {
    // The caller's modifier comes first in the chain. Padding is applied before the background, so
    // the inset edges stay uncolored.
    Box(
        modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .height(height)
            .background(color)
    )
}
