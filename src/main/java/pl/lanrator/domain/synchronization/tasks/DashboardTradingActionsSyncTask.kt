/*
 * Fetches the contractor's trading actions from the CMS API once per sales channel and tags each
 * item with the dashboard channel it was fetched for. It then replaces the stored list, deriving
 * actionChannelType from channelFromApi. If the fetch fails, the stored list is still cleared. The
 * fetch Result goes back to the sync engine.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.data.tradingActions.toActionChannelList
import pl.lanrator.domain.database.dao.TradingActionsDao
import pl.lanrator.domain.rest.ApiKnowMoreCms
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class DashboardTradingActionsSyncTask(
    private val apiKnowMoreCms: ApiKnowMoreCms,
    private val userServie: UserService,
    private val tradingActionsDao: TradingActionsDao
) : SyncTask(R.string.fetching_dashboard_trading_actions, priority = standard()) {
    override suspend fun doWork(state: SyncState): Result<Any?> {
        val fetchedData = runCatching {
            val contractorId = userServie.contractorId
            // A missing contractor or tax number becomes an empty string instead of failing the
            // fetch.
            val taxNumber = userServie.contractor.value?.taxNumber ?: ""
            val result =
                mutableListOf<TradingActionListItem>()
            // Each key is passed as it stands as the channel argument. An action returned for both
            // queries is added to the list twice, once per SalesChannelType.
            val channels = mapOf(
                "2,3" to SalesChannelType.DELIVERY,
                "1,3" to SalesChannelType.HALL
            )

            channels.forEach { (channelId, channelType) ->
                val tradingActions = apiKnowMoreCms.getTradingActions(
                    true, contractorId, taxNumber, channelId
                )
                // A null response or null data adds nothing for that channel.
                tradingActions?.data?.forEach {
                    result.add(it.copy(dashboardSalesChannel = channelType))
                }
            }

            result
        }

        if (fetchedData.isSuccess) {
            val fetchedDataList = fetchedData.getOrThrow()
            // The table is cleared before the insert, so it holds only this run's items.
            tradingActionsDao.deleteAll()
            tradingActionsDao.insertAll(fetchedDataList.map {
                it.copy(
                    actionChannelType = it.channelFromApi?.toActionChannelList()
                )
            })
        } else {
            // The table is also cleared on failure, so it is left empty after a failed fetch.
            tradingActionsDao.deleteAll()
            fetchedData.exceptionOrNull()?.printStackTrace()
        }

        return fetchedData
    }

    companion object
}
