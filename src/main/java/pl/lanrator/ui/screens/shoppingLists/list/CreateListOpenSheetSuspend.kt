/*
 * Suspending block, launched by CreateListOpenSheetAction, that expands the bottom sheet. Its body
 * matches CreateListExpandSheetSuspend.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class CreateListOpenSheetSuspend(private val bottomSheet: BottomSheetState) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    bottomSheet.expand()
  }
}
