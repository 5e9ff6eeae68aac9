package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.screen.password.change.ChangePasswordSubmitLabel

/**
 * The button that sends the password change.
 */
@Composable
fun FenixChangePasswordButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    FenixButton(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onClick = onClick,
        enabled = enabled,
    ) {
        ChangePasswordSubmitLabel()
    }
}
