/*
 * Empties the removed set and clears the position, keeping other edit fields, so a later
 * saveEditedOrder passes cancelOrder an empty set.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update

internal fun OrderHistoryDetailsViewModel.clearEditRemoved() {

    _edit.update { it.copy(removed = emptySet(), position = null) }
}
