/*
 * Renders the promotion ladder header as a lazy list item by reading params and several Compose
 * states and passing them to PromotionLadderHeader. Values read from State objects trigger
 * recomposition when they change. stateFilteredForBaskets is a plain value fixed when the item
 * object is built, so its promotionKuc does not update on its own.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState
import pl.lanrator.ui.components.promotionLadder.PromotionLadderHeader

internal class BottomSheetPromotionLadderHeaderItem(
    private val params: BottomSheetPromotionLadderParams,
    private val stateFilteredForBaskets: BottomSheetPromotionLadderState,
    private val active: State<BasketService>,
    private val ladderState: State<BottomSheetPromotionLadderState>,
    private val hasInternet: State<Boolean>,
    private val lostConnectionWithServer: State<Boolean>,
    private val isUserScrolling: State<Boolean>,
    private val dimEnabled: State<Boolean>,
    private val info: State<PriceServerInfo?>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val offer = params.offer
        // params.countConfig wins; the active basket service's config is cast to ICountConfig<Any>
        // only when it is null.
        val basketConfig = params.countConfig ?: active.value.config as ICountConfig<Any>
        val price = ladderState.value.price
        // All three conditions must hold: with internet and no lost connection but
        // displayOfflineMode set, the result is false and the average is hidden.
        val internetAvailable =
            hasInternet.value &&
                !lostConnectionWithServer.value &&
                !params.components.displayOfflineMode
        val userScrolling = isUserScrolling.value
        val kuc = stateFilteredForBaskets.promotionKuc
        val dim = dimEnabled.value
        // The anyPromoPriceChanged result is what the header receives as noConnection.
        val anyPromoPriceChanged =
            anyPromoPriceChanged(
                params = params,
                info = info
            )
        val productWasBudgeted = params.productWasBudgeted

        PromotionLadderHeader(
            offer = offer,
            price = price,
            config = basketConfig,
            ladderSettings = params.components,
            isUserScrolling = userScrolling,
            modalList = kuc,
            showAverage = internetAvailable,
            isActive = dim,
            noConnection = anyPromoPriceChanged,
            isCounterLocked = productWasBudgeted
        )
    }
}
