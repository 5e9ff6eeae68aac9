/*
 * Draws the benefit counter for a fresh-meat deal and starts background jobs that depend on the
 * unsaved-changes dialog. On each composition it checks the shared dialog states. In
 * WITHOUT_BENEFIT mode with the dialog shown and a counter change pending, it runs
 * MaxBenefitSaver. In DONT_SEND, WITHOUT_PRODUCTS, WITHOUT_PRODUCTS_CONDITIONS or DONT_SAVE mode
 * with a pending change, it runs BenefitCountRefresher. Both jobs run on the supplied scope and
 * receive changeCounterInDialog. It then draws DealBenefit with a fixed palette; counter edits
 * reach benefitDialogCount only while the dialog is shown.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.components.deals.DealBenefit
import pl.lanrator.ui.components.deals.WeightedDealBenefitMode
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white

internal class FreshMeatBenefitDialogContent(
    private val scope: CoroutineScope,
    private val benefitConfig: DealFreshBenefitCountConfig,
    private val bonusInfo: DealBonusInfo,
    private val state: State<DealsFreshDetailsState>,
    private val countConfig: DealFreshBenefitCountConfig,
    private val dealsFreshState: MutableState<DealSummaryMode>,
    private val showUnsavedDialog: MutableState<Boolean>,
    private val unsavedDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
    private val changeCounterInDialog: MutableState<Boolean>,
    private val benefitDialogCount: MutableState<Double>,
    private val quantityChange: State<Boolean>,
    private val assistantStateNone: State<Boolean>,
) {
    @Composable
    fun invoke() {
        when {
            // component1() reads each state's value, so this check runs again whenever any of them
            // changes. The two branches require different dialog modes, so at most one job starts.
            showUnsavedDialog.component1() &&
                    unsavedDialogState.component1() == DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT &&
                    changeCounterInDialog.component1() -> {
                // Launched once each time these conditions start to hold, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    // The job is launched in the supplied scope, not the effect's own, so leaving
                    // this branch cancels the effect but not the running saver. The inner scope is
                    // passed to the saver's invoke.
                    scope.launch {
                        MaxBenefitSaver(
                            config = benefitConfig,
                            info = bonusInfo,
                            state = state,
                            changeCounterInDialog = changeCounterInDialog
                        )(this)
                    }
                }
            }

            (unsavedDialogState.component1() == DetailsUnsavedPromotionDialogState.DONT_SEND ||
                    unsavedDialogState.component1() == DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS ||
                    unsavedDialogState.component1() == DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS ||
                    unsavedDialogState.component1() == DetailsUnsavedPromotionDialogState.DONT_SAVE) &&
                    changeCounterInDialog.component1() -> {
                // The refresher is started the same way, so it also outlives the effect once
                // launched.
                LaunchedEffect(Unit) {
                    scope.launch {
                        BenefitCountRefresher(
                            config = countConfig,
                            info = bonusInfo,
                            dealFreshBenefitCountBenefit = benefitConfig,
                            benefitDialogCount = benefitDialogCount,
                            changeCounterInDialog = changeCounterInDialog
                        )(this)
                    }
                }
            }
        }

        // The palette reads no state, so it is built once and kept for the life of this
        // composition.
        val counterColorPalette = remember {
            val activeIconColorPalette = IconColorPalette.DEFAULT.copy(
                contentDisabled = black,
                backgroundActive = additionalGreen,
                backgroundDisabled = white
            )
            // The plus button gets gray disabled colours and reverseActive(), the minus button
            // only the gray disabled colours, and the unit keeps the green base palette.
            CounterViewColorPalette.Default.copy(
                plusPalette = activeIconColorPalette.applyGrayDisabledColors().reverseActive(),
                minusPalette = activeIconColorPalette.applyGrayDisabledColors(),
                unitPalette = activeIconColorPalette,
                nonActiveEditBackground = white,
                activeEditBackground = white,
                countBorder = grayD8
            )
        }
        DealBenefit(
            dealBonusInfo = bonusInfo,
            config = benefitConfig,
            weightedMode = WeightedDealBenefitMode.HIDE,
            dealQuantityChange = quantityChange.value &&
                !(dealsFreshState.component1() == DealSummaryMode.FULFILLED && assistantStateNone.value),
            onCountChange = remember {
                { newValue: Double ->
                    applyBenefitCountChange(showUnsavedDialog, benefitDialogCount, newValue)
                }
            },
            colorPalette = counterColorPalette
        )
    }

    companion object {
        // Only takes the new count while the unsaved-changes dialog is shown.
        private fun applyBenefitCountChange(
            showUnsavedDialog: MutableState<Boolean>,
            benefitDialogCount: MutableState<Double>,
            newValue: Double
        ) {
            // When the dialog is hidden, the new value is dropped and benefitDialogCount keeps its
            // last value.
            if (showUnsavedDialog.component1()) {
                benefitDialogCount.value = newValue
            }
        }
    }
}
