package pl.lanrator.ui.components.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.AdditionalMango as additionalMango

/**
 * Shows the day hits messages posted to [snackbarHostState] as the day hits alert bar. Tapping the
 * bar opens the day hits; either tap dismisses the message.
 */
@Composable
fun DayHitsBellAlert(
    snackbarHostState: SnackbarHostState,
    onOpenDayHits: () -> Unit,
) {
    SnackbarHost(hostState = snackbarHostState) { data ->
        DayHitsAlertContent(
            modifier = Modifier
                .padding(8.dp)
                .background(additionalMango, RoundedCornerShape(8.dp)),
            text = data.visuals.message.ifEmpty { null },
            onDayHitsClick = onOpenDayHits,
            onCloseClick = { data.dismiss() },
        )
    }
}
