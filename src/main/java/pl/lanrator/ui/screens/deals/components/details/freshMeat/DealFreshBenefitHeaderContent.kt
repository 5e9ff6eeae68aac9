/*
 * Renders a collapsible green header for a fresh-meat deal benefit, with the details body or the
 * price row shown depending on a HeaderScrollState and a canExtend flag. The caller owns that
 * state. Taps on the title or the arrow only pass the opposite state to a callback, and the header
 * changes only when the caller recomposes it with the new value. The details body and the price
 * row use conditions that negate each other, so outside animations exactly one of them is visible.
 * Each body class holds its inputs as constructor fields and draws them when invoked, so the
 * header builds and invokes a fresh instance on every recomposition.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.Cfg
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.orderHistory.components.OrderAnimatedVisibility
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Holds everything the expanded details need as fixed constructor values. Because nothing here is
 * state, a kept instance would keep drawing old values, which is why the header constructs it and
 * calls it in one expression.
 */
class DealFreshBenefitHeaderDetails(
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
) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The green tag needs all three: the flag, a positive ordered quantity and the Meat
            // header. For example, quantityProductOrder 0.0 hides it even when
            // greenTooltipVisibility is true.
            if (greenTooltipVisibility && quantityProductOrder > 0.0 && headerState == DealFreshBenefitHeaderState.Meat) {
                Tag(
                    text = stringResource(
                        R.string.deals_benefit_information1,
                        quantityProductOrder.asWeight(),
                        maxBenefitWeight.asWeight()
                    ),
                    icon = painterResource(id = R.drawable.icon_okay),
                    backgroundColor = mainGreenDark,
                    iconHeight = 24.dp,
                )
                SimpleSpacer(12.dp)
            }

            // Reading count.value here makes this block recompose when the count changes. In edit
            // mode the red tag stays visible even at a count of 0.0. A null dealBonusInfo makes
            // the edit-mode test false, leaving only count > 0.0.
            if (redTooltipVisibility && (count.value > 0.0 || dealBonusInfo?.editMode == true) && headerState == DealFreshBenefitHeaderState.Meat) {
                Tag(
                    text = stringResource(
                        R.string.deals_benefit_information4,
                        minimumProductWeight.asWeight()
                    ),
                    icon = painterResource(id = R.drawable.icon_warning),
                    backgroundColor = red,
                    iconHeight = 24.dp,
                )
                SimpleSpacer(12.dp)
            }

            // With no bonus info the DealBenefit card is skipped, while the two tags above can
            // still appear.
            dealBonusInfo?.let {
                // Only while the header is EXPANDED does the card get the shared tooltipState. In
                // any other state it gets a locally remembered tooltip state, so its tooltips do
                // not reach the shared one.
                DealBenefit(
                    dealBonusInfo = it,
                    config = currentFreshBenefitConfig,
                    dealQuantityChange = dealQuantityChange,
                    redTooltipVisibility = redTooltipVisibility,
                    onBottomSheetOpen = { onBottomSheetOpen() },
                    showRequestedWeight = true,
                    tooltipState = if (headerScrollState != HeaderScrollState.EXPANDED) rememberCounterTooltipState() else tooltipState,
                    onFocusChanged = onFocusChanged,
                    weightedMode = WeightedDealBenefitMode.HIDE
                )
            }
        }
    }
}

/**
 * Reads extended but never changes it. The title tap reports the toggled value through
 * onBenefitHeaderClick and the arrow tap through onDealFreshBenefitCardState. The modifier goes
 * only to the inner green column, so the weight box below sits outside it.
 */
