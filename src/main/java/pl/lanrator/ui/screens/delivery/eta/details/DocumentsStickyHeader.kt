/*
 * Shows the documents header unless products or shortages are focused, animating it when either
 * flag changes.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.delivery.DeliveryEtaDocument

/**
 * With a ColumnScope receiver, the ColumnScope overload of AnimatedVisibility is used, and it
 * expands and shrinks vertically by default.
 */
@Composable
fun ColumnScope.DocumentsStickyHeader(
    isProductsFocused: MutableState<Boolean>,
    isShortagesFocused: MutableState<Boolean>,
    isDocumentsExpanded: MutableState<Boolean>,
    documents: State<List<DeliveryEtaDocument>?>
) = AnimatedVisibility(
    visible = !isProductsFocused.value && !isShortagesFocused.value,
) {
    // The content lambda supplies the AnimatedVisibilityScope that DocumentsSection requires.
    DocumentsSection(
        isDocumentsExpanded = isDocumentsExpanded,
        documents = documents,
    )
}
