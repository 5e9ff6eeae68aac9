/*
 * For each displayed query row, launches an effect that asks the view model to check, by that
 * row's index, whether more rows should be loaded.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class DebugQueryRowEffect(
    private val viewModel: DebugDatabaseViewModel
) : @Composable (Int, DebugDatabaseViewModel.QueriedRow) -> Unit {

    @Composable
    override fun invoke(index: Int, row: DebugDatabaseViewModel.QueriedRow) {
        // Keyed only on index, so the effect runs when the row enters composition or its index
        // changes, but not when the row's content changes.
        LaunchedEffect(index) {
            viewModel.checkLoadMore(index)
        }
    }
}
