/*
 * Holds the fixed pieces of the unsaved-changes dialog as lambdas: the labels for the
 * leave-and-reject, return-to-editing and save-changes buttons, a 40dp icon, the centered prompt
 * and a preview. Each field is assigned once in the object, so every read returns the same lambda
 * instance.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

internal object ComposableSingletonsOrderChangesNotSaveDialogKt {
  internal val leaveAndRejectChangesButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.leave_and_reject_changes))
  }

  /**
   * The null content description marks the icon as decorative, so screen readers skip it. It is
   * sized to 40dp and tinted mainGreen.
   */
  internal val icon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_face_happy),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = mainGreen,
    )
  }

  internal val returnToEditingOrderButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.return_to_editing_order))
  }

  /**
   * Filling the width lets the centered style center the prompt across the whole dialog rather
   * than within the text's own bounds.
   */
  internal val dialogText: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.order_tooltip_text_are_you_sure_you_want_to_exit),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        style = styleBodyRegularCentered,
    )
  }

  internal val saveChangesButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.save_changes))
  }

  /**
   * Shows the dialog as visible with a remembered no-op callback. Being private, it can only be
   * read inside this object.
   */
  private val preview: @Composable () -> Unit = {
    OrderChangesNotSaveDialog(true, remember<() -> Unit> { {} })
  }
}
