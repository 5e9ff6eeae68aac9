package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Space after the last module, so it can scroll clear of the bottom bar.
 */
@Composable
internal fun DashboardFooter() {
    Spacer(modifier = Modifier.height(16.dp))
}
