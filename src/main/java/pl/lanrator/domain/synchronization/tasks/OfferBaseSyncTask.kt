/*
 * Downloads the base offer list, keeps one entry per product id, fills in the derived sort and
 * search fields, and stores the result as the offer baseline. shouldRun decides whether the fetch
 * happens. doWork clears the stored baseline on a full synchronization before replacing it.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.ui.base.replaceAccentWithTylda
import pl.lanrator.ui.base.unaccent

import timber.log.Timber

class OfferBaseSyncTask(
    private val apiSyncOffer: ApiSyncOffer,
    private val offerDao: OfferDao,
) : SyncTask(
    storyNameRes = R.string.fetching_offer,
    taskGroup = OfferTaskGroup,
    priority = SyncTask.start(),
) {
    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun shouldRun(state: SyncState): Boolean {
        // The baseline is fetched when empty, on the user's first sync of the day or when limits are ignored
        val shouldFetch = !(offerDao.countItemsBaseline()
                    .let { it > 0 }
                    && !state.isFirstSyncForUserInDay
                    && !state.ignoreLimits)
        // The fetch runs only when the parent task's own conditions also allow it.
        return super.shouldRun(state) && shouldFetch
    }

    /**
     * runCatching turns any exception from the API or the DAO into a failed Result instead of
     * throwing it.
     */
    override suspend fun doWork(state: SyncState): Result<Unit> = runCatching {
        if (state.fullSynchronization) {
            offerDao.deleteAllBaseline()
        }

        // distinctBy keeps the first offer seen for each productId, so of two offers sharing "A1"
        // only the earlier one is stored.
        val offers = apiSyncOffer.getBaseOffer().distinctBy { it.productId }.map { offer: OfferBaseline ->
            offer.apply {
                sortableName = offer.name.replaceAccentWithTylda()
                // A null pimCategories stays null; only its missing ids are replaced with empty
                // strings.
                pimCategories = pimCategories?.copy(
                    id1 = pimCategories?.id1 ?: "",
                    id2 = pimCategories?.id2 ?: "",
                    id3 = pimCategories?.id3 ?: ""
                )
                // Absent manufacturer fields become empty strings, keeping three "|"-separated
                // slots, e.g. "name||brand".
                searchText = listOf(
                    offer.name.lowercase().unaccent(),
                    (offer.manufacturerName?.lowercase()?.unaccent() ?: ""),
                    (offer.manufacturerBrand?.lowercase()?.unaccent() ?: "")
                ).joinToString("|")
                searchDigits = listOf(
                    offer.productId.lowercase(),
                    offer.EAN?.toString()?.lowercase(),
                    offer.packageEAN?.toString()?.lowercase()
                ).joinToString("|")
            }
        }

        offerDao.replaceAllBaseline(offers)
    }
}
