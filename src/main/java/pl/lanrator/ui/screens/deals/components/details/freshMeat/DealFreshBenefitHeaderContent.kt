package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.deals.DealBenefit
import pl.lanrator.ui.components.deals.WeightedDealBenefitMode
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.theme.MainGreenDark as mainGreenDark
import pl.lanrator.ui.theme.Red as red

/**
 * Composable header for the fresh-meat deal: optional green and red info tags followed by the
 * benefit counter.
 */
class DealFreshBenefitHeaderContent(
    private val greenTooltipVisibility: Boolean,
    private val quantityProductOrder: Double,
    private val headerState: DealFreshBenefitHeaderState,
    private val maxBenefitWeight: Double,
    private val redTooltipVisibility: Boolean,
    private val count: MutableDoubleState,
    private val dealBonusInfo: DealBonusInfo?,
    private val minimumProductWeight: Double,
    private val headerScrollState: HeaderScrollState,
    private val tooltipState: MutableState<BaseTooltip>,
    private val currentFreshBenefitConfig: DealFreshBenefitCountConfig,
    private val dealQuantityChange: Boolean,
    private val onBottomSheetOpen: () -> Unit,
    private val onFocusChanged: (FocusState) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The green tag needs a positive ordered quantity; with zero ordered it stays hidden
            // even when the tooltip flag is on.
            if (greenTooltipVisibility && quantityProductOrder > 0.0 && headerState == DealFreshBenefitHeaderState.Meat) {
                Tag(
                    text = stringResource(
                        R.string.deals_benefit_information1,
                        asWeight(quantityProductOrder),
                        asWeight(maxBenefitWeight)
                    ),
                    leadingIcon = painterResource(id = R.drawable.icon_okay),
                    backgroundColor = mainGreenDark,
                    iconSize = 24.dp,
                    iconTintSize = 24.dp,
                )
                SimpleSpacer(12.dp)
            }

            // The warning shows once a count is entered, or in edit mode even at zero, but only
            // for the Meat header.
            if (redTooltipVisibility && (count.value > 0.0 || dealBonusInfo?.editMode == true) && headerState == DealFreshBenefitHeaderState.Meat) {
                Tag(
                    text = stringResource(
                        R.string.deals_benefit_information4,
                        asWeight(minimumProductWeight)
                    ),
                    leadingIcon = painterResource(id = R.drawable.icon_warning),
                    backgroundColor = red,
                    iconSize = 24.dp,
                    iconTintSize = 24.dp,
                )
                SimpleSpacer(12.dp)
            }

            // Without bonus info only the tags can render; the benefit counter is skipped.
            dealBonusInfo?.let {
                DealBenefit(
                    dealBonusInfo = it,
                    weightMode = currentFreshBenefitConfig,
                    thresholdEditMode = currentFreshBenefitConfig,
                    dealQuantityChange = dealQuantityChange,
                    redTooltipVisibility = redTooltipVisibility,
                    onBottomSheetOpen = { onBottomSheetOpen() },
                    showRequestedWeight = true,
                    tooltipState = if (headerScrollState != HeaderScrollState.EXPANDED) rememberCounterTooltipState() else tooltipState,
                    onFocusChanged = onFocusChanged,
                    weightedMode = WeightedDealBenefitMode.HIDE,
                    dealOnlyWeightBasket = false
                )
            }
        }
    }
}