@Composable
fun DealFreshBenefitHeaderContent(
    modifier: Modifier,
    extended: HeaderScrollState,
    canExtend: Boolean,
    dealFreshBenefitHeaderState: DealFreshBenefitHeaderState,
    greenTooltipVisibility: Boolean,
    quantityProductOrder: Double,
    dealQuantityChange: Boolean,
    onBenefitHeaderClick: (HeaderScrollState) -> Unit,
    dealBonusInfo: DealBonusInfo?,
    onDealFreshBenefitCardState: (HeaderScrollState) -> Unit,
    maxBenefitWeight: Double,
    redTooltipVisibility: Boolean,
    count: MutableDoubleState,
    minimumProductWeight: Double,
    tooltipState: MutableState<BaseTooltip>,
    currentFreshBenefitConfig: DealFreshBenefitCountConfig,
    onBottomSheetOpen: () -> Unit,
    onFocusChanged: (FocusState) -> Unit,
    scope: CoroutineScope,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Example: EXPANDED with canExtend true gives 20.dp. HIDDEN, or any state with canExtend
        // false, gives 12.dp, which matches the tighter collapsed layout.
        val verticalPadding = if (extended != HeaderScrollState.HIDDEN && canExtend) 20.dp else 12.dp
        Column(
            modifier = modifier
                .background(mainGreen)
                .padding(horizontal = 16.dp, vertical = verticalPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Chooses between two title variants. Without a quantity change it shows a status line
            // that toggles when tapped anywhere. With a quantity change it shows the benefit title
            // plus an arrow that is the only toggle.
            if (dealQuantityChange.not()) {
                Column(
                    modifier = Modifier.clickableNoRipple { extended.toggleHeaderState(onBenefitHeaderClick) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.icon_send_success),
                            contentDescription = null,
                            tint = white
                        )

                        SimpleSpacer(12.dp)

                        // A null approvedQuantity counts as 0.0 and picks the not-sent text. Any
                        // positive approved quantity picks information5.
                        Text(
                            text = stringResource(
                                if ((dealBonusInfo?.approvedQuantity ?: 0.0) > 0) {
                                    R.string.deals_benefit_information5
                                } else {
                                    R.string.deals_benefit_declaration_not_sent
                                }
                            ),
                            style = styleH4Clean,
                            color = white
                        )
                    }

                    // This spacer appears only for EXPANDED. The details below, by contrast, show
                    // for any state other than HIDDEN when canExtend is true.
                    if (extended == HeaderScrollState.EXPANDED && canExtend) {
                        SimpleSpacer(12.dp)
                    }
                }
            } else {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = styleH4Clean.copy(color = white).toSpanStyle(),
                        ) {
                            append(stringResource(R.string.deals_benefit_header))
                        }

                        // The product name is appended to the title only while the header is
                        // HIDDEN, in the smaller body style.
                        if (extended == HeaderScrollState.HIDDEN) {
                            withStyle(
                                style = styleBodySmallRegularClean.copy(color = white).toSpanStyle(),
                            ) {
                                append(": ${dealBonusInfo?.productName}")
                            }
                        }
                    }

                    // Weight 0.9 lets the text take the row's free width while leaving room for
                    // the fixed 24.dp arrow.
                    Text(
                        modifier = Modifier.weight(.9f),
                        text = annotatedString
                    )

                    // The arrow points down (0°) only when HIDDEN and is flipped 180° for every
                    // other state.
                    val rotationValue = if (extended == HeaderScrollState.HIDDEN) 0f else 180f
                    // Unlike the title variant above, this tap shows a ripple and goes to the
                    // card-state callback.
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(rotationValue)
                            .clickable { extended.toggleCardState(onDealFreshBenefitCardState) },
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = null,
                        tint = white
                    )
                }

                SimpleSpacer(12.dp)
            }

            // Visible exactly when the price row's condition below is false. The two animated
            // blocks swap in place as the state or canExtend changes.
            OrderAnimatedVisibility(
                visible = extended != HeaderScrollState.HIDDEN && canExtend,
                content = {
                    DealFreshBenefitHeaderDetails(
                        greenTooltipVisibility = greenTooltipVisibility,
                        quantityProductOrder = quantityProductOrder,
                        headerState = dealFreshBenefitHeaderState,
                        maxBenefitWeight = maxBenefitWeight,
                        redTooltipVisibility = redTooltipVisibility,
                        count = count,
                        dealBonusInfo = dealBonusInfo,
                        minimumProductWeight = minimumProductWeight,
                        headerScrollState = extended,
                        tooltipState = tooltipState,
                        currentFreshBenefitConfig = currentFreshBenefitConfig,
                        dealQuantityChange = dealQuantityChange,
                        onBottomSheetOpen = onBottomSheetOpen,
                        onFocusChanged = onFocusChanged,
                    )()
                }
            )

            // Collects the net-price flag as Compose state so the price row recomposes whenever
            // the flag changes. It is collected here, outside the animated block.
            val productShowNetState = Cfg.Flags.productShowNet.state.collectAsState()
            OrderAnimatedVisibility(
                visible = extended == HeaderScrollState.HIDDEN || !canExtend,
                content = {
                    FreshBenefitPriceRowContent(
                        dealQuantityChange = dealQuantityChange,
                        count = count,
                        quantityProductOrder = quantityProductOrder,
                        redTooltipVisibility = redTooltipVisibility,
                        dealBonusInfo = dealBonusInfo,
                        showNet = productShowNetState,
                        currentFreshBenefitConfig = currentFreshBenefitConfig,
                        extended = extended,
                        tooltipState = tooltipState,
                        scope = scope,
                        onFocusChanged = onFocusChanged,
                    )()
                }
            )
        }

        // The weight box is drawn only for the Meat header, under the green column. It uses the
        // price row's collapsed condition plus the green tag's flag and a positive quantity.
        if (dealFreshBenefitHeaderState == DealFreshBenefitHeaderState.Meat) {
            OrderAnimatedVisibility(
                visible = (extended == HeaderScrollState.HIDDEN || !canExtend) &&
                        greenTooltipVisibility && quantityProductOrder > 0,
                content = {
                    FreshBenefitWeightBoxContent(
                        maxBenefitWeight = maxBenefitWeight,
                    )()
                }
            )
        }
    }
}

/**
 * Maps every non-HIDDEN state to HIDDEN and HIDDEN to EXPANDED, then hands the result to the
 * callback without storing it. Example: EXPANDED becomes callback(HIDDEN).
 */
private fun HeaderScrollState.toggleHeaderState(function: (HeaderScrollState) -> Unit) {
    if (this != HeaderScrollState.HIDDEN) {
        function(HeaderScrollState.HIDDEN)
    } else {
        function(HeaderScrollState.EXPANDED)
    }
}

/**
 * Uses the same mapping as toggleHeaderState but is wired to the card-state callback from the
 * arrow icon.
 */
private fun HeaderScrollState.toggleCardState(function: (HeaderScrollState) -> Unit) {
    if (this != HeaderScrollState.HIDDEN) {
        function(HeaderScrollState.HIDDEN)
    } else {
        function(HeaderScrollState.EXPANDED)
    }
}
