/*
 * Suspending block that expands the given bottom sheet. CreateListShowSheetAction launches it.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class CreateListExpandSheetSuspend(private val bottomSheet: BottomSheetState) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    bottomSheet.expand()
  }
}
