/*
 * Optional task ordered before the other offer tasks. It asks the server whether an on-demand
 * offer applies, requests one and polls its progress. shouldRun gates it on the auto-request flag
 * and on a key built from the owner and the UTC day. afterWork stores that key, so the same owner
 * skips the task for the rest of that day.
 */
package pl.lanrator.domain.synchronization.tasks

import kotlinx.coroutines.delay
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.offer.OfferStatus
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.todayUtc

class OfferOnDemandSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_offer_on_demand,
    priority = start() + Priority.Before(OfferSyncTask::class.java) + Priority.Before(
        OfferBaseSyncTask::class.java
    ) + Priority.Before(
        OfferDeliveryPriceRankSyncTask::class.java
    ) + Priority.Before(OfferHallPriceRankSyncTask::class.java) + Priority.Before(
        OfferDeliveryContractorSyncTask::class.java
    ) + Priority.Before(OfferHallContractorSyncTask::class.java),
    failurePolicy = FailurePolicy.Optional
) {

    override suspend fun afterWork(state: SyncState, result: Any?): SyncState {
        // zawsze ustawiamy flagę na dzisiaj
        Cfg.Flags.offerOnDemandIgnoreFor = getDemandKey()
        return super.afterWork(state, result)
    }

    override suspend fun doWork(state: SyncState): Result<Any?> = runCatching {
        val checkOnDemand = apiSyncOffer.checkOfferOnDemand()
        // Nie ma sensu dalej pobierać statusu, skoro nie żądaliśmy o demand
        if (checkOnDemand.showNoCrmOfferBanner.not()) return@runCatching null

        // The request's reply is not used; progress is read only through the polling below.
        apiSyncOffer.getOfferOnDemand()
        var status: OfferStatus
        // Counts seconds waited, starting at 10 to match the first delay.
        var timer = 10L

        // zaczynamy od 10s, a nie od 0
        delay(10000)

        do {
            status = apiSyncOffer.checkOfferOnDemandProgress()
            // For example, with offerOnDemandMaxTime 30, checks happen at 10, 20, 30 and 40 s. The
            // loop breaks at 40 because 40 > 30, returning that last status even if it is
            // unfinished.
            if (status.finished || status.finishedWithError || timer > Cfg.Flags.offerOnDemandMaxTime) break
            delay(10000)
            timer += 10
        } while (true)

        status
    }

    /**
     * The key changes at UTC midnight or when ownerId changes, which re-enables the task.
     */
    private fun getDemandKey() = "${userService.ownerId}/${todayUtc().toEpochDay()}"

    override suspend fun shouldRun(state: SyncState): Boolean {
        return super.shouldRun(state)
                && Cfg.Flags.offerOnDemandAutoRequest
                && Cfg.Flags.offerOnDemandIgnoreFor != getDemandKey()
    }


}
