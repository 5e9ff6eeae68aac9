/*
 * Builds the parts of the dialog warning that order changes were not applied: a 40 dp red warning
 * icon, a centered full-width question, and two labels for leaving to order details or going back
 * to editing. Each part is wrapped in a top-level composable lambda, and its receiver
 * (ColumnScope, RowScope or none) decides where it can be invoked. The body composable renders
 * OrderChangesNotIntroducedDialog with a fixed flag and no-op callbacks.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun notIntroducedDialogBody() {
  // A literal true and two empty lambdas are passed, so the dialog appears but its actions do
  // nothing.
  OrderChangesNotIntroducedDialog(
    true,
    {},
    {},
  )
}

@Composable
fun RowScope.notIntroducedLeaveText() {
  Text(
    text = stringResource(R.string.leave_and_return_to_order_details),
  )
}

@Composable
fun RowScope.notIntroducedEditingText() {
  Text(
    text = stringResource(R.string.return_to_editing),
  )
}

@Composable
fun notIntroducedWarningIcon() {
  // A null contentDescription marks the icon as decorative, so accessibility services skip it.
  Icon(
    modifier =
        androidx.compose.ui.Modifier.size(
            size =
                androidx.compose.ui.unit.Dp(value =
                    40F
                ),
        ),
    painter = painterResource(id = R.drawable.icon_warning),
    contentDescription = null,
    tint = red,
  )
}

@Composable
fun ColumnScope.notIntroducedTooltip() {
  // fillMaxWidth lets the centered style center the text across the dialog rather than within the
  // text's own width.
  Text(
    text = stringResource(R.string.order_tooltip_text_are_you_sure_you_want_to_exit),
    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
    color = black,
    style = styleBodyRegularCentered,
  )
}

internal var notIntroducedWarningIconLambda:
    @Composable
    () -> Unit
    = @Composable { ->
      notIntroducedWarningIcon()
  }

internal var notIntroducedTooltipLambda:
    @Composable
    ColumnScope.() -> Unit
    = @Composable { ->
      notIntroducedTooltip()
  }

/**
 * RowScope matches a Material Button's content lambda, so this label fits there as a button's
 * content.
 */
internal var notIntroducedEditingTextLambda:
    @Composable
    RowScope.() -> Unit
    = @Composable { ->
      notIntroducedEditingText()
  }

internal var notIntroducedLeaveTextLambda:
    @Composable
    RowScope.() -> Unit
    = @Composable { ->
      notIntroducedLeaveText()
  }

private var notIntroducedDialogBodyLambda:
    @Composable
    () -> Unit
    = @Composable { ->
  notIntroducedDialogBody()
}
