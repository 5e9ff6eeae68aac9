package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The strength bar of the new password; hidden while there is no strength to show.
 */
@Composable
fun FenixPasswordStrongIndicator(
    type: FenixPasswordStrongType?,
    progress: Float,
) {
    AnimatedVisibility(visible = type != null) {
        // During the exit animation type is already null and nothing is drawn.
        type?.let {
            FenixPasswordStrong(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                progress = progress,
                type = it,
            )
        }
    }
}
