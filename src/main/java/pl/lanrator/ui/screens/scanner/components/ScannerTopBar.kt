/*
 * Draws a fixed-height top bar with a back button, a help button, an optional caller-supplied help
 * button and an optional mini basket, and coordinates four bottom sheets: help, scanner problem,
 * send success and send failure. The view model's send result drives the hand-off from the problem
 * sheet to the success or failure sheet, after which the result is reset. Closing the success or
 * failure sheet, or closing the problem sheet while no result is pending, reopens the help sheet.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.launch

import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.basket.BasketMode
import pl.lanrator.ui.components.basket.MiniBasket
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetHelp
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ScannerProblemViewModel
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.SendScannerProblemResult
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetScannerProblem
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemFail
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemSuccess
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun ScannerTopBar(
	modifier: Modifier = Modifier,
	showBasket: Boolean = true,
	showHelp: Boolean = false,
	onHelpClick: () -> Unit = {},
) {
	// Nullable, so the back button does nothing when no navigator is provided.
	val navigator: HurtNavigator? = LocalHurtNavigator.current

	val context = LocalContext.current

	val viewModel: ScannerProblemViewModel = koinHurtModel()

	val helpSheetState = rememberBottomSheetState()
	// Set by the help button and consumed within the same composition below, rather than expanding
	// the sheet from the click handler.
	val helpScannerSheetVisibility = remember { mutableStateOf(false) }
	val scannerProblemSheetState = rememberBottomSheetState()
	val sendScannerProblemSuccessState = rememberBottomSheetState()
	val sendScannerProblemFailedState = rememberBottomSheetState()
	val scope = rememberCoroutineScope()
	// Lets the optional help button call the latest callback passed in, even after recompositions.
	val currentOnHelpClick by rememberUpdatedState(onHelpClick)
	// Collected as Compose state, so any change in the result recomposes the bar and picks a
	// branch of the `when` below.
	val sendProblemResult by viewModel.sendProblemResult.collectAsState()

	// The caller's modifier is chained after the fixed height.
	Row(
		Modifier
			.height(topBarHeight)
			.then(modifier),
		verticalAlignment = Alignment.CenterVertically,
	) {
		IconButton(
			modifier = Modifier.size(topBarHeight),
			onClick = { navigator?.pop() },
			content = {},
		)

		IconButton(
			modifier =
				Modifier
					.size(topBarHeight),
			onClick = { helpScannerSheetVisibility.value = true },
			content = {},
		)
		if (showHelp) {
			IconButton(
				modifier =
					Modifier
						.size(topBarHeight),
				onClick = currentOnHelpClick,
				content = {},
			)
		}
		// Takes all the free width, pushing the basket to the end of the row.
		Spacer(modifier = Modifier.weight(1f))

		if (showBasket) {
			MiniBasket(
				mode = BasketMode.COLOR_BACKGROUND,
			)
		}

		// One-shot request: open the help sheet, then reset the flag
		if (helpScannerSheetVisibility.value) {
			// The expand runs in the remembered scope, not the effect's own, so it is not
			// cancelled when resetting the flag removes this effect on the next recomposition.
			LaunchedEffect("scannerHelp") {
				scope.launch {
					helpSheetState.expand()
				}
			}
			// Writing state during composition schedules a recomposition that skips this branch,
			// so the next click starts a fresh effect.
			helpScannerSheetVisibility.value = false
		}

		// A null or other result matches `else` and does nothing; resetting the result after the
		// sheet swap returns it to that branch.
		when (sendProblemResult) {
			SendScannerProblemResult.SUCCESS ->
				LaunchedEffect(sendScannerProblemSuccessState) {
					scope.launch {
						scannerProblemSheetState.collapse()
						sendScannerProblemSuccessState.expand()
						viewModel.resetSendProblemResult()
					}
				}

			SendScannerProblemResult.FAILED ->
				LaunchedEffect(sendScannerProblemFailedState) {
					scope.launch {
						scannerProblemSheetState.collapse()
						sendScannerProblemFailedState.expand()
						viewModel.resetSendProblemResult()
					}
				}
			else -> Unit
		}

		// The help sheet is kept hidden while either result sheet is showing, even if its own
		// state reports visible.
		if (helpSheetState.isVisible && !sendScannerProblemSuccessState.isVisible && !sendScannerProblemFailedState.isVisible) {
			ShowBottomSheetHelp(helpSheetState)
		}

		if (scannerProblemSheetState.isVisible) {
			ShowBottomSheetScannerProblem(
				sheetState = scannerProblemSheetState,
				onDismiss = {
					if (sendProblemResult == null) {
						scope.launch {
							helpSheetState.expand()
						}
					}
					viewModel.clearProblemText()
				},
			)
		}
		if (sendScannerProblemSuccessState.isVisible) {
			// Dismissing the success sheet returns the user to the help sheet, as the failure
			// sheet below does.
			ShowBottomSheetSendProblemSuccess(sendScannerProblemSuccessState) {
				scope.launch {
					helpSheetState.expand()
				}
			}
		}
		if (sendScannerProblemFailedState.isVisible) {
			ShowBottomSheetSendProblemFail(sendScannerProblemFailedState) {
				scope.launch {
					helpSheetState.expand()
				}
			}
		}
	}
}
