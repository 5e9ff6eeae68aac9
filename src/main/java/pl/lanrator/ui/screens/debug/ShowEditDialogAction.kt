/*
 * Callback that sets the shared edit-dialog flag to true each time it is invoked.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.MutableState

private class ShowEditDialogAction(
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showEditDialog.value = true
    }
}
