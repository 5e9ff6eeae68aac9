/*
 * Shows the current result, or an empty Text when it is null. Reading the state here makes the
 * item recompose whenever the value changes.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ResultDialogTextItem(
    private val showResultDialog: MutableState<String?>
) {
    @Composable
    operator fun invoke(
            itemScope: LazyItemScope
    ) {
        Text(text = showResultDialog.value ?: "")
    }
}
