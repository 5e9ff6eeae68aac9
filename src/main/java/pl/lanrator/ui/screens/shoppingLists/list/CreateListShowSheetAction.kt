/*
 * Callback handed to the view model by CreateListSelectOfferAction. Each call launches
 * CreateListExpandSheetSuspend in the stored scope.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class CreateListShowSheetAction(
  private val scope: CoroutineScope,
  private val bottomSheet: BottomSheetState,
) : () -> Unit {
  public override operator fun invoke() {
    scope.launch(block = CreateListExpandSheetSuspend(bottomSheet))
  }
}
