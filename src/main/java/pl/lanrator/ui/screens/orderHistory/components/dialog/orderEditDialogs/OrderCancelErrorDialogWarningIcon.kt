/*
 * Holds a composable lambda for the cancel error dialog that draws the warning drawable as a
 * red-tinted 40 dp icon.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

val OrderCancelErrorDialogWarningIcon = @Composable {
    // Resource, size and tint match OrderCancelDialogWarningIcon, and the null contentDescription
    // marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.icon_warning),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = red,
    )
}
