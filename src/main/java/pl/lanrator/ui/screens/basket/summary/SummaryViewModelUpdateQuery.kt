/*
 * Refreshes the summary screen's bottom-sheet product list for a new search text and returns early
 * when the text equals the stored query. Empty text reloads all products from the local DAO.
 * Otherwise, when online, a remote filter call returns matches that are resolved through the local
 * DAO. When offline, a local DAO search runs instead. The query value is written only after the
 * list has been updated, and stays unchanged when the remote call fails.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import pl.lanrator.data.basket.summary.DeliveryFiltersParameters
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.unaccent

internal class SummaryViewModelUpdateQuery(private val text: String, private val model: SummaryViewModel) {
    suspend fun run() {
        model.apply {
            if (text == query.value) return
            if (text.isEmpty()) {
                _state.update { it.copy(bottomSheetProducts = orderDeliveryProductDao.getAll()) }
                query.value = text
                return
            }
            if (text == query.value) {
                query.value = text
                return
            }

            val connection = connectivityService.isOnline().value
            if (connection) {
                try {
                    val salesChannel = baskets.type.value.salesChannelType
                    // A missing bottom-sheet assortment type is sent as 0.
                    val assortmentId = _state.value.bottomSheetAssortmentType ?: 0
                    val isSelfService = baskets.type.value == BasketType.SelfService
                    // The hall id comes from the session only for self-service baskets; other
                    // basket types send null.
                    val hallId = if (isSelfService) userService.session.value?.hallId else null
                    val models = apiBasket.filterProducts(DeliveryFiltersParameters(salesChannel, assortmentId, text, hallId))
                    _state.update { it.copy(bottomSheetProducts = orderDeliveryProductDao.getProductsByProductsId(models)) }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine actually stops, instead of being
                    // caught and shown as an empty result.
                    if (e is CancellationException) throw e
                    // Any other failure empties the list and returns before the query is stored,
                    // so sending the same text again repeats the request.
                    _state.update { it.copy(bottomSheetProducts = listOf()) }
                    e.printStackTrace()
                    return
                }
                query.value = text
            } else {
                // The offline search text is passed through lowercasePl and then unaccent before
                // the DAO search.
                val q = text.lowercasePl().unaccent()
                _state.update { it.copy(bottomSheetProducts = orderDeliveryProductDao.getOrderDeliveryProductWithSearch(q)) }
                query.value = text
            }
        }
    }
}
