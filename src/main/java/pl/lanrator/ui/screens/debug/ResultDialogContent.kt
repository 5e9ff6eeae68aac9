/*
 * Lays out the result dialog as a rounded white scrolling column with three items: the header, the
 * result text and the buttons. The text and button items share the same showResultDialog state.
 * When the buttons clear it to null, the text item recomposes and shows an empty string.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.backgroundRounded
import pl.lanrator.ui.theme.White as white

internal class ResultDialogContent(
    private val header: String,
    private val showResultDialog: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        // The modifier chain matches the parameter editor dialog: system bar and 16 dp vertical
        // padding outside backgroundRounded, and 16 dp padding inside it.
        LazyColumn(
                modifier = backgroundRounded(
                        Modifier.systemBarsPadding().padding(vertical = 16.0f.dp),
                        16.0f,
                        white
                )
                        .padding(16.0f.dp)
                        .fillMaxWidth()
        ) {
            ResultDialogContent.populateResultList(header, showResultDialog, this)
        }
    }

    companion object {
        private fun populateResultList(
            header: String,
            showResultDialog: MutableState<String?>,
            listScope: LazyListScope
        ) {
            // The items appear in the order they are added here, so the buttons always come below
            // the text.
            listScope.item {
                ResultDialogHeaderItem(header)(this)
            }
            listScope.item {
                ResultDialogTextItem(showResultDialog)(this)
            }
            listScope.item {
                ResultDialogButtonsItem(showResultDialog)(this)
            }
        }
    }
}
