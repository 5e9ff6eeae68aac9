/*
 * Draws an editable text field bound to a shared TextFieldValue state. Each edit replaces the
 * whole state value through onValueChanged. The same state, together with the coroutine scope, is
 * also handed to selectAllOnFocus for its focus handling.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyItemScope
import pl.lanrator.ui.base.selectAllOnFocus

class DebugParamDialogValueField(
    private val state: MutableState<TextFieldValue>,
    private val scope: CoroutineScope
) : @Composable LazyItemScope.() -> Unit {

    companion object {
        fun onValueChanged(
            state: MutableState<TextFieldValue>,
            it: TextFieldValue
        ) {
            // Stores the full TextFieldValue, including selection, and not just its text, so
            // cursor position survives recomposition.
            state.value = it
        }
    }

    @Composable
    override fun invoke(item: LazyItemScope) {
        item.apply {
            TextField(
                value = state.value,
                onValueChange = { onValueChanged(state, it) },
                modifier = Modifier.selectAllOnFocus(scope, state)
            )
        }
    }
}
