/*
 * Downloads the mobile banners for the session's contractor and replaces the stored banners with
 * them, running after ContractorsSyncTask. doWork first polls the user session every 100 ms until
 * it has a contractor id, then requests banners in one call and converts each banner's API sales
 * channel into a list before saving. Any failure, including a missing contractor, is printed and
 * returned as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import kotlinx.coroutines.delay
import pl.lanrator.R
import pl.lanrator.data.dashboard.BannerRequest
import pl.lanrator.data.dashboard.BannerTarget
import pl.lanrator.data.dashboard.BannersFilter
import pl.lanrator.data.dashboard.Pagination
import pl.lanrator.data.offer.toSalesChannelList
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class BannersSyncTask(
    private val apiHalina: ApiHalina,
    private val dao: BannerDao,
    private val userService: UserService,
) : SyncTask(
    R.string.fetching_banners,
    priority = after(ContractorsSyncTask::class.java, standard())
) {
    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {
            // Wait up to 30 seconds for the session to get a contractor
            var retries = 0L
            var userSession = userService.session()

            // retries counts elapsed milliseconds, so the loop gives up after 300 polls, about 30
            // seconds.
            while (userSession?.contractorId == null && retries < 30000) {
                retries += 100
                delay(100)
                userSession = userService.session()
            }

            // The session is read once more here, so the check below uses the latest session
            // rather than the loop's last value.
            userService.session()?.contractorId.let { contractorId ->
                if (contractorId != null) {
                    apiHalina.getBanners(
                        BannerRequest(
                            contractorId,
                            pagination = Pagination(Int.MAX_VALUE, 0),
                            filters = BannersFilter(bannerTarget = listOf(BannerTarget.MOBILE.id.toInt()))
                        )
                    ).apply {
                        // A null bannerList still clears the table, because it is saved as an
                        // empty list.
                        dao.replaceAll(bannerList?.map {
                            it.copy(salesChannel = it.salesChannelFromApi?.toSalesChannelList())
                        } ?: listOf())
                    }
                } else {
                    // Thrown inside runCatching, so the caller gets a failed Result instead of an
                    // exception.
                    throw NoContractorsException()
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
