/*
 * Collapses the given bottom sheet state; being suspend, it must run inside a coroutine.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun collapseDayHitsSheet(state: BottomSheetState) {
  state.collapse()
}
