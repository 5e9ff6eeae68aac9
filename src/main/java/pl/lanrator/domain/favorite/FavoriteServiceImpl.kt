/*
 * Implements favorites on top of a DAO, passing the current user's owner id into every read and
 * write. Reads return the DAO flows directly or mapped. Writes either delete the row or upsert a
 * new row stamped with the current time.
 */
package pl.lanrator.domain.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import pl.lanrator.data.db.Favorite
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.query.FavoriteItemAndOffer
import pl.lanrator.domain.user.UserService

class FavoriteServiceImpl(
    private val dao: FavoriteDao,
    private val userService: UserService,
    private val baskets: Baskets
) : FavoriteService {
    override fun favoriteItemsWithOffer(): Flow<List<FavoriteItemAndOffer>> =
        dao.favoriteItemsWithOffer(
            userService.ownerId
        )

    /**
     * A ware counts as favorite while the DAO finds a row for it, and a null lookup maps to false.
     */
    override fun isFavoriteFlow(wareId: String) =
        dao.findFlow(
            ownerId = userService.ownerId,
            wareId = wareId
        )
            .map { it != null }


    override suspend fun setFavourite(wareId: String, favorite: Boolean): Boolean {
        if (!favorite) {
            dao.delete(
                ownerId = userService.ownerId,
                wareId = wareId
            )
        } else {
            // Upsert lets a ware that is already a favorite be marked again without a separate
            // existence check.
            dao.upsert(
                Favorite(
                    ownerId = userService.ownerId,
                    wareId = wareId,
                    addedTimestamp = System.currentTimeMillis(),
                )
            )
        }
        // Returns the requested flag rather than reading storage back, and is reached only if the
        // DAO call did not throw.
        return favorite
    }
}
