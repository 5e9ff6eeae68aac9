/*
 * Builds the documents header, which is a top divider followed by a DeliveryEtaSection. The
 * section shows a localized title and the document count.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSection
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * The AnimatedVisibilityScope receiver means this must be called from AnimatedVisibility content,
 * as DocumentsStickyHeader does.
 */
@Composable
fun AnimatedVisibilityScope.DocumentsSection(
    isDocumentsExpanded: MutableState<Boolean>,
    documents: State<List<DeliveryEtaDocument>?>
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    HorizontalDivider(color = grayD8)

    // A null list gives a null subtitle, while an empty list gives "0" and 3 documents give "3".
    // The MutableState itself is passed, so the section shares the same expand flag that
    // DocumentsAnimatedItem reads.
    DeliveryEtaSection(
        title = stringResource(R.string.delivery_eta_documents),
        subtitle = documents.value?.size?.toString(),
        isExpanded = isDocumentsExpanded,
    )
}
