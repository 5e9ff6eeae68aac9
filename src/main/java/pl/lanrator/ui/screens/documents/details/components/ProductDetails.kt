/*
 * Shows a label and value pair: a gray caption above a light-gray pill that holds the value on one
 * line. Callers can set only the outer modifier and the value color; all other styling is fixed.
 */
package pl.lanrator.ui.screens.documents.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.ui.components.design.FontSizeRange
import pl.lanrator.ui.components.design.HurtAutoResizeText
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

@Composable
fun ProductDetails(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    color: Color = black,
) {
    // Children are left-aligned with 3 dp between the caption and the pill.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = gray,
            style = styleCaptionRegularClean
        )
        // Padding comes after background, so the gray fill also covers the 12 dp side insets; a 48
        // percent corner on a 24 dp height gives about an 11.5 dp radius, which is nearly a full
        // pill.
        Box(
            modifier = Modifier
                .height(24.dp)
                .background(grayEF, RoundedCornerShape(48))
                .padding(horizontal = 12.dp)
                .align(Alignment.Start),
            contentAlignment = Alignment.TopStart
        ) {
            // The child's own Center alignment overrides the box's TopStart. The value is limited
            // to one line and given a 4 to 16 sp size range, since the pill's height is fixed at
            // 24 dp.
            HurtAutoResizeText(
                modifier = Modifier.align(Alignment.Center),
                text = value,
                color = color,
                fontSizeRange = FontSizeRange(min = 4.sp, max = 16.sp),
                maxLines = 1,
                style = styleBodySemiBoldCentered,
            )
        }
    }
}
