/*
 * Composable lambda object that hosts the screen's snackbars with custom container and content
 * colors. It reads the same MutableState host that CreateListAddProductAction shows messages on.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarColors

internal class CreateListSnackbarContent(private val snackbarHostState: MutableState<SnackbarHostState>) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    // Reading the state during composition means that assigning a new SnackbarHostState recomposes
    // this host with the new one.
    SnackbarHost(hostState = snackbarHostState.value, snackbar = { data ->
      Snackbar(snackbarData = data, containerColor = CustomSnackBarColors.backgroundColor, contentColor = CustomSnackBarColors.contentColor)
    })
  }
}
