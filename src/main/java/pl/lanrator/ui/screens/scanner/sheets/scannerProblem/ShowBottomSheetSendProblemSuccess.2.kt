/*
 * Shows a bottom sheet confirming that a scanner problem report was sent, with a title, a subtitle
 * and one full-width button. The sheet passes its visibility changes to the scanner view model,
 * which stores them in the problemShown flag of its state. Pressing the button launches the
 * sheet's collapse in a coroutine and then calls openMainHelpSheet, so the help sheet is requested
 * without waiting for the collapse to finish.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.scanner.ScannerState
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ShowBottomSheetSendProblemSuccess(
    sheetState: BottomSheetState,
    model: ScannerViewModel = koinHurtModel(),
    openMainHelpSheet: () -> Unit = {},
) {
    // The remembered scope lets the collapse be launched from the click handler, which is not
    // itself a coroutine.
    val scope = rememberCoroutineScope()
    // Keeps the sheet's visibility flag in the scanner state in sync
    val dismissCallback = remember(model) {
        { visible: Boolean -> applyFlagToModel(model, visible) }
    }

    // Keyed on scope, sheetState and openMainHelpSheet, so a new lambda is built only when one of
    // them changes and HurtButton otherwise gets the same instance on recomposition.
    val onClick = remember(scope, sheetState, openMainHelpSheet) {
        {
            scope.launch { sheetState.collapse() }
            openMainHelpSheet()
        }
    }

    BottomSheet(
        state = sheetState,
        onVisibilityChanged = dismissCallback,
    ) {
        // The 16.dp horizontal padding applies to every child, and the title adds 24.dp more on
        // its end side.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(end = 24.dp),
                text = stringResource(R.string.scanner_send_problem_success_title),
                style = styleH3Clean,
                color = black,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.scanner_send_problem_success_subtitle),
                style = styleBodyRegularLeft,
                color = black,
            )

            Spacer(modifier = Modifier.height(24.dp))

            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
            ) {
                Text(text = stringResource(R.string.sr_scanner_failed_sheet_button))
            }

            // Leaves a 32.dp gap below the button at the bottom of the sheet.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Receives the visibility value from dismissCallback and hands the model a lambda that turns the
 * current state into its updated copy.
 */
private fun applyFlagToModel(model: ScannerViewModel, visible: Boolean) {
    model.update { copyStateWithFlag(visible, it) }
}

/**
 * Only problemShown changes in the copy: with visible = false the result equals state except that
 * problemShown is false.
 */
private fun copyStateWithFlag(visible: Boolean, state: ScannerState): ScannerState {
    return state.copy(problemShown = visible)
}
