/*
 * Shows the details block for one delivery inside an AnimatedVisibility tied to the enclosing
 * column. The block receives the delivery item and the two shared expansion flags, so it stays in
 * sync with the header's expansion state.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaDetails

internal class DeliveryEtaItemContent(
    private val thisColumn: ColumnScope,
    private val isProductsFocused: MutableState<Boolean>,
    private val isShortagesFocused: MutableState<Boolean>,
    private val delivery: DeliveryEtaBoxItem,
    private val isExpanded: MutableState<Boolean>,
    private val isFirstHalfExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Visible only when neither focus flag is set. For example, products true and shortages
        // false gives false, so the details animate out. Reading both states here keeps the
        // visibility in step with their changes.
        thisColumn.AnimatedVisibility(!isProductsFocused.value && !isShortagesFocused.value) {
            DeliveryEtaDetails(
                item = delivery,
                isExpanded = isExpanded,
                isFirstHalfExpanded = isFirstHalfExpanded
            )
        }
    }
}
