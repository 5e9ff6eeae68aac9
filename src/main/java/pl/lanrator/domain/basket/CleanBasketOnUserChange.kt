/*
 * Clears basket state when the user changes: switching to a contractor whose owner differs from
 * the last merge's owner resets the merge time and activated promotions, and logout deletes every
 * selected-basket row.
 */
package pl.lanrator.domain.basket

import pl.lanrator.Cfg
import pl.lanrator.data.db.UserSession
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.database.dao.BasketSelectedDao

class CleanBasketOnUserChange (private val basketSelectedDao: BasketSelectedDao) : OnUserChangeTask {
    override suspend fun onContractorChanged(session: UserSession) {
        super.onContractorChanged(session)
        if (Cfg.Flags.basketLastMergeFor != session.ownerId) {
            // Contractor has changed, so reset your flags...
            Cfg.Flags.basketLastMergeAt = 0
            Cfg.Flags.activatedDlxPromotions = emptySet()
        }
    }

    override suspend fun onLogout(session: UserSession) {
        basketSelectedDao.deleteAll()
    }
}
