/*
 * Renders one dropdown entry as a rounded box holding small body text: a selected entry gets a
 * main-green fill with white text, any other a white fill with black text.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintStepTwoDropdownMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false
) {
    // padding() with no arguments adds zero padding, so this is effectively the caller's modifier
    // unchanged.
    val paddedModifier = modifier.padding()
    val backgroundColor = if (selected) mainGreen else white
    // One value serves as both the corner radius and the text inset (8 dp each), so changing it
    // alters both.
    val radius = 8f
    // The fill is given the rounded shape itself, and the clip placed after it trims the box's
    // content to the same 8 dp corners.
    val boxModifier = paddedModifier.background(backgroundColor, RoundedCornerShape(radius.dp)).clip(RoundedCornerShape(radius.dp))
    Box(modifier = boxModifier) {
        Text(
            modifier = Modifier.padding(radius.dp),
            text = text,
            style = styleBodySmallRegularClean.color(
                if (selected) white else black
            )
        )
    }
}
