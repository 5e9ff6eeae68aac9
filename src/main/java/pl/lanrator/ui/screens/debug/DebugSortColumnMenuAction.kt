/*
 * No-argument callback that passes its captured column name to the view model's sort when invoked.
 */
package pl.lanrator.ui.screens.debug

class DebugSortColumnMenuAction(
    private val viewModel: DebugDatabaseViewModel,
    private val item: String
) : () -> Unit {
    override fun invoke() {
        viewModel.sort(item)
    }
}
