/*
 * Shows a modal dialog with an optional image inside a white rounded card, and a button aligned to
 * the card area's top-end corner. Both that button and the dialog's own dismiss request call
 * onDismiss. The dialog stays on screen only while the caller keeps calling this composable, so
 * onDismiss must change the caller's state to remove it.
 */
package pl.lanrator.ui.screens.velviLio.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import pl.lanrator.ui.theme.White as white

@Suppress("ktlint:standard:function-naming")
@Composable
fun QrCodePopup(
    onDismiss: () -> Unit = {},
    painter: Painter? = null,
) {
    Dialog(onDismissRequest = onDismiss) {
        // The Box fills the dialog's width, so TopEnd places the button at the far right even when
        // the card is narrower.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // zIndex 10 puts the button above the card, so taps in that corner reach it.
            IconButton(
                modifier =
                    Modifier
                        .zIndex(10f)
                        .align(Alignment.TopEnd),
                onClick = onDismiss,
            ) {
            }

            // Padding adds 88 dp in width and 96 dp in height: a 240 dp image gives a 328×336 dp
            // card, and no image gives an 88×96 dp card.
            Column(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(28.dp))
                        .background(white)
                        .padding(horizontal = 44.dp, vertical = 48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                painter?.let {
                    // FillWidth scales the image to 240 dp wide, so a square image fills the
                    // 240×240 box exactly.
                    Image(
                        painter = it,
                        contentDescription = "qrCodeString",
                        modifier =
                            Modifier
                                .size(240.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}
