/*
 * Four sync steps; OfferSyncState hides the search bar for every step but COMPLETED.
 */
package pl.lanrator.ui.screens.offer

enum class OfferSyncSteps {
    IN_PROGRESS,
    FIRST_ERROR,
    SECOND_ERROR,
    COMPLETED
}
