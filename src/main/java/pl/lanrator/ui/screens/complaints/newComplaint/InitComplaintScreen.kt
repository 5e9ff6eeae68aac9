/*
 * Runs viewModel.init at once, then in one coroutine fetches complaint types, generates a
 * transaction GUID and runs the caller's action, in that order.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun initComplaintScreen(
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    fromDifferentScreenInitAction: suspend () -> Unit
) {

    viewModel.init()

    scope.launch {
        viewModel.fetchComplaintTypes()
        viewModel.generateTransactionGUID()
        fromDifferentScreenInitAction()
    }
}
