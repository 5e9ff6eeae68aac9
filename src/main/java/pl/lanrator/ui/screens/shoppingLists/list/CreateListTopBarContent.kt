/*
 * Composable lambda object that draws the top bar with a back action that pops the navigator.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.HurtNavigator

internal class CreateListTopBarContent(private val navigator: HurtNavigator) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    // Keyed on navigator, the same lambda is kept across recompositions and rebuilt only when the
    // navigator instance changes.
    val onBackClicked: () -> Unit = remember(navigator) {
      { navigator.pop() }
    }
    TopBar(backAction = onBackClicked)
  }
}
