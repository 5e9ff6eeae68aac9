/*
 * Renders the confirm row of the parameter editor: a 16 dp spacer, then a full-width HurtButton. A
 * click goes to the companion confirm step. That step reads the text field state shared with the
 * text item, converts it with param.mapTo, passes the result to onChanged and closes the editor
 * through showEditParams.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton

internal class ExecEditParamDialogEditButtonItem(
    private val onChanged: Function1<Any?, Unit>,
    private val param: DebugParam,
    private val showEditParams: MutableState<Boolean>,
    private val state: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(16.0f.dp))
        // The click lambda only captures the constructor values, so the current text is read when
        // the button is pressed, not when it was composed.
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClicked = {
                `invoke$onEditConfirmed`(
                    onChanged,
                    param,
                    state,
                    showEditParams
                )
            },
            buttonContent = `ComposableSingletons$DebugTabActionsKt`.`getLambda$831670375$app_consoleGoogleRelease`()
        )
    }

    companion object {
        // Hands the edited text, mapped back by the parameter, to the caller and closes the editor
        private fun `invoke$onEditConfirmed`(
            onChanged: Function1<Any?, Unit>,
            param: DebugParam,
            state: MutableState<TextFieldValue>,
            showEditParams: MutableState<Boolean>
        ) {
            // This runs before the flag is cleared, so if mapTo or onChanged throws,
            // showEditParams stays true and the editor remains open with the typed text.
            onChanged.invoke(param.mapTo(state.value.text))
            showEditParams.value = false
        }
    }
}
