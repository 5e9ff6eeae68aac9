/*
 * Shows an order summary in a navy bottom sheet: the item count and net and gross totals, a back
 * button and an approve button. The content column measures its own height and writes it, plus an
 * 18 dp top margin, into peekHeightPx. The LaunchedEffect then turns that value, or a full
 * fraction while Peeked, into the peekHeight passed to BottomSheet. Dismissing the sheet pops the
 * navigator, and connectivity only changes how the approve button looks.
 */
package pl.lanrator.ui.screens.basket.summary.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.summary.OrderDeliverySummary
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.NoRippleInteractionSource
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.PeekHeight
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.bottomSheet.FoldedSelection
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

/**
 * A null summary is allowed. onPeekedHeightMeasured gets a pixel height each time the content is
 * laid out with a positive height, so callers may receive it many times.
 */
@Composable
fun SummaryBottomSheet(
    sheetState: BottomSheetState,
    summary: OrderDeliverySummary?,
    isAllSelected: Boolean,
    isAllUnselected: Boolean,
    onBack: () -> Unit = {},
    onApprove: () -> Unit = {},
    onPeekedHeightMeasured: (Int) -> Unit = {},
) {
    val navigator = LocalHurtNavigator.current
    // Only the approve button's alpha and interaction source read this. Its enabled flag does not.
    val hasInternetConnection by rememberHasInternetConnection()
    // The content below is drawn by the overlay, in another composition than this one: it reads
    // these through states, as BottomSheet does its own arguments (a new summary otherwise missed
    // the footer when it came in the frame the overlay was first drawn).
    val currentSummary by rememberUpdatedState(summary)
    val currentIsAllSelected by rememberUpdatedState(isAllSelected)
    val currentIsAllUnselected by rememberUpdatedState(isAllUnselected)

    val density = LocalDensity.current
    // Converted once with the density of the first composition. At density 2.0 this is 36f px.
    val bottomSheetTopMargin = remember {
        with(density) { 18.dp.toPx() }
    }

    // Starts at the full fraction, so the sheet has a height before the content has been measured.
    var peekHeight by remember {
        mutableStateOf<PeekHeight>(PeekHeight.fraction(1.0f))
    }
    // Stays 0 until the content first reports a positive height.
    val peekHeightPx = remember { mutableIntStateOf(0) }

    // While peeked the sheet uses the full fraction, otherwise the measured content height.
    LaunchedEffect(peekHeightPx.intValue, sheetState.value) {
        // For example, a 300 px column at density 2.0 stores 336. Any state other than Peeked then
        // yields PeekHeight.px(336).
        peekHeight = if (sheetState.value == BottomSheetValue.Peeked) {
            PeekHeight.fraction(1f)
        } else {
            PeekHeight.px(peekHeightPx.intValue)
        }
    }

    // skipPeek = false lets the sheet rest at the Peeked value that the effect above checks for.
    // The four close options are passed by position, so their order must match
    // BottomSheetCloseOptions.
    BottomSheet(
        state = sheetState,
        skipPeek = false,
        peekHeight = peekHeight,
        dimOptions = BottomSheetDimOptions(dimBackground = false),
        backgroundColor = navy,
        closeOptions = BottomSheetCloseOptions(false, false, false, false),
        onDismissed = { navigator.pop() },
        content = {
            val grossValue = currentSummary?.totalGrossValue ?: 0.0
            val netValue = currentSummary?.totalNetValue ?: 0.0
            val itemsCount = currentSummary?.totalIndexCount ?: 0
            val isButtonEnabled: Boolean = hasInternetConnection

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onGloballyPositioned { coordinates ->
                        if (coordinates.size.height > 0) {
                            // toInt drops the fraction of the margin. At density 2.625 the 18 dp
                            // is 47.25 px, which adds 47.
                            val height = coordinates.size.height + bottomSheetTopMargin.toInt()
                            // Writing the state re-keys the effect, which is keyed on its value,
                            // so the effect re-runs when the height or sheetState.value changes.
                            peekHeightPx.intValue = height
                            onPeekedHeightMeasured(height)
                        }
                    },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Selection mode is fixed on. Only the count, the all-selected flag and the two
                // totals change here.
                FoldedSelection(
                    isSelectionMode = true,
                    productsCount = itemsCount,
                    allSelected = currentIsAllSelected,
                    netPrice = netValue,
                    grossPrice = grossValue,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // After the 8 dp gap, the weights give this button a quarter of the row and
                    // the approve button three quarters.
                    HurtOutlinedButton(
                        modifier = Modifier
                            .weight(0.25f),
                        onClick = { onBack() },
                        containerColor = transparent,
                        contentColor = white,
                        content = { Text(text = stringResource(R.string.error_dialog_text_back)) },
                    )
                    // Clickability depends only on currentIsAllUnselected. Without a connection
                    // the button still calls onApprove when tapped, but its colours are drawn at
                    // half alpha.
                    HurtButton(
                        modifier = Modifier.weight(0.75f),
                        onClick = { onApprove() },
                        enabled = !currentIsAllUnselected,
                        backgroundColor = mainGreen.copy(alpha = if (isButtonEnabled) 1f else 0.5f),
                        contentColor = white.copy(alpha = if (isButtonEnabled) 1f else 0.5f),
                        interactionSource = remember(isButtonEnabled) {
                            // Keyed on isButtonEnabled, so a new source is built whenever
                            // connectivity flips. NoRippleInteractionSource is used while offline.
                            if (isButtonEnabled) {
                                MutableInteractionSource()
                            } else {
                                NoRippleInteractionSource()
                            }
                        },
                        content = { Text(text = stringResource(R.string.order_send)) },
                    )
                }
            }
        }
    )

}
