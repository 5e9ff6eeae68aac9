/*
 * Shows an editor dialog for one DebugParam as a rounded white scrolling column with three items:
 * a header, a text field and a confirm button. invoke builds the text field state from
 * param.mapFrom(value) and a coroutine scope, then passes them with the callbacks to
 * populateParamList, which adds the items in display order. The text item edits the shared
 * MutableState<TextFieldValue> and the button item reads it on confirm. showEditParams is the flag
 * that the confirm step sets to false to close the editor.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.backgroundRounded
import pl.lanrator.ui.theme.White as white

internal class ExecEditParamDialogContent(
    private val param: DebugParam,
    private val onChanged: Function1<Any?, Unit>,
    private val showEditParams: MutableState<Boolean>,
    private val value: Any?
) {
    @Composable
    operator fun invoke() {
        // The scope is tied to this composable's place in composition and is only passed on to the
        // text item.
        val scope = rememberCoroutineScope()
        // remember has no keys, so value is mapped to text only when the dialog enters
        // composition; later recompositions keep the user's edits instead of resetting them from
        // value.
        val state = remember {
            mutableStateOf(TextFieldValue(text = param.mapFrom(value)))
        }
        // The system bar padding and the 16 dp vertical padding go on the modifier handed to
        // backgroundRounded, while the 16 dp padding chained after its result insets the items.
        LazyColumn(
                modifier = backgroundRounded(
                        Modifier.systemBarsPadding().padding(vertical = 16.0f.dp),
                        16.0f,
                        white
                )
                        .padding(16.0f.dp)
                        .fillMaxWidth()
        ) {
            // Passing this LazyListScope lets the companion function add the items.
            ExecEditParamDialogContent.populateParamList(
                    param,
                    state,
                    scope,
                    onChanged,
                    showEditParams,
                    this
            )
        }
    }

    companion object {
        private fun populateParamList(
            param: DebugParam,
            state: MutableState<TextFieldValue>,
            scope: CoroutineScope,
            onChanged: Function1<Any?, Unit>,
            showEditParams: MutableState<Boolean>,
            listScope: LazyListScope
        ) {
            // The items appear in the order they are added here: header, text field, then the
            // confirm button.
            listScope.item {
                ExecEditParamDialogHeaderItem(param)(this)
            }
            listScope.item {
                ExecEditParamDialogTextItem(state, scope)(this)
            }
            listScope.item {
                ExecEditParamDialogEditButtonItem(
                        onChanged,
                        param,
                        showEditParams,
                        state
                )(this)
            }
        }
    }
}
