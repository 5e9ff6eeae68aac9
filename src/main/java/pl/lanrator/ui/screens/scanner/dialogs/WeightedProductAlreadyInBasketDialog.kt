/*
 * Shows a modal that offers two choices when the scanner view model reports a weighted product
 * already in the basket. WeightedProductAlreadyInBasketModal collects the view model's events,
 * keeps the latest WeightedProductAlreadyAddedEvent in local state, and reports true through
 * updateScannerState while it is shown. WeightedProductAlreadyInBasketContent draws the card and
 * only forwards clicks to the callbacks it is given. Every way of closing goes through one shared
 * dismiss lambda, which clears the state and reports false.
 */
package pl.lanrator.ui.screens.scanner.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.scanner.ScannerEvent
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

@Composable
fun WeightedProductAlreadyInBasketContent(
    onDismiss: () -> Unit = {},
    onNegative: () -> Unit = {},
    onPositive: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(28.dp),
    ) {
        Column(modifier = Modifier.background(Color.White).fillMaxWidth().wrapContentHeight()) {
            val closeBtnSize: Dp = 24.dp
            // The 10dp padding is applied before size, so the tappable area is 24dp but the row
            // takes 44dp in the column. The icon's own Center alignment overrides the box's
            // TopStart.
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.End)
                    .size(closeBtnSize)
                    .clickable {
                        onDismiss.invoke()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(12.dp),
                    painter = painterResource(R.drawable.icon_close),
                    contentDescription = "",
                    tint = gray
                )
            }
            // The offset lambda needs whole pixels, so 20dp is converted with the current density.
            // For example, at density 2.0 this gives 40px.
            val offsetPx = with(LocalDensity.current) { 20.dp.roundToPx() }
            // The offset moves drawing only, not layout. The content overlaps the 44dp
            // close-button row while the card keeps its measured height.
            Column(
                modifier = Modifier
                    // Shifts the content up by 20dp
                    .offset {
                        IntOffset(0, -offsetPx)
                    }
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Icon(
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(40.dp),
                    tint = blue,
                    painter = painterResource(R.drawable.icon_info),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.product_with_that_weight_already_in_basket),
                    style = weightedProductTitleDialog
                )
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons use weight 1f, so they split the row width equally after the
                    // 8dp gap.
                    HurtOutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = onNegative,
                        content = {
                            Text(
                                text = stringResource(R.string.replace),
                                color = blue
                            )
                        }
                    )
                    HurtButton(
                        modifier = Modifier.weight(1f),
                        onClick = onPositive,
                        content = {
                            Text(text = stringResource(R.string.add), color = Color.White)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun WeightedProductAlreadyInBasketModal(
    viewModel: ScannerViewModel,
    onDismiss: () -> Unit = {},
    onPositive: (ScannedWeightedProduct) -> Unit = {},
    updateScannerState: (Boolean) -> Unit = {}
) {
    // A non-null value means the dialog is visible. It also holds the event whose item the
    // outlined button passes on.
    var mode by remember { mutableStateOf<ScannerEvent.WeightedProductAlreadyAddedEvent?>(null) }

    // Clearing mode removes the Dialog on the next recomposition. The false passed to
    // updateScannerState pairs with the true sent when an event arrives.
    val dismiss = {
        mode = null
        onDismiss.invoke()
        viewModel.registerExtraUserInteraction()
        updateScannerState.invoke(false)
    }

    // The key is a constant, so collection starts once when this composable enters composition and
    // is cancelled when it leaves. It does not restart on recomposition.
    LaunchedEffect(key1 = "scanner") {
        // Events of other types are ignored. A new matching event while the dialog is open
        // replaces the shown event.
        viewModel.events.collectLatest { event ->
            if (event is ScannerEvent.WeightedProductAlreadyAddedEvent) {
                mode = event
                updateScannerState.invoke(true)
            }
        }
    }

    // The value is copied to a local val because a delegated var cannot be smart-cast to non-null.
    val event = mode
    if (event != null) {
        // With dismissOnClickOutside set to false, onDismissRequest fires only from the back
        // action. Turning off the platform default width lets the card span the screen minus its
        // 16dp side padding.
        Dialog(
            onDismissRequest = { dismiss.invoke() },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            // The close icon and the filled button only dismiss. The outlined button first hands
            // event.item to onPositive and then dismisses.
            WeightedProductAlreadyInBasketContent(
                onDismiss = dismiss,
                onPositive = dismiss,
                onNegative = {
                    onPositive(event.item)
                    dismiss.invoke()
                }
            )
        }
    }
}
