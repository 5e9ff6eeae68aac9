/*
 * Suspending callable that awaits the view model's getDealDetails call with no arguments and adds
 * no handling.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope

internal class FetchDealDetailsBlock(
    private val model: DealsFreshMeatDetailsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getDealDetails()
    }
}
