/*
 * Runs last, at theEndOfTime priority in MiscTaskGroup, and after a full synchronization sets two
 * flags that request a basket recalculation and the price-change message.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.ChangePriceMessageConfig

class BasketOnlineRunWithRecalculate(
    private val baskets: Baskets
) : SyncTask(
    R.string.fetching_recalculte,
    priority = theEndOfTime(),
    taskGroup = MiscTaskGroup
) {
    override suspend fun doWork(state: SyncState): Result<Any> {
        if (state.fullSynchronization) {
            baskets.requestRunWithRecalculate.value = true
            ChangePriceMessageConfig.afterSync.value = true
        }
        // Partial synchronizations also succeed, but they set no flags.
        return Result.success(true)
    }
}
