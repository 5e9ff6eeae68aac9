/*
 * Downloads the sales representative's base offer, fills in derived sortable and search fields on
 * each item, and stores the list as the baseline offer. On a full synchronization the baseline
 * rows are deleted before the download, then replaceAllBaseline writes the new list. shouldRun
 * limits re-downloading when a baseline already exists.
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

import pl.lanrator.R
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.replaceAccentWithTylda
import pl.lanrator.ui.base.unaccent
import timber.log.Timber
import java.util.Locale

class OfferSalesRepBaseSyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val offerDao: OfferDao,
    private val userService: UserService
) : SyncTask(
    R.string.fetching_offer,
    priority = start(),
    taskGroup = OfferTaskGroup
) {
    private val Log = Timber.tag("OfferSyncTask")

    override suspend fun doWork(state: SyncState) = runCatching {
        if (state.fullSynchronization)
            offerDao.deleteAllBaseline()

        // distinctBy keeps only the first item for each productId, so two entries with productId
        // "A" store just the first; a null response becomes an empty list.
        apiSalesRep.getBaseOffer().orEmpty()
            .distinctBy { it.productId }
            .onEach {

                val locale = Locale.ROOT

                it.sortableName = it.name.replaceAccentWithTylda()
                // Null category ids become empty strings, while a null pimCategories stays null
                // because copy is reached only through the safe call.
                it.pimCategories = it.pimCategories?.copy(
                    id1 = it.pimCategories?.id1 ?: "",
                    id2 = it.pimCategories?.id2 ?: "",
                    id3 = it.pimCategories?.id3 ?: ""
                )
                // search vectors
                run {
                    // Lowercasing with Locale.ROOT and removing accents keeps search matching
                    // independent of the device locale and diacritics.
                    val searchText = it.name.lowercase(locale).unaccent()
                    val searchManufacturerName =
                        it.manufacturerName?.lowercase(locale)?.unaccent() ?: ""
                    val searchManufacturerBrand =
                        it.manufacturerBrand?.lowercase(locale)?.unaccent() ?: ""
                    // The three parts are joined with "|", so a missing manufacturer leaves an
                    // empty segment, as in "name||brand".
                    it.searchText = "$searchText|$searchManufacturerName|$searchManufacturerBrand"
                }
                run {
                    val searchProductId = it.productId.lowercase(locale)
                    val searchEan = it.EAN?.toString()?.lowercase(locale)
                    val searchPackageEan = it.packageEAN?.toString()?.lowercase(locale)
                    it.searchDigits = "$searchProductId|$searchEan|$searchPackageEan"
                }
            }
            .also {
                offerDao.replaceAllBaseline(it) // base offer
            }
    }

    override suspend fun shouldRun(state: SyncState): Boolean {
        val hasOffer = offerDao.countItemsBaseline() > 0
        val alreadySynced = state.isFirstSyncForUserInDay
        // With rows present, not the first sync of the day and ignoreLimits false this is false;
        // changing any one of these three makes it true.
        val shouldFetch = !(hasOffer && !alreadySynced && !state.ignoreLimits)
        return super.shouldRun(state) && shouldFetch
    }
}
