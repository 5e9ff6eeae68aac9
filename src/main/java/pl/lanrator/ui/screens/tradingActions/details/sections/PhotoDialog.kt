/*
 * Shows a remote photo in a full-screen dialog where it can be pinch-zoomed and panned, with a
 * close icon above it. Transform gestures on the image write the zoom and pan into two remembered
 * states, and graphicsLayer reads them back to scale and move the image on the next frame. Tapping
 * outside, pressing back or tapping the icon all call onDismiss.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.White as white
import kotlin.math.abs

@Composable
fun PhotoDialog(photoUrl: String, onDismiss: () -> Unit = {}) {
    // Zoom factor for the image, starting at 1x; the gesture handler keeps it between 0.5 and 3.
    val scaleState = remember { mutableFloatStateOf(1f) }
    // Pan offset in pixels, used as the layer translation; it only builds up while the zoom is
    // away from 1x.
    val offsetState = remember { mutableStateOf(Offset.Zero) }
    // Turning off the platform default width lets the dialog span the whole window, so fillMaxSize
    // below really fills it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // The outer padding leaves a 16dp margin around a white rounded card, and the second
        // padding insets the content 8dp inside that card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
                .background(white, RoundedCornerShape(8.dp))
                .padding(8.dp)
        ) {
            // Placed at the end of the column, this runs the same onDismiss as a tap outside.
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = null,
                Modifier
                    .align(alignment = Alignment.End)
                    .clickableNoRipple(onClick = { onDismiss() }),
                tint = gray75
            )
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Each event multiplies the scale by the zoom and clamps it, so 2.8 times
                        // 1.2 gives 3.36, which becomes 3; rotation and centroid are ignored, and
                        // any scale within 0.01 of 1 counts as 1x.
                        detectTransformGestures(
                            onGesture = { _, pan, zoom, _ ->
                                scaleState.floatValue *= zoom
                                scaleState.floatValue = scaleState.floatValue.coerceIn(0.5f, 3f)
                                // Panning is reset whenever the zoom is back at 1x
                                offsetState.value =
                                    if (abs(scaleState.floatValue - 1.0f) < 0.01f) Offset.Zero else offsetState.value + pan
                            }
                        )
                    }
                    .graphicsLayer(
                        scaleX = scaleState.floatValue,
                        scaleY = scaleState.floatValue,
                        translationX = offsetState.value.x,
                        translationY = offsetState.value.y
                    ), contentScale = ContentScale.FillWidth
            )
        }
    }
}
