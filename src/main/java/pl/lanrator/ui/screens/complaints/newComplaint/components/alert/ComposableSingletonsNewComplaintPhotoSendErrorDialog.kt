/*
 * Defines reusable composable pieces for the photo send error dialog: a red warning icon, an empty
 * column slot, a button label and a preview. Because they are top-level values, each lambda is
 * built once and reused wherever it is passed.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.ColumnScope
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
import pl.lanrator.ui.theme.Red as red

internal val sendErrorIcon: @Composable () -> Unit = @Composable {
    val modifier = Modifier.size(32.dp)
    // Passing null as the content description marks the icon as decorative, so accessibility
    // services skip it. The tint argument recolours the drawable.
    Icon(painterResource(R.drawable.icon_warning), null, modifier, red)
}

internal val sendErrorDialogColumnContent: @Composable ColumnScope.() -> Unit = @Composable {  }

/**
 * A Material button lays out its content in a RowScope, so this label can be passed straight in as
 * the button content.
 */
internal val sendErrorButtonText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.understand)) }

internal val sendErrorDialogPreview: @Composable () -> Unit = @Composable { NewComplaintPhotoSendErrorDialog(true) }
