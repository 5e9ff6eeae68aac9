/*
 * Shows a modal notice made of a close icon, a sad illustration, a title, a description and one
 * full-width button, with text taken from string resources. The dialog keeps no shown or hidden
 * state of its own. Tapping outside, the system dismiss request, the close icon and the button all
 * call the same onDismiss callback, so the caller decides when to stop composing the dialog.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * onDismiss defaults to an empty lambda, so every close action only has an effect when a caller
 * supplies its own handler.
 */
@Composable
fun LeafletNoProductsDialog(
    onDismiss: () -> Unit = {}
) {
    // With usePlatformDefaultWidth off, the content can span the window width, and the outer
    // Column's 20 dp horizontal padding sets the side margins instead of the platform dialog
    // width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
    ) {
        // Modifier order matters here: the first padding lies outside the background and leaves a
        // 20 dp margin around the white rounded card, while the later paddings are inside it and
        // inset the content by 5 dp sideways, 2 dp at the top and 24 dp at the bottom.
        Column(
            Modifier
                .padding(horizontal = 20.dp)
                .background(white, RoundedCornerShape(28.dp))
                .padding(horizontal = 5.dp)
                .padding(top = 2.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks both icons, so the close icon pinned to the top-end corner does not
            // push the centered sad icon down.
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // clickable comes after size, so only the 12 dp glyph reacts to taps and its 20 dp
                // padding does not.
                Icon(
                    painterResource( R.drawable.icon_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp)
                        .size(12.dp)
                        .clickable { onDismiss() },
                    tint = gray
                )

                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painterResource(R.drawable.icon_sad),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 40.dp),
                    tint = Color.Unspecified
                )
            }

            Spacer(
                Modifier
                    .height(16.dp)
            )

            // Adds a 24 dp side inset for the texts and the button, on top of the card's 5 dp.
            Column(
                Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.temporarily_out_of_products),
                    color = black,
                    style = styleH3Clean.center()
                )

                Text(
                    text = stringResource(R.string.temporarily_out_of_products_description),
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = black,
                    style = styleBodySmallRegularCentered,
                )

                // The button calls the same onDismiss as the other exits, so acknowledging the
                // notice and dismissing it behave alike.
                HurtOutlinedButton(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = onDismiss
                ) {
                    Text(text = stringResource(R.string.accept_message))
                }
            }
        }
    }
}
