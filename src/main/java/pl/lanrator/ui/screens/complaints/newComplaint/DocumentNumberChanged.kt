/*
 * Tells whether a document number differs from the state's currently selected one.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

private fun NewComplaintsState.isDocumentNumberChanged(s: String): Boolean {
    return documentNumberSelected != s
}
