/*
 * Shows a fixed message dialog with a tinted icon, a centred title, a centred body and one button,
 * all drawn from string and drawable resources. Visibility is hard-coded on, so the caller shows
 * or hides it by composing this function or not. Both an outside dismiss and the button call
 * onCloseDialog, whose default does nothing.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ChangePriceMessageDialog(
    onCloseDialog: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()

    // The dialog's onDismissRequest forwards to onCloseDialog, so without a caller-supplied
    // handler the dialog cannot be closed.
    HurtAlertDialog(
        visible = true,
        options = HurtAlertDialogOptions(
            paddingValues = PaddingValues(
                start = 24.dp, top = 20.dp, end = 24.dp, bottom = 30.dp
            )
        ),
        onDismissRequest = { onCloseDialog() },
    ) {
        // With Image's default fit scaling and centre alignment, the icon is at most 40dp tall and
        // sits centred across the full width. It is tinted with additionalBlue.
        Image(
            painter = painterResource(R.drawable.icon_refresh),
            contentDescription = "baner_marketplace",
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            colorFilter = ColorFilter.tint(additionalBlue)
        )

        // Children align to Start, but each one fills the width, and the texts use
        // TextAlign.Center, so the content still reads as centred.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp top padding here and on the items below spaces the title, body and button
            // evenly under the icon.
            Text(
                text = stringResource(R.string.change_price_dialog_title),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = styleH3Clean,
            )

            Text(
                text = stringResource(R.string.change_price_dialog_text),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = styleBodyRegularClean,
            )

            // The button takes the full width and closes the dialog through the same callback as a
            // dismiss.
            HurtButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = { onCloseDialog() }
            ) {
                Text(text = stringResource(R.string.change_price_dialog_button))
            }
        }
    }
}
