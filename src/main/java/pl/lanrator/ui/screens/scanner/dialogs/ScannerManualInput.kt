/*
 * A bottom-sheet dialog lets the user type a code by hand instead of scanning it.
 * rememberManualInputState creates the sheet state, composes the dialog only while the sheet is
 * visible, and routes each visibility change into the scanner view model's manualInputShown flag.
 * On every recomposition of the sheet content, the typed text is wrapped in a ScanResult and
 * validated. An InValid result with code -3 turns the field red and shows an error line, and only
 * a Valid result enables the save button. Saving collapses the sheet inside the given coroutine
 * scope and then passes the validated item to onAccept.
 */
package pl.lanrator.ui.screens.scanner.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.fendedex.scanner.core.ScanResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.validation.ManualInputValidator
import pl.lanrator.domain.validation.ValidationResult
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.scanner.ScannerState
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleCaptionSemiBoldCentered as styleCaptionSemiBoldCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/** Manual code input dialog: accepts a valid code and keeps the scanner's manual input flag in sync with the sheet. */

@Composable
fun rememberManualInputState(
    scope: CoroutineScope,
    model: ScannerViewModel = koinHurtModel<ScannerViewModel>(),
    onAccept: (ScanResult) -> Unit = ::discardScanResult,
): BottomSheetState {
    // Wrapping the model in State lets the visibility callback below be remembered once per State
    // object while still reading whichever model was passed most recently.
    val vm = rememberUpdatedState(model)
    val manualInputState = rememberBottomSheetState()
    // The caller opens the dialog through the returned state, and the dialog content exists in
    // composition only while that state reports visible.
    if (manualInputState.visible) ScannerManualInput(
        state = manualInputState,
        scope = scope,
        onAccept = onAccept,
        onVisibilityChange = remember(vm) { updateScannerVisibility(vm) },
    )
    return manualInputState
}

/**
 * This default accept handler drops the result, for callers that only need the sheet state.
 */
private fun discardScanResult(result: ScanResult) = Unit


@Composable
fun ScannerManualInput(
    state: BottomSheetState = rememberBottomSheetState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    onAccept: (ScanResult) -> Unit = ::ignoreScanResult,
    onVisibilityChange: (Boolean) -> Unit = ::ignoreBoolean,
) {
    // Handing BottomSheet this delegate means it always invokes the newest callback, even if the
    // caller supplies a new lambda on a later composition.
    val updatedOnVisibilityChange by rememberUpdatedState(onVisibilityChange)

    // Returning before inputCode is remembered means that while hidden the text state is not kept
    // in composition, so a reopened sheet starts with an empty field.
    if (!state.visible) return

    var inputCode by remember { mutableStateOf(value = "") }

    val validator: ManualInputValidator = koinInject()


    BottomSheet(
        state = state,
        onVisibilityChanged = updatedOnVisibilityChange,
    ) {
        // Validation runs on each recomposition of the content, so every keystroke is re-validated
        // at once. The typed text goes in as the second ScanResult argument, with null as the
        // first.
        val result = validator.validate(
            ScanResult(
                null,
                inputCode
            )
        )
        // Only code -3 switches to the red error styling. Any other InValid code, or any other
        // non-Valid result, keeps the green border and only disables the save button.
        val invalidInput = (result as? ValidationResult.InValid)?.code == -3
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(R.string.scanner_input_header),
                color = black,
                style = styleH3Clean,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.scanner_input_body),
                color = black,
                style = styleBodyRegularClean,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.scanner_input_hint),
                color = black,
                style = styleBodySmallSemiBoldLeft,
            )
            Spacer(modifier = Modifier.height(8.dp))
            /** Krótka klawiatura !!! */
            val manualVisible = remember { mutableStateOf(true) }
            // The same remembered requester is attached to the text field and used by the effect
            // below, so focus calls reach this field.
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .border(
                        width = 1.dp,
                        color = if (invalidInput) red else mainGreen,
                        shape = RoundedCornerShape(48.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Done IME action is shown but no keyboardActions are set, so pressing it does
                // not save; the save button is the only path to onAccept.
                BasicTextField(
                    value = inputCode,
                    onValueChange = { inputCode = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .focusRequester(focusRequester),
                    textStyle = styleBodyRegularLeft.copy(color = if (invalidInput) red else black),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                )
            }
            if (invalidInput) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(R.string.manual_input_incorrect_code),
                    color = red,
                    style = styleCaptionSemiBoldCentered
                )
            }



            // In preview inspection mode the focus and keyboard calls are skipped entirely.
            if (!LocalInspectionMode.current) {
                // This runs when the content first composes and again whenever the requester or
                // state.visible changes. It requests focus while manualVisible is true, shows the
                // keyboard if capturing focus succeeds, then frees focus. If freeing fails, it
                // hides the keyboard and sets manualVisible to false, so later runs stop
                // requesting focus.
                LaunchedEffect(focusRequester, state.visible) {
                    if (manualVisible.value) {
                        focusRequester.requestFocus()
                    }
                    if (focusRequester.captureFocus()) {
                        keyboardController?.show()
                    }
                    if (!focusRequester.freeFocus()) {
                        keyboardController?.hide()
                        manualVisible.value = false
                    }
                }
            }
            /** Krótka klawiatura !!!! */

            Spacer(modifier = Modifier.height(24.dp))

            // The button is enabled only for a Valid result, so onAccept is reached only with text
            // the validator accepted.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // collapse is called inside the launched coroutine before onAccept, so the
                        // caller receives the result only after the collapse call has returned.
                        state.collapse()
                        // result is the value computed in the same composition as this click
                        // handler, so it matches the text shown when the button was pressed.
                        onAccept(result.item)
                    }
                },
                enabled = result is ValidationResult.Valid,
            ) {
                Text(text = stringResource(R.string.save_button))
            }
        }
    }
}

/**
 * No-op defaults let ScannerManualInput be composed on its own without a view model.
 */
private fun ignoreScanResult(result: ScanResult) = Unit
private fun ignoreBoolean(visible: Boolean) = Unit

/**
 * Only manualInputShown changes; every other field of the scanner state is kept by copy.
 */
private fun copyWithManualInputFlag(visible: Boolean, state: ScannerState): ScannerState =
    state.copy(manualInputShown = visible)

/**
 * vm.value is read when the callback fires, not when it is built, so it always updates the latest
 * view model. The update lambda receives the current state as this. For example, opening the sheet
 * sets manualInputShown to true and closing it sets it back to false.
 */
private fun updateScannerVisibility(
    vm: State<ScannerViewModel>,
): (Boolean) -> Unit = { visible ->
    vm.value.update { copyWithManualInputFlag(visible, this) }
}
