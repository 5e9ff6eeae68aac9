/*
 * Holds composable lambdas for the details variant of the message removal dialog, shaped like the
 * list variant's slots. Its trash icon is also 40 dp but is tinted gray through a color filter.
 * Its delete and cancel labels set no color, so Material3 Text falls back to the content color
 * supplied by the surrounding button or surface.
 */
package pl.lanrator.ui.screens.inbox.list.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75

/**
 * Calls the details dialog with no arguments.
 */
private val previewLambda: @Composable () -> Unit = {
  RemoveInboxMessageDialogForDetails()
}

/**
 * ColorFilter.tint defaults to SrcIn blending, so the drawable's visible pixels are painted gray75
 * while transparent areas stay clear.
 */
internal val `tintedTrashIcon`: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_trash),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp),
        colorFilter = ColorFilter.tint(gray75)
    )
}

/**
 * With no explicit color, this label takes the enclosing content color.
 */
internal val `deleteText`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.delete))
}

internal val `cancelText`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.cancel))
}
