package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import pl.lanrator.ui.components.design.HurtSwitch

/**
 * Passes the header switch settings through unchanged. All styling and state come from the caller.
 */
@Composable
fun AnimatedVisibilityScope.HeaderSwitchContent(headerOptions: HeaderOptions) {
    HurtSwitch(
        modifier = headerOptions.switch.modifier,
        onLabel = headerOptions.switch.onLabel,
        offLabel = headerOptions.switch.offLabel,
        onColor = headerOptions.switch.onColor,
        offColor = headerOptions.switch.offColor,
        isOn = headerOptions.switch.isOn,
        backgroundColor = headerOptions.switch.backgroundColor,
        showBorder = headerOptions.switch.showBorder,
        onSwitch = headerOptions.switch.onSwitch
    )
}
