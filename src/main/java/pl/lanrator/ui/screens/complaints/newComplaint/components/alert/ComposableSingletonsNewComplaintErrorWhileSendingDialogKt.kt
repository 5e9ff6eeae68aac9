/*
 * Keeps the error-while-sending dialog's empty body, button label and warning icon as composable
 * lambdas in one object, so each is created once and reused; the private preview shows the dialog
 * with true.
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

internal object ComposableSingletonsNewComplaintErrorWhileSendingDialogKt {
  // Preview of the dialog in its visible state
  private val preview: @Composable () -> Unit = {
    NewComplaintErrorWhileSendingDialog(true)
  }

  /**
   * Adds nothing to the column, so the dialog body stays blank.
   */
  internal val dialogContent: @Composable ColumnScope.() -> Unit = {
  }

  internal val buttonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.understand)
    )
  }

  /**
   * A null description makes accessibility services skip the icon, and the tint replaces the
   * drawable's own colors with red.
   */
  internal val warningIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.icon_warning),
      contentDescription = null,
      modifier = Modifier.size(32.dp),
      tint = red
    )
  }
}
