/*
 * Holds the settings of a header on/off switch: labels and colours for both states, the current
 * state, background, border and scroll-hiding flags, a layout modifier and the callback that
 * receives a Boolean. It holds no logic of its own. equals, hashCode and toString each walk all
 * eleven constructor properties in the same order.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * With only defaults, both states share mainGreen and empty labels, and onSwitch does nothing, so
 * such switches look the same in both states.
 */
class HeaderSwitch(
    val modifier: Modifier = Modifier.padding(top = 16.dp),
    val visible: Boolean = true,
    val onLabel: String = "",
    val onColor: Color = mainGreen,
    val offLabel: String = "",
    val offColor: Color = mainGreen,
    val isOn: Boolean = false,
    val backgroundColor: Color = white,
    val showBorder: Boolean = true,
    val onSwitch: (Boolean) -> Unit = {},
    val hideAfterScroll: Boolean = true,
) {
    // Every constructor property decides equality, visible included. A field left out
    // here would let configurations that differ in it compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderSwitch) return false
        if (modifier != other.modifier) return false
        if (visible != other.visible) return false
        if (onLabel != other.onLabel) return false
        if (onColor != other.onColor) return false
        if (offLabel != other.offLabel) return false
        if (offColor != other.offColor) return false
        if (isOn != other.isOn) return false
        if (backgroundColor != other.backgroundColor) return false
        if (showBorder != other.showBorder) return false
        // onSwitch compares as an object, so two instances given separately written lambdas are
        // unequal even if the lambdas do the same thing.
        if (onSwitch != other.onSwitch) return false
        if (hideAfterScroll != other.hideAfterScroll) return false
        return true
    }

    override fun hashCode(): Int {
        // Every property here is non-null, so no null fallback is needed, unlike the nullable
        // callbacks of HeaderSearch. The fields match those in equals, so equal instances hash
        // alike.
        var result = modifier.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + onLabel.hashCode()
        result = 31 * result + onColor.hashCode()
        result = 31 * result + offLabel.hashCode()
        result = 31 * result + offColor.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + showBorder.hashCode()
        result = 31 * result + onSwitch.hashCode()
        result = 31 * result + hideAfterScroll.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every property, with the callback shown as its default object text.
        return "HeaderSwitch(modifier=$modifier, visible=$visible, onLabel=$onLabel, onColor=$onColor, offLabel=$offLabel, offColor=$offColor, isOn=$isOn, backgroundColor=$backgroundColor, showBorder=$showBorder, onSwitch=$onSwitch, hideAfterScroll=$hideAfterScroll)"
    }
}
