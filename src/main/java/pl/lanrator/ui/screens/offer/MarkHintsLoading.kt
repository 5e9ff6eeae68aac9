/*
 * Sets the hints-loading flag on the model for phrases of at least three characters.
 */
package pl.lanrator.ui.screens.offer

internal suspend fun markHintsLoading(searchPhrase: String, model: OfferScreenViewModel) {
    if (searchPhrase.length >= 3) {
        model._hintsLoading.value = true
    }
}
