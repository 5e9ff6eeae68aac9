/*
 * Composable lambda object that draws the shared bottom bar for the screen, bound to the list's
 * scroll state.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.navigation.BottomBar

internal class CreateListBottomBarContent(private val listState: LazyListState) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    // The bar gets the same LazyListState instance that the list uses.
    BottomBar(state = listState)
  }
}
