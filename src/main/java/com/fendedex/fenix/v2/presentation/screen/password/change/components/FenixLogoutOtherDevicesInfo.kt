package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooter
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode

import com.fendedex.fenix.v2.presentation.theme.FenixGrayD8

/**
 * While the warning about the other sessions is shown, the contact footer moves from the bottom
 * bar into the list, closed by a divider. Never shown when the change was opened from the target
 * application.
 */
@Composable
fun FenixLogoutOtherDevicesInfo(
    isVisible: Boolean,
    flowMode: FenixChangePasswordFlowMode,
) {
    if (flowMode == FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION || !isVisible) return
    Column(
        modifier = Modifier.padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixContactWithUsFooter()
        HorizontalDivider(color = FenixGrayD8)
    }
}
