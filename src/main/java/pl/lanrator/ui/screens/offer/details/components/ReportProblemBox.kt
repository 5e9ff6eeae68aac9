package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.White as white

/**
 * The entry to reporting a problem with the product; the button opens the report sheet.
 */
@Composable
fun ReportProblemBox(
    onButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onButtonClick,
            backgroundColor = white,
        ) {
            ReportProblemBoxButtonText()
        }
    }
}
