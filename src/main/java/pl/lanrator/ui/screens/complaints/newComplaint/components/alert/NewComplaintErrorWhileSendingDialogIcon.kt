/*
 * Draws icon_warning at 32 dp, tinted with the theme Red, for the sending-error dialog.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

@Composable
fun NewComplaintErrorWhileSendingDialogIcon() {
    // Passing null as the content description makes the icon decorative, so screen readers skip
    // it.
    Icon(
        painterResource(R.drawable.icon_warning),
        null,
        Modifier.size(32.dp),
        tint = red
    )
}
