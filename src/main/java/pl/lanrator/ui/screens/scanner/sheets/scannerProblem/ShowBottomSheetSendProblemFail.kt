/*
 * Renders a bottom sheet with a resource-based title and one full-width button whose label is a
 * fixed string rather than a resource. Each visibility change of the sheet is written into the
 * scanner view model's state as problemShown. The button starts collapsing the sheet and then
 * calls the caller's callback.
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
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Every parameter has a default, so the sheet can be shown with no arguments. The default callback
 * is remembered, so its instance stays the same across recompositions.
 */
@Composable
internal fun ShowBottomSheetSendProblemFail(
    state: BottomSheetState = rememberBottomSheetState(),
    model: ScannerViewModel = koinHurtModel(),
    function: () -> Unit = remember { {} },
) {
    // The scope is needed because the non-suspending onClick cannot call collapse directly. Its
    // coroutines are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Mirrors the sheet's flag into the scanner state
    val lambda = remember(model) {
        { flag: Boolean ->
            model.update { copy(problemShown = flag) }
        }
    }

    // Because the lambda is remembered with model as its key, the sheet receives the same callback
    // instance until the view model changes.
    BottomSheet(state = state, onVisibilityChanged = lambda) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.scanner_send_problem_fail_title),
                style = styleH3Clean,
                color = black,
                modifier = Modifier.padding(end = 24.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))

            // The collapse is launched and not awaited, so function() runs straight away, before
            // the sheet has finished collapsing.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    coroutineScope.launch { state.collapse() }
                    function()
                },
                content = { Text("Powrót") },
            )
            // This spacer leaves 32dp below the button, more than the 24dp gap above it.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
