/*
 * Shows a confirmation dialog asking whether to switch to the given contractor. The contractor's
 * name and identifier appear in a bordered, pill-shaped row, with yes and no buttons below.
 * Visibility is passed straight through from show, so the caller decides when the dialog appears
 * by changing that flag. The caller's callbacks are the dialog's only outputs.
 */
package pl.lanrator.ui.components.sync

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * Both callbacks default to no-ops. A caller that omits onDismiss gets no reaction of its own to
 * back press, an outside tap or the No button.
 */
@Composable
fun ChangeContractorDialog(
    show: Boolean,
    contractorName: String,
    contractorId: String,
    onAccept: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Back press and taps outside the dialog are both enabled and both go to onDismissRequest.
    // That is the same onDismiss the No button calls, so every way of declining ends in one
    // callback.
    HurtAlertDialog(
        options = HurtAlertDialogOptions(allowCloseViaBack = true, allowCloseViaOutOfBoundsClick = true),
        visible = show,
        onDismissRequest = onDismiss,
        text = stringResource(R.string.redirect_do_you_want_to_change_contractor),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(48.dp))
                    .border(BorderStroke(1.dp, UltraLightGray), RoundedCornerShape(48.dp))
                    .padding(PaddingValues(16.dp, 8.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is centred vertically on its own because the row aligns its children to
                // the top. Without this it would sit at the upper edge beside the two-line text.
                Icon(
                    painter = painterResource(R.drawable.icon_shop),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = MainGreen
                )
                // Stacks the name above the identifier. The 4dp bottom padding on the name is the
                // only gap between the two lines.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Bold style and default colour mark the name as the main line, set against
                    // the dark grey identifier below.
                    Text(
                        contractorName,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = styleBodySmallBoldClean,
                    )
                    Text(
                        contractorId,
                        color = Color.DarkGray,
                        style = styleBodySmallRegularClean,
                    )
                }
            }
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // This lambda is the only entry in the spread buttons array, and it draws both
            // actions. Accept comes first, and each button fills the available width.
            HurtButton(modifier = Modifier.fillMaxWidth(), onClick = onAccept) {
                Text(stringResource(R.string.yes))
            }
            // The outlined No button reuses onDismiss instead of a separate decline callback.
            HurtOutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onDismiss) {
                Text(stringResource(R.string.no))
            }
        }),
    )
}
