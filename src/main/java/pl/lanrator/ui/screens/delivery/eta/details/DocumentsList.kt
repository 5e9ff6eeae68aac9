/*
 * Draws each delivery document as a row on a white, padded column, with light dividers only
 * between rows. The documents State is read during composition, so a new list recomposes the
 * column.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocument
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

/**
 * The AnimatedVisibilityScope receiver is unused in the body, but it limits callers to
 * AnimatedVisibility content, as in DocumentsAnimatedItem.
 */
@Composable
fun AnimatedVisibilityScope.DocumentsList(
    documents: State<List<DeliveryEtaDocument>?>
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
        .background(color = white)
        .padding(horizontal = 16.dp)
        .padding(bottom = 20.dp),
) {
    // A null list becomes empty, so no rows are drawn and only the padded background remains.
    val documentList = documents.value.orEmpty()
    documentList.forEachIndexed { index, document ->
        DeliveryDocument(
            modifier = Modifier
                .padding(top = 8.dp),
            item = document
        )

        // This skips the last index, so n documents get n - 1 dividers. For example, with 3
        // documents, indices 0 and 1 get a divider and index 2 does not.
        if (index < documentList.size - 1) {
            HorizontalDivider(color = grayEF)
        }
    }
}
