/*
 * Suspending callable that does nothing but await the view model's getDealBonusInfo call.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import kotlinx.coroutines.CoroutineScope

internal class FetchDealBonusInfoBlock(
    private val model: DealsFreshMeatDetailsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getDealBonusInfo()
    }
}
