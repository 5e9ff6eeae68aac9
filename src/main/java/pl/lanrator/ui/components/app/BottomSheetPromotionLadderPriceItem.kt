/*
 * Renders the promotion price section as a lazy list item and derives its flags from connectivity
 * states, params, dimEnabled and anyPromoPriceChanged. anyPromoPriceChanged is called again for
 * each flag that uses it, within the same composition. priceSectionIsOpen is passed as
 * MutableState so the section can change it. canBeOpened is passed as true when its flag is set or
 * when anyPromoPriceChanged is true.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState
import pl.lanrator.ui.components.promotionLadder.priceSection.PromotionLadderPriceSection

internal class BottomSheetPromotionLadderPriceItem(
    private val stateFilteredForBaskets: BottomSheetPromotionLadderState,
    private val params: BottomSheetPromotionLadderParams,
    private val scope: CoroutineScope,
    private val nestedScroll: CollapsingNestedScrollConnection,
    private val priceSectionIsOpen: MutableState<Boolean>,
    private val hasInternet: State<Boolean>,
    private val lostConnectionWithServer: State<Boolean>,
    private val dimEnabled: State<Boolean>,
    private val info: State<PriceServerInfo?>,
    private val promotionPriceCount: MutableDoubleState,
    private val canBeOpened: MutableState<Boolean>,
    private val ladderState: State<BottomSheetPromotionLadderState>,
    private val isSalesRep: State<Boolean>,
    private val noInternetDialog: MutableState<Boolean>
) {
    /**
     * isBasic is the negation of the header's internetAvailable: it is true when internet is
     * missing, when the server connection is lost, or when displayOfflineMode is set. The
     * no-internet banner needs dimEnabled or a changed promo price, plus internet and a live
     * server connection, and it ignores displayOfflineMode.
     */
    @Composable
    operator fun LazyItemScope.invoke() =
        PromotionLadderPriceSection(
            basePrice = stateFilteredForBaskets.promotionPrice,
            canBeOpened = canBeOpened.value || anyPromoPriceChanged(params, info),
            isBasic =
                !hasInternet.value ||
                params.components.displayOfflineMode ||
                lostConnectionWithServer.value,
            fromCache = !anyPromoPriceChanged(
                params = params,
                info = info
            ),
            priceWithDiscount =
                if (
                    !dimEnabled.value
                ) {
                    // The discounted price is shown only when neither dimEnabled nor
                    // anyPromoPriceChanged holds. For example, dimEnabled false, no change and a
                    // count of 12.5 give 12.5, while dimEnabled true gives 0.0.
                    if (
                        !anyPromoPriceChanged(
                            params = params,
                            info = info
                        )
                    ) {
                        promotionPriceCount.doubleValue
                    } else {
                        0.0
                    }
                } else {
                    // Below, a missing measure unit falls back to the string resource, a null VAT
                    // falls back to 1.0 and a null excludedFromBudget counts as false. The budget
                    // info click only sets noInternetDialog to true.
                    0.0
                },
            showNoInternetPriceBanner = (dimEnabled.value || anyPromoPriceChanged(params, info)) &&
                hasInternet.value &&
                !lostConnectionWithServer.value,
            measureUnit =
                ladderState.value.measureUnit.unitShown() ?: stringResource(R.string.measure_unit_szt),
            vat = params.offer.vat?.toDouble() ?: 1.0,
            clientBudgetVisible = params.clientBudgetVisible,
            clientBudgetAvailable = params.clientBudgetEnabled,
            excludedFromBudget = params.offer.excludedFromBudget == true,
            isSalesRep = isSalesRep.value,
            scope = scope,
            nestedScroll = nestedScroll,
            priceSectionIsOpen = priceSectionIsOpen,
            onClientBudgetInfoClick = {
                noInternetDialog.value = true
            }
        )
}
