/*
 * Supplies the icon, button label and preview for the dialog shown after a complaint is sent. Each
 * is a top-level composable lambda, created once and reused.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * A 32 dp happy icon tinted main green, built the same way as the warning icon of the send error
 * dialog. The null description leaves it out of accessibility output.
 */
internal val sentDialogIcon: @Composable () -> Unit = @Composable {
    val modifier = Modifier.size(32.dp)
    Icon(painterResource(R.drawable.icon_happy), null, modifier,  mainGreen)
}

/**
 * The label is read from string resources on each composition, so it follows the current locale.
 */
internal val sentDialogButtonText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.complaints_alert_return_to_list)) }

internal val sentDialogPreview: @Composable () -> Unit = @Composable { NewComplaintSentDialog(true) }
