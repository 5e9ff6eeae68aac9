/*
 * Draws a full-width upload area with a dashed gray rounded outline and a centred row holding a
 * cloud icon and an outlined button that calls onUploadButtonClick. The outline is painted behind
 * the content through a remembered draw lambda. The caller's modifier is appended after the
 * outline and padding.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun NewComplaintStepTwoPhotoField(
    modifier: Modifier = Modifier,
    onUploadButtonClick: () -> Unit = {}
) {
    // The stroke is 2 px wide, with dashes of 10 px on and 10 px off starting at phase 0.
    val stroke = Stroke(
        width = 2f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
    // remember is keyed on the stroke, so the draw lambda is rebuilt only when that key differs
    // from the previous composition's.
    val onDraw: DrawScope.() -> Unit = remember(stroke) {
        {
            // With no size given, the rectangle covers the whole draw area. 24 dp is converted to
            // pixels here so the corners match the 24 dp clip at the current density.
            drawRoundRect(
                color = gray75,
                style = stroke,
                cornerRadius = CornerRadius(24.dp.toPx())
            )
        }
    }
    // Modifier order matters here. The clip sits before drawBehind, so stroke drawn outside the
    // bounds is cut off. The 16 dp vertical padding lies inside the outline, and the caller's
    // modifier applies after all of these.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .drawBehind(onDraw)
            .padding(vertical = 16.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.icon_cloud_upload),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        // The button sits 16 dp after the icon, is 32 dp tall, and has 12 dp horizontal and 8 dp
        // vertical content padding.
        HurtOutlinedButton(
            modifier = Modifier.padding(start = 16.dp),
            onClick = onUploadButtonClick,
            contentColor = mainGreen,
            height = 32.dp,
            contentPadding = PaddingValues(12.dp, 8.dp),
            content = `ComposableSingletons$NewComplaintStepTwoPhotoFieldKt`.addFileButtonText
        )
    }
}
