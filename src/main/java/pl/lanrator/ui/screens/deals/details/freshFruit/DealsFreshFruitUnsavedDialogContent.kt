/*
 * Renders the fresh-fruit deal benefit counter inside the unsaved-changes dialog and keeps the
 * stored count in step with the dialog's choice. In WITHOUT_BENEFIT mode the count is reset to the
 * deal's maximum quantity. On DONT_SAVE the stored count is copied into benefitDialogCount and
 * written back. Both paths then clear changeCounterInDialog. The caller owns all state, including
 * the Ref-held counter config that DealBenefit also uses, and user edits flow back only through
 * benefitDialogCount.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.components.deals.DealBenefit
import pl.lanrator.ui.components.deals.WeightedDealBenefitMode
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.White

internal class DealsFreshFruitUnsavedDialogContent(
    private val scope: CoroutineScope,
    private val dealFreshBenefitCountConfig: Ref.ObjectRef<DealFreshBenefitCountConfig>,
    private val dealsFreshState: MutableState<DealSummaryMode>,
    private val dealBonusInfo: DealBonusInfo,
    private val showFreshDetailsUnsavedDialog: MutableState<Boolean>,
    private val detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
    private val changeCounterInDialog: MutableState<Boolean>,
    private val dealsFreshFruitDetailsState: State<DealsFreshFruitDetailsState>,
    private val benefitDialogCount: MutableState<Double>,
    private val quantityChange: State<Boolean>,
    private val dealsFreshAssistantStateNone: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (showFreshDetailsUnsavedDialog.value &&
            detailsUnsavedPromotionDialogState.value == DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT &&
            changeCounterInDialog.value
        ) {
            // Launched once each time these conditions start to hold, not on every
            // recomposition; each branch clears changeCounterInDialog at the end.
            LaunchedEffect(Unit) {
                // The work runs in the outer scope, not the effect's own coroutine. Clearing
                // changeCounterInDialog drops this branch and cancels the effect, but it does not
                // cancel this launched job.
                scope.launch {
                    // The quantity comes from the details state's bonus info, while the
                    // constructor's dealBonusInfo serves only as the key. A null maxQuantity
                    // stores 0.0.
                    dealFreshBenefitCountConfig.element.set(
                        dealBonusInfo,
                        dealsFreshFruitDetailsState.value.dealBonusInfo?.maxQuantity ?: 0.0,
                        BasketSource(BasketSource.ApiSource.DEALS_FRESH)
                    )
                    changeCounterInDialog.value = false
                }
            }
        } else if (detailsUnsavedPromotionDialogState.value == DetailsUnsavedPromotionDialogState.DONT_SAVE &&
            changeCounterInDialog.value
        ) {
            // Restore the stored count and save it back before closing the dialog
            LaunchedEffect(Unit) {
                scope.launch {
                    // benefitDialogCount is overwritten first so that the count the dialog reports
                    // matches the value written back below.
                    benefitDialogCount.value = dealFreshBenefitCountConfig.element.get(dealBonusInfo)
                    dealFreshBenefitCountConfig.element.set(
                        dealBonusInfo,
                        benefitDialogCount.value,
                        BasketSource(BasketSource.ApiSource.DEALS_FRESH)
                    )
                    changeCounterInDialog.value = false
                }
            }
        }
        // With no keys, the palette is built on first composition only, and all its colors are
        // constants. The first positional argument gets gray disabled colors with active colors
        // reversed, the second gets gray disabled colors only, and the third gets the base set.
        val palette = remember {
            val iconPalette = IconColorPalette.DEFAULT.copy(
                contentDisabled = Black,
                backgroundActive = AdditionalGreen,
                backgroundDisabled = White
            )
            CounterViewColorPalette.Default.copy(
                iconPalette.applyGrayDisabledColors().reverseActive(),
                iconPalette.applyGrayDisabledColors(),
                iconPalette,
                White,
                White,
                countBorder = GrayD8
            )
        }
        val quantityChanged = quantityChange.value
        // Ref is not a Compose State, so replacing its element does not trigger recomposition. A
        // new config is picked up only on the next recomposition.
        val config = dealFreshBenefitCountConfig.element
        // Example: mode FULFILLED with the assistant state none makes this true, so
        // dealQuantityChange below is false even when quantityChange is true.
        val benefitFulfilled = dealsFreshState.value == DealSummaryMode.FULFILLED && dealsFreshAssistantStateNone.value
        // Remembered without keys, this reads showFreshDetailsUnsavedDialog at call time, so
        // counts reported while the dialog is hidden are dropped.
        val onCounterValueChanged = remember {
            { count: Double ->
                if (showFreshDetailsUnsavedDialog.value) {
                    benefitDialogCount.value = count
                }
            }
        }
        DealBenefit(
            dealBonusInfo = dealBonusInfo,
            config = config,
            weightedMode = WeightedDealBenefitMode.HIDE,
            dealQuantityChange = quantityChanged && !benefitFulfilled,
            onCountChange = onCounterValueChanged,
            colorPalette = palette
        )
    }
}
