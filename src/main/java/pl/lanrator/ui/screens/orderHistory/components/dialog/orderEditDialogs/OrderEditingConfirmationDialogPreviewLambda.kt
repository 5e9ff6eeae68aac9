/*
 * Renders the confirmation dialog as visible for previewing, with a remembered no-op back callback
 * that keeps one identity across recompositions.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun OrderEditingConfirmationDialogPreviewLambda() {
  OrderEditingConfirmationDialog(
      visible = true,
      onBackToOrder = remember<() -> Unit> { {} },
  )
}
