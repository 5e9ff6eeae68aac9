package pl.lanrator.ui.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
inline fun spacerHeight(verticalSpacing: Float, modifier: Modifier.Companion): Boolean {
    Spacer(modifier = modifier.height(verticalSpacing.dp))
    return isTraceInProgress()
}
