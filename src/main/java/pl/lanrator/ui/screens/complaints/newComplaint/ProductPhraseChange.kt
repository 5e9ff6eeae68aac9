/*
 * Splits a phrase and flag pair and passes both values to handleProductPhrase.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

internal suspend fun NewComplaintViewModel.initPhraseCollector(pair: Pair<String, Boolean>) {
    val (s, b) = pair
    handleProductPhrase(s, b)
}
