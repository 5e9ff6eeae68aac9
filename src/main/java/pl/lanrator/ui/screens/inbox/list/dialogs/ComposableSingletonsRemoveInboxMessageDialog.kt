/*
 * Holds reusable composable lambdas for the inbox message removal dialog: a 40 dp trash image and
 * delete and cancel labels colored red and main green. The labels take a RowScope receiver so they
 * can fill a button's row content slot. A private preview lambda renders the dialog with only a
 * sample title.
 */
package pl.lanrator.ui.screens.inbox.list.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

private val previewLambda: @Composable () -> Unit = {
  RemoveInboxMessageDialog(
      title = "Tytuł"
  )
}

/**
 * A null content description marks the image as decorative, so accessibility services skip it.
 */
internal val `trashIcon`: @Composable () -> Unit = {
    Image(painter = painterResource(R.drawable.icon_trash), contentDescription = null,
        modifier = Modifier.size(40.dp))
}

/**
 * The label is read from string resources, so it follows the device locale.
 */
internal val `redDeleteText`: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(R.string.delete), color = red)
}

internal val `greenCancelText`: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(R.string.cancel), color = mainGreen)
}
