/*
 * Wraps DeliveryEtaSectionHeader in a fixed white, full-width frame and passes every argument
 * through unchanged. The caller owns isExpanded: the header only flips it and turns its arrow, and
 * whatever reads the same state decides what expanding shows.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DeliveryEtaSection(
    title: String,
    subtitle: String?,
    isExpanded: MutableState<Boolean>,
    content: (@Composable () -> Unit)? = null,
) {
    // The background comes before the padding, so the white also fills the 10/8dp vertical and
    // 16dp horizontal padding around the row.
    DeliveryEtaSectionHeader(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 10.dp, bottom = 8.dp)
            .padding(horizontal = 16.dp),
        title = title,
        subtitle = subtitle,
        isExpanded = isExpanded,
        content = content
    )
}
