/*
 * Shows a 24 dp circular progress spinner in a column while an order is being canceled, plus an
 * empty composable. Each one is held in a top-level lambda variable that can be passed as a
 * content slot.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.orderCancelingLoadingColumn() {
  // No progress value is passed, so the spinner runs indefinitely until the caller removes it.
  CircularProgressIndicator(
    modifier =
        androidx.compose.ui.Modifier.size(
            size =
                androidx.compose.ui.unit.Dp(value =
                    24F
                ),
        ),
  )
}

@Composable
fun orderCancelingLoadingEmptyContent() {
}

/**
 * The ColumnScope receiver means this lambda can only be invoked inside a Column's content.
 */
internal var orderCancelingLoadingColumnLambda:
    @Composable
    ColumnScope.() -> Unit
    = @Composable { ->
      orderCancelingLoadingColumn()
  }

private var orderCancelingLoadingEmptyLambda:
    @Composable
    () -> Unit
    = @Composable { ->
      orderCancelingLoadingEmptyContent()
  }
