/*
 * Draws a full-width clear button for the parameter dialog. A click passes the name in showFor,
 * paired with null, to onChanged, and then resets showFor to an empty string. The logic sits in
 * the companion function, so it can be called outside composition.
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
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton

class DebugParamDialogSubmitEmptyButton(
    private val onChanged: (Pair<String, String?>) -> Unit,
    private val showFor: MutableState<String>
) : @Composable LazyItemScope.() -> Unit {

    companion object {
        /**
         * Sends null as the second element, unlike the save button, which always sends a string,
         * even an empty one.
         */
        fun submitEmptyParam(
            showFor: MutableState<String>,
            onChanged: (Pair<String, String?>) -> Unit
        ) {
            // The name is read before it is cleared below. Swapping the two steps would pass an
            // empty string as the key.
            onChanged(showFor.value to null)
            showFor.value = ""
        }
    }

    @Composable
    override fun invoke(item: LazyItemScope) {
        item.apply {
            Spacer(Modifier.height(4.dp))
            HurtButton(
				modifier = Modifier.fillMaxWidth(),
                onClick = { submitEmptyParam(showFor, onChanged) },
            ) {
                Text("Wyczyść")
            }
        }
    }

}
