/*
 * Shows a strength indicator for the new password as a lazy-list item. The type and the progress
 * are both caller-owned states. The indicator is visible only while the type is non-null, and it
 * animates in and out as the type changes.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrong
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrongType

private class PasswordStrengthItem(
    private val passwordStrongType: MutableState<FenixPasswordStrongType?>,
    private val passwordStrongProgress: MutableFloatState
) {
    @Composable
    fun LazyItemScope.Content() {
        AnimatedVisibility(passwordStrongType.value != null) {
            // The type is checked again inside: during the exit animation the content can still
            // recompose after the type has become null, and then it draws nothing.
            passwordStrongType.value?.let {
                FenixPasswordStrong(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    progress = passwordStrongProgress.floatValue,
                    type = it
                )
            }
        }
    }
}
