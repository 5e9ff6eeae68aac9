/*
 * Renders the documents body as a lazy list item, where the document rows animate in and out and a
 * divider sits beneath them. The three flags are only read here. Reading their values during
 * composition makes the item recompose when the expand toggle or either focus flag changes.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * Called by: [DeliveryEtaDetailsScreen]
 */
@Composable
fun LazyItemScope.DocumentsAnimatedItem(
    isDocumentsExpanded: MutableState<Boolean>,
    isProductsFocused: MutableState<Boolean>,
    isShortagesFocused: MutableState<Boolean>,
    documents: State<List<DeliveryEtaDocument>?>
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Documents list (only shown when expanded, hidden in focus mode)
    AnimatedVisibility(visible = isDocumentsExpanded.value && !isProductsFocused.value && !isShortagesFocused.value) {
        // DocumentsList needs the AnimatedVisibilityScope that this content lambda provides.
        DocumentsList(documents = documents)
    }

    // This divider sits outside AnimatedVisibility, so it stays drawn even while the list is
    // collapsed or hidden by focus mode.
    HorizontalDivider(color = grayD8)
}
