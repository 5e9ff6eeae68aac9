/*
 * Places a full-width Column inside an AnimatedVisibility on the enclosing column, using the same
 * focus-based visibility rule as the item content.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class DeliveryEtaSectionContent(
    private val thisColumn: ColumnScope,
    private val isProductsFocused: MutableState<Boolean>,
    private val isShortagesFocused: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The column stays shown only while both focus flags are false, and setting either one
        // hides it.
        thisColumn.AnimatedVisibility(!isProductsFocused.value && !isShortagesFocused.value) {
            Column(modifier = Modifier.fillMaxWidth()) {
            }
        }
    }
}
