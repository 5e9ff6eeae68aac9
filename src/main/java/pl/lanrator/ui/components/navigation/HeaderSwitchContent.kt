/*
 * Draws the header's HurtSwitch from headerOptions.switch, mapping the on and off labels and
 * colors to its left and right titles and passing toggles straight to switch.onSwitch.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import pl.lanrator.ui.components.design.HurtSwitch

@Composable
fun AnimatedVisibilityScope.HeaderSwitchContent(headerOptions: HeaderOptions) {
    // Nothing is drawn when no switch is configured.
    val switch = headerOptions.switch ?: return
    HurtSwitch(
        modifier = switch.modifier,
        leftTitle = switch.onLabel,
        rightTitle = switch.offLabel,
        leftTitleColor = switch.onColor,
        rightTitleColor = switch.offColor,
        isOn = switch.isOn,
        backgroundColor = switch.backgroundColor,
        showBorder = switch.showBorder,
        onCheckedChange = switch.onSwitch
    )
}
