/*
 * Callback that asks the view model to sort by the captured column name.
 */
package pl.lanrator.ui.screens.debug

class DebugSortColumnAction(
    private val viewModel: DebugDatabaseViewModel,
    private val item: String
) : () -> Unit {
    override fun invoke() {
        viewModel.sort(item)
    }
}
