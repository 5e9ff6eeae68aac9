/*
 * Draws a gray divider above a document-details header whose title comes from a string resource,
 * with 16 dp of padding below it.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsHeader
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * Holds the caller's MutableState objects rather than their current values, so any change
 * DocumentDetailsHeader makes to the two expansion flags is seen by every other holder of those
 * states.
 */
internal class DeliveryEtaDocumentHeaderContent(
    private val isFirstHalfExpanded: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        HorizontalDivider(color = grayD8)
        DocumentDetailsHeader(
            modifier =
                Modifier
                    .padding(bottom = 16.dp),
            title = stringResource(R.string.delivery_eta_header_details),
            isExpanded = isExpanded,
            isFirstHalfExpanded = isFirstHalfExpanded
        )
    }
}
