/*
 * Suspending callable that does nothing but await the view model's getDealDetailHeader call, with
 * no handling of its own.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope

internal class FetchDealDetailHeaderBlock(
    private val model: DealsFreshMeatDetailsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getDealDetailHeader()
    }
}
