/*
 * Fetches the ultra-fresh complaint limit for the current complaint kind and stores it in state.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.UltraFreshComplaintLimit

suspend fun NewComplaintViewModel.ultraFreshInformation() {
    // A failed request yields null, which replaces any limit stored earlier.
    val result = runCatching {
        // With no kind set, the UNKNOWN api value is requested.
        api.ultraFreshLimit((apiKind.value ?: ComplaintKind.UNKNOWN).apiValue)
    }.getOrNull()
    update { withUltraFreshLimit(result) }
}

private fun NewComplaintsState.withUltraFreshLimit(
    result: UltraFreshComplaintLimit?
): NewComplaintsState = this.copy(
    ultraFreshComplaintLimit = result
)
