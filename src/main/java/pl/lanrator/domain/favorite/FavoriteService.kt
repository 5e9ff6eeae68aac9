/*
 * Reads and sets favorite flags per ware id, as a list of favorite items with offers and as
 * per-ware flows or eager state.
 */
package pl.lanrator.domain.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import pl.lanrator.domain.database.query.FavoriteItemAndOffer

interface FavoriteService {
    fun favoriteItemsWithOffer(): Flow<List<FavoriteItemAndOffer>>

    fun isFavoriteFlow(wareId: String): Flow<Boolean>

    /**
     * Starts collecting at once in the given scope and holds false until the first emission, so
     * callers see not-favorite before data loads.
     */
    fun isFavouriteState(scope: CoroutineScope, wareId: String): StateFlow<Boolean> =
        isFavoriteFlow(wareId).stateIn(scope, SharingStarted.Eagerly, false)

    suspend fun setFavourite(wareId: String, favorite: Boolean): Boolean
}
