package pl.lanrator.ui.screens.complaints.newComplaint

/**
 * Unpacks the phrase and flag so handleProductPhrase receives them as separate arguments.
 */
private suspend fun NewComplaintViewModel.handleProductPhraseChange(pair: Pair<String, Boolean>) {
    val (s, b) = pair
    handleProductPhrase(s, b)
}
