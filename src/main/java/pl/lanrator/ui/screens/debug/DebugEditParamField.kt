/*
 * Renders one editable text field bound to a shared MutableState of TextFieldValue, so the caller
 * that owns the state sees every edit. Each change goes through DebugTextFieldValueHandler, and
 * the select-all-on-focus modifier gets the same state and coroutine scope.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.base.selectAllOnFocus

class DebugEditParamField(val state: MutableState<TextFieldValue>, val scope: CoroutineScope) {

    @Composable
    operator fun LazyItemScope.invoke() {
        TextField(
            value = `state`.value,
            onValueChange = DebugTextFieldValueHandler(`state`),
            modifier = Modifier.selectAllOnFocus(scope = scope, state = `state`)
        )
    }

    companion object {
        /**
         * Replaces the whole TextFieldValue at once, so text and selection are overwritten
         * together and any composable reading state.value recomposes.
         */
        fun updateTextValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
            state.value = value
        }
    }
}
