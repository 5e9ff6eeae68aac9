/*
 * Chooses which of two basket statuses to expose, given the login state.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.data.basket.api.BasketStatus

internal class BasketStatusCombiner :
    suspend (BasketStatus?, BasketStatus?, Boolean) -> BasketStatus? {
    override suspend operator fun invoke(
        status: BasketStatus?,
        syncStatus: BasketStatus?,
        isLoggedIn: Boolean
    ): BasketStatus? {
        // When logged out, even a non-null sync status is ignored and status is returned.
        return if (syncStatus == null || !isLoggedIn) status else syncStatus
    }
}
