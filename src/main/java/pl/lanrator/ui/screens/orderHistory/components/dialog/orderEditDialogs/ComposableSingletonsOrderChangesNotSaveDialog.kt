/*
 * Provides the red warning icon and a sample body for the dialog about unsaved order changes.
 * JvmName gives the generated JVM class the name OrderChangesNotSaveDialogLambdas instead of one
 * taken from the file name.
 */
@file:JvmName("OrderChangesNotSaveDialogLambdas")

package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

@Composable
fun notSaveWarningIcon() {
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

/**
 * A fixed true and three no-op callbacks are passed, so it renders one state whose actions do
 * nothing.
 */
private var notSaveDialogBodyLambda:
    @Composable
    () -> Unit
    = @Composable { ->
  OrderChangesNotSaveDialog(
    true,
    {},
    {},
    {},
  )
}

internal var notSaveWarningIconLambda:
    @Composable
    () -> Unit
    = @Composable { ->
      notSaveWarningIcon()
  }
