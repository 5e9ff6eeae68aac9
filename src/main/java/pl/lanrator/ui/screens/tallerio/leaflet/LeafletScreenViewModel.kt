/*
 * Backs a leaflet screen. getLeaflet first loads the stored leaflet from the local DAO, then
 * requests its page details from the API. Each result is published into a state flow that starts
 * as null and stays null on failure. Page SVGs are fetched separately as text, and product counts
 * come from the offer DAO.
 */
package pl.lanrator.ui.screens.tallerio.leaflet

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.data.tallerio.LeafletDetail
import pl.lanrator.data.tallerio.LeafletDetailRequest
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class LeafletScreenViewModel(
    val tallerioDao: TallerioDao,
    private val offerDao: OfferDao,
    val api: ApiHurt,
    val userService: UserService,
    private val filterService: FilterService,
    private val baskets: Baskets
) : HurtModel, KoinComponent {
    val item: MutableStateFlow<Leaflet?> = MutableStateFlow(null)
    val itemDetails: MutableStateFlow<LeafletDetail?> = MutableStateFlow(null)

    private fun String?.toHttps(): String {
        return if (this == null) "" else (if (!this.startsWith("https")) this.replace("http", "https") else this)
    }

    fun clearOfferGlobalSearchPhrase() { filterService.globalSearchPhrase = "" }

    suspend fun downloadBulletinPageSvg(
        fileUrl: String?,
    ): String {
        val url = fileUrl.toHttps()
        val response: ResponseBody = api.downloadFileWithDynamicUrl(url)
        // Reads the whole response body into one string.
        return response.string()
    }

    fun getLeaflet(leafletId: Int?) {
        screenModelScope.launch {
            // A failed local lookup is only logged and leaves item null; the detail request below
            // still runs.
            item.value = runCatching {
                tallerioDao.getById(leafletId)
            }.onFailure { it.printStackTrace() }.getOrNull()
            // The request combines session, contractor and basket data. Any exception while
            // gathering these values or calling the API is logged and leaves itemDetails null.
            itemDetails.value = runCatching {
                val businessCode = userService.session()?.businessUnit
                val contractorId = userService.contractorId
                val hallId = userService.session.value?.hallId
                val salesChannelType = baskets.type.value.salesChannelType
                val leafletDetailRequest = LeafletDetailRequest(
                    leafletId = leafletId,
                    customerId = contractorId,
                    bu = businessCode,
                    salesChannel = salesChannelType,
                    branch = hallId
                )
                val response = api.getLeafletPages(leafletDetailRequest)
                response.body()
            }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }
    /**
     * Suspends until the offer DAO returns the count for the given ware ids.
     */
    suspend fun getLeafletProductsCount(wareIds: List<String>): Int {
        return offerDao.getCountByWareIds(wareIds)
    }
}
