/*
 * Shows a bottom sheet where the user describes a scanner problem and sends it. The entered text
 * lives in ScannerProblemViewModel and is read back from its problemText flow, so the field always
 * displays what the view model stores. Sheet visibility is copied into ScannerViewModel's state.
 * When the keyboard opens, the list scrolls to the send button, which is enabled only once the
 * text has visible content.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtEditField
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * Both view models default to koinHurtModel(), so callers usually pass only sheetState and
 * optionally onDismiss.
 */
@Composable
fun ShowBottomSheetScannerProblem(
    sheetState: BottomSheetState,
    model: ScannerViewModel = koinHurtModel(),
    viewModel: ScannerProblemViewModel = koinHurtModel(),
    onDismiss: () -> Unit = {},
) {
    // onVisibilityChanged writes each visibility change into ScannerViewModel's problemShown
    // through copy, keeping the rest of that state unchanged.
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight),
        onDismissed = onDismiss,
        onVisibilityChanged = { visible -> model.update { copy(problemShown = visible) } },
    ) {
        val problemText by viewModel.problemText.collectAsState()
        val lazyListState = rememberLazyListState()
        val keyboardState by keyboardAsState()

        // Keyed on keyboardState, so this reruns on every show or hide. Only showing scrolls, to
        // item index 2, the send button, so it stays above the keyboard.
        LaunchedEffect(keyboardState) {
            if (keyboardState) lazyListState.scrollToItem(2)
        }

        Text(
            text = stringResource(R.string.send_scanner_problem_title),
            modifier = Modifier.padding(end = 24.dp).padding(horizontal = 16.dp),
            color = black,
            style = styleH3Clean
        )
        Spacer(Modifier.height(16.dp))

        // Invisible placeholder characters do not count as entered text
        val canSend = remember(problemText) {
            problemText.filter { it != '\u200B' && it != '\u2800' }.isNotBlank()
        }

        // Item order is fixed: 0 texts, 1 field, 2 button, 3 spacer; scrollToItem(2) depends on
        // it.
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp), state = lazyListState) {
            item {
                Text(
                    text = stringResource(R.string.send_scanner_problem_subtitle),
                    color = black,
                    style = styleBodyRegularLeft
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.send_scanner_problem_description),
                    color = black,
                    style = styleBodySmallSemiBoldLeft
                )
                Spacer(Modifier.height(8.dp))
            }

            item {
                // Each edit goes to onTextChange, and the field shows the value that comes back
                // through problemText.
                HurtEditField(
                    text = problemText,
                    onValueChange = viewModel::onTextChange,
                )
                Spacer(Modifier.height(24.dp))
            }

            item {
                // The button stays disabled while canSend is false, so sendProblem is only called
                // with visible text.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { viewModel.sendProblem() },
                    enabled = canSend
                ) {
                    Text(stringResource(R.string.send))
                }
                Spacer(Modifier.height(8.dp))
            }
            item {
                // This trailing item leaves empty room below the button at the end of the list.
                Spacer(Modifier.height(16 .dp))
            }
        }
    }
}
