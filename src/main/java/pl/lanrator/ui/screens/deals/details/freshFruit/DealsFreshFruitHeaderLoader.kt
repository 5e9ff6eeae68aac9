/*
 * Fetches this deal's header through the view model's API and writes it into the shared state.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.flow.update

class DealsFreshFruitHeaderLoader(
    private val model: DealsFreshFruitDetailsViewModel,
    private val dealId: String
) {
    suspend fun load() {
        // A failed request prints its stack trace and gives null, so the state's header is set to
        // null instead of the exception propagating.
        val header = runCatching { model.apiHurt.getDealDetailsHeader(dealId) }
            .onFailure { it.printStackTrace() }
            .getOrNull()
        model._state.update { it.copy(dealDetailHeader = header) }
    }
}
