/*
 * Shows the basket summary in a bottom sheet with two layouts chosen by the sheet state. While the
 * sheet is Peeked it shows a compact summary and a next button, and reports the measured height
 * through onPeekedHeightMeasured. In any other state it shows the budget box, the selection box,
 * an optional sampling button and a next button. A sales-representative flag, read from the
 * injected user service, sets the budget box's account-manager mode and decides whether the
 * sampling button appears. The sheet can be closed only by back press, or by the close button
 * shown when it is expanded, and closing pops the navigator.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetDragHandle
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.PeekHeight
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Navy as navy

@Composable
fun BasketBottomSheet(
    sheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    selectedValue: ProductValue = ProductValue(0.0, 0.0, 0),
    totalValue: ProductValue = ProductValue(0.0, 0.0, 0),
    isAllSelected: Boolean = false,
    allowBudget: Boolean = true,
    budgetNetSum: Double = 0.0,
    budgetInBasket: Double = 0.0,
    budgetToUseEnabled: Boolean = true,
    samplingProductsCount: Int = 0,
    nextButtonEnabled: Boolean = false,
    enableDrag: Boolean = false,
    basketType: BasketType = BasketType.Base,
    onNextClick: () -> Unit = {},
    onOpenSamplingBasket: () -> Unit = {},
    onPeekedHeightMeasured: (Int) -> Unit = {},
    nextButtonText: Int? = null
) {

    // The user service comes from Koin at composition time, so it must be registered in the active
    // Koin context or the lookup fails.
    val userService: UserService = koinInject()
    // Collected as Compose state, so a change in the sales-rep flag recomposes the sheet and can
    // add or remove the sampling button.
    val isSalesRep by userService.isSalesRepresentative().collectAsState()

    val navigator = LocalHurtNavigator.current
    // Remembered across recompositions and starting at a full fraction; its value is passed to the
    // sheet as the peek height.
    val peekHeight = remember { mutableStateOf<PeekHeight>(PeekHeight.fraction(1.0f)) }
    val peekDefaultHeight = peekHeight.value
    val density = LocalDensity.current
    // Converted once per remembered composition, with no density key. For example, at a density of
    // 2.0 this is 36 px.
    val bottomSheetTopMargin = remember { density.run { 18.dp.toPx() } }
    // Assigned on every recomposition, so collapsing the sheet always stops at the peeked state
    // rather than hiding it.
    sheetState.remainPeekedIfCollapsing = true
    // Keyed on the current value, so the effect runs on first composition and again whenever
    // anything changes swipeToDismissDy, resetting it to 0.1f each time.
    LaunchedEffect(sheetState.swipeToDismissDy) {
        sheetState.swipeToDismissDy = 0.1f
    }

    // Read once per composition; it decides whether the close button is added.
    val isFullyExpanded = sheetState.value == BottomSheetValue.Expanded

    // The drag handle appears in every state except Expanded, and dimming is on in every state
    // except Peeked, so the peeked summary does not dim the screen behind it.
    BottomSheet(
        state = sheetState,
        content = {

            if (sheetState.value == BottomSheetValue.Peeked) {
                // The visible flag repeats this branch's condition, and the content expands in
                // over 500 ms.
                AnimatedVisibility(
                    visible = (sheetState.value == BottomSheetValue.Peeked),
                    enter = expandVertically(animationSpec = tween(500)),
                    exit = shrinkVertically(animationSpec = tween(500))
                ) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                // Reports the folded content height including the sheet's top margin
                                if (coordinates.size.height > 0) {
                                    // A zero height is skipped so an unmeasured layout is never
                                    // reported. For example, a 200 px column with a 36 px margin
                                    // reports 236; the margin is truncated to an integer before it
                                    // is added.
                                    onPeekedHeightMeasured(coordinates.size.height + bottomSheetTopMargin.toInt())
                                }
                            }
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The folded summary always uses the basket totals with selection mode
                        // fixed on; selectedValue is not passed here.
                        FoldedSelection(
                            isSelectionMode = true,
                            productsCount = totalValue.count,
                            allSelected = isAllSelected,
                            netPrice = totalValue.net,
                            grossPrice = totalValue.gross
                        )

                        Spacer(Modifier.height(8.dp))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // When the budget is not allowed, this row stays empty and the peeked
                            // layout has no next button, only its spacing.
                            if (allowBudget) {
                                HurtButton(
                                    modifier = Modifier.weight(1f),
                                    onClick = onNextClick,
                                    enabled = nextButtonEnabled,
                                    content = {
                                        Text(text = stringResource(R.string.basket_next))
                                    }
                                )
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                }
            } else {
                AnimatedVisibility(
                    visible = (sheetState.value != BottomSheetValue.Peeked),
                    enter = expandVertically(animationSpec = tween(500)),
                    exit = shrinkVertically(animationSpec = tween(500))
                ) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The budget box appears when either amount is positive and budget use is
                        // enabled. For example, budgetNetSum 0, budgetInBasket 12.5 and enabled
                        // shows it, while two zeros or negative amounts hide it.
                        if ((budgetNetSum > 0 || budgetInBasket > 0) && budgetToUseEnabled) {
                            // allowBudget is passed as visibility, so the box can still be hidden
                            // after the outer check passes; its trailing spacer stays either way.
                            ExpandedBudgetBox(
                                visible = allowBudget,
                                budgetToUse = budgetNetSum,
                                budgetInBasket = budgetInBasket,
                                isAccountManager = isSalesRep
                            )
                            Spacer(Modifier.height(12.dp))
                        }
                        ExpandedSelectionBox(
                            count = totalValue.count,
                            allSelected = isAllSelected,
                            priceNet = totalValue.net,
                            priceGross = totalValue.gross,
                        )
                        Spacer(Modifier.height(12.dp))

                        // The sampling basket button is offered only to sales representatives on
                        // the Base basket type.
                        val showSamplingButton = isSalesRep && basketType == BasketType.Base
                        if (showSamplingButton) {
                            SamplingBasketButton(
                                samplingProductsCount = samplingProductsCount,
                                onClick = { onOpenSamplingBasket() }
                            )
                        }

                        // A non-null nextButtonText resource id replaces the default label; null
                        // falls back to the standard next text. Enablement follows
                        // nextButtonEnabled in both layouts.
                        HurtButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onNextClick,
                            enabled = nextButtonEnabled,
                            content = {
                                Text(text = stringResource(nextButtonText ?: R.string.basket_next))
                            }
                        )
                    }
                }
            }
        },
        skipPeek = false,
        peekHeight = peekDefaultHeight,
        dragHandle = { if (sheetState.value != BottomSheetValue.Expanded) BottomSheetDragHandle() },
        closeOptions = BottomSheetCloseOptions(
            closeOnClickOutside = false,
            closeOnDragDown = false,
            closeOnBackPress = true,
            addCloseButton = isFullyExpanded,
        ),
        onDismissed = { navigator.pop() },
        backgroundColor = navy,
        dimOptions = BottomSheetDimOptions(
            sheetState.value != BottomSheetValue.Peeked,
        ),
    )
}
