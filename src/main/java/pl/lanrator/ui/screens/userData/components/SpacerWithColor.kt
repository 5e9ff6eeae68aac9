/*
 * Draws a full-width band of the given height filled with a color, gray by default, for use as a
 * colored divider or gap.
 */
package pl.lanrator.ui.screens.userData.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun SpacerWithColor(
    height: Dp,
    background: Color = grayEF
){
    // A Spacer has no content, so the background modifier is all that gets drawn.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .background(background)
    )
}
