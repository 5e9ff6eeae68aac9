/*
 * Declares one suspending callback, loadedFromDb, which implementers call from a coroutine.
 */
package pl.lanrator.ui.screens.promotions

interface IPromotionsFilters {
    suspend fun loadedFromDb()
}
