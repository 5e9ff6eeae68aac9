/*
 * Click callback that starts a coroutine in the stored scope to expand the bottom sheet, so the
 * click returns at once.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class CreateListOpenSheetAction(
  private val scope: CoroutineScope,
  private val bottomSheet: BottomSheetState,
) : () -> Unit {
  public override operator fun invoke() {
    // The expansion runs as a child of scope and stops if that scope is cancelled.
    scope.launch(block = CreateListOpenSheetSuspend(bottomSheet))
  }
}
