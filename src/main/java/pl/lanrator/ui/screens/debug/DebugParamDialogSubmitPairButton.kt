/*
 * Draws a full-width save button for the parameter dialog. A click sends the name in showFor,
 * paired with the current text of value, to onChanged, and then empties showFor. The companion
 * function holds the logic and takes all its state as arguments.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton

class DebugParamDialogSubmitPairButton(
    private val onChanged: (Pair<String, String?>) -> Unit,
    private val showFor: MutableState<String>,
	private val value: MutableState<TextFieldValue>
) : @Composable LazyItemScope.() -> Unit {

    companion object {
        /**
         * Reads value.value.text at click time, so the pair carries whatever the field holds then.
         * An empty field yields "" rather than null.
         */
        fun submitParamPair(
            onChanged: (Pair<String, String?>) -> Unit,
            showFor: MutableState<String>,
            value: MutableState<TextFieldValue>
        ) {
            onChanged(showFor.value to value.value.text)
            // The reset comes after the callback, so onChanged still sees the original name.
            showFor.value = ""
        }
    }

    @Composable
    override fun invoke(item: LazyItemScope) {
        item.apply {
			Spacer(Modifier.height(16.dp))
            HurtButton(
				modifier = Modifier.fillMaxWidth(),
                onClick = { submitParamPair(onChanged, showFor, value) },
            ) {
                Text("Zapisz")
            }
        }
    }

}
