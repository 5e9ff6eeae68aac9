/*
 * Backs the promotions-with-bonus list screen with a state flow, a loader flag and a search query,
 * and passes the items and query flows to a PromotionWithBonusFilters instance. activatePromotion
 * calls the API on the IO dispatcher and reports analytics only when the response is non-null. It
 * then stores whether the promotion is now active, and when it is, clears the filters' cache and
 * refreshes the items. Every updateState call also clears that cache and refreshes the items after
 * changing the state.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.coupons.CouponOrPromotionActivatedEvent
import pl.lanrator.domain.analitics.events.coupons.PromotionToActivateType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.basket.BasketScreen

@Factory
class PromotionWithBonusViewModel(
    private val apiHurt: ApiHurt,
    private val analitics: AnaliticsService,
    private val baskets: Baskets,
    private val analiticsService: AnaliticsService
) : HurtModel {

    private var _state = MutableStateFlow(PromotionWithBonusState())
    val state = _state.asStateFlow()
    private val _showLoader = MutableStateFlow(false)
    val showLoader = _showLoader.asStateFlow()

    /**
     * Starts as null and is shared only with the filters object below, which also receives the
     * query flow.
     */
    private val _items = MutableStateFlow<List<PromotionWithBonusItems>?>(null)
    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    val promotionWithBonusFilters = PromotionWithBonusFilters(
        screenModelScope,
        _items,
        query = _query
    )

    /**
     * A null promotionId is sent as an empty string, and the loader stays visible until the end of
     * the coroutine.
     */
    fun activatePromotion(promotionId: String?, screen: Screen?) {
        screenModelScope.launch(Dispatchers.IO) {
            _showLoader.value = true
            // A failed request is caught and printed and leaves activateResponse null, so no event
            // is reported and promotionActivated becomes false.
            val activateResponse = runCatching {
                apiHurt.activatePromotionDlx(promotionId.orEmpty())
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

            if (activateResponse != null) {
                analiticsService.report {
                    CouponOrPromotionActivatedEvent(
                        basketType = baskets.active.value.basketType,
                        promotionToActivateType = PromotionToActivateType.PromotionWithBonus,
                        subPlacementId = "Zakupy - Promocje z bonusem - Okno promocji",
                        objectId = promotionId,
                        interactions = if (screen is BasketScreen) {
                            // Only a BasketScreen maps to the basket modal; any other screen,
                            // including null, gets the shopping promotions value.
                            BasketSource.Interactions.BASKET_MODAL_WINDOW
                        } else {
                            BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                        }
                    )
                }
            }

            _state.update {
                it.copy(promotionActivated = activateResponse?.active ?: false)
            }

            // Only a response whose active flag is true triggers the cache clear and refresh; an
            // inactive response leaves the list unchanged.
            if (activateResponse?.active == true) {
                promotionWithBonusFilters.cache.clear()
                promotionWithBonusFilters.refreshItems()
            }
            _showLoader.value = false
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun setShowModeChangeApproveDialog(newState: Boolean) {
        updateState {
            copy(showModeChangeApproveDialog = newState)
        }
    }

    fun updateQuery(query: String) {
        this._query.value = query
    }

    /**
     * Takes a receiver lambda so callers can write copy(...) directly, as
     * setShowModeChangeApproveDialog does.
     */
    fun updateState(body: PromotionWithBonusState.() -> PromotionWithBonusState) {
        // The new state is computed from the current value and stored atomically
        _state.update { it.body() }
        // Even a change to a dialog flag alone causes this cache clear and item refresh.
        promotionWithBonusFilters.cache.clear()
        promotionWithBonusFilters.refreshItems()
    }
}
