/*
 * Builds the promotion package (advantage) section of the ladder sheet from snapshot states held
 * by the caller, and turns them into the flags and values the section draws. Each state is read
 * during composition, so a change to any of them recomposes the item. packetSectionIsOpen is
 * passed as a mutable state so the section itself can open or close. The no-internet callback only
 * sets showNoInternetDialogState and leaves showing any dialog to whoever observes that state.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState
import pl.lanrator.ui.components.promotionLadder.advantageSection.PromotionLadderAdvantageSection

/** Extracted from [BottomSheetPromotionLadder] (Compose LazyList item lambda). */
internal class BottomSheetPromotionLadderPacketItem(
    private val stateFilteredForBaskets: BottomSheetPromotionLadderState,
    private val params: BottomSheetPromotionLadderParams,
    private val scope: CoroutineScope,
    private val nestedScroll: CollapsingNestedScrollConnection,
    private val packetSectionIsOpen: MutableState<Boolean>,
    private val isUserScrollingState: State<Boolean>,
    private val hasInternetState: State<Boolean>,
    private val lostConnectionState: State<Boolean>,
    private val dimEnabledState: State<Boolean>,
    private val infoState: State<PriceServerInfo?>,
    private val promotionPackageCountState: MutableDoubleState,
    private val canBeOpenedState: MutableState<Boolean>,
    private val ladderState: State<BottomSheetPromotionLadderState>,
    private val isSalesRepState: State<Boolean>,
    private val showNoInternetDialogState: MutableState<Boolean>,
) {
    @Composable operator fun invoke(itemScope: LazyItemScope) {
        // stateFilteredForBaskets is a plain constructor value, not a State, so the listed
        // advantage items change only when a new instance is built.
        val filteredForBaskets = stateFilteredForBaskets
        val isUserScrolling = isUserScrollingState.value
        val hasInternet = hasInternetState.value
        val lostConnection = lostConnectionState.value
        val dimEnabled = dimEnabledState.value
        val promotionPackageCount = promotionPackageCountState.doubleValue
        val canBeOpened = canBeOpenedState.value
        val ladder = ladderState.value
        // anyPromoPriceChanged is called separately for four arguments. If it returns true or
        // dimming is on, the total shows 0.0; the same promo-price result also makes the section
        // expandable and hides its icon. Dimming applies only while online: dimEnabled true,
        // hasInternet true and lostConnection false give isDimmed true, but lostConnection true
        // gives isDimmed false and offline true. A null measure unit falls back to
        // R.string.measure_unit_szt, and a null VAT falls back to 1.0. remember keeps one callback
        // instance across recompositions.
        PromotionLadderAdvantageSection(
            isExpandable = canBeOpened || anyPromoPriceChanged(params, infoState),
            isIconVisible = !anyPromoPriceChanged(params, infoState),
            offline = !hasInternet || lostConnection || params.components.displayOfflineMode,
            isUserScrolling = isUserScrolling,
            advantageItems = filteredForBaskets.promotionPackage,
            totalValue = if (dimEnabled || anyPromoPriceChanged(params, infoState)) 0.0 else promotionPackageCount,
            isDimmed = (dimEnabled || anyPromoPriceChanged(params, infoState)) && hasInternet && !lostConnection,
            measureUnit = ladder.measureUnit ?: stringResource(R.string.measure_unit_szt),
            productVat = params.offer.vat?.toDouble() ?: 1.0,
            clientBudgetVisible = params.clientBudgetVisible,
            clientBudgetEnabled = params.clientBudgetEnabled,
            isSalesRep = isSalesRepState.value,
            excludedFromBudget = params.offer.excludedFromBudget == true,
            scope = scope,
            nestedScroll = nestedScroll,
            isExpanded = packetSectionIsOpen,
            onNoInternetAction = remember { { showNoInternetDialogState.value = true } },
        )
    }
}
