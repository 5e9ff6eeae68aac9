/*
 * Wraps the sync step and derives search bar visibility: the bar shows only once the step is
 * COMPLETED, which is also the default.
 */
package pl.lanrator.ui.screens.offer

data class OfferSyncState(val states: OfferSyncSteps = OfferSyncSteps.COMPLETED) {
    val displaySearchBar: Boolean get() = states !in listOf(OfferSyncSteps.IN_PROGRESS, OfferSyncSteps.FIRST_ERROR, OfferSyncSteps.SECOND_ERROR)
}
