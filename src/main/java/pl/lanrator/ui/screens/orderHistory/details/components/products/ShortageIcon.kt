/*
 * Draws an 18 dp warning icon in the given tint, and each tap flips a tooltip flag held in a
 * caller-owned MutableState. Whatever reads that flag decides whether the tooltip shows.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple

class ShortageIcon(
    private val shortagesTint: Color,
    private val showTooltip: MutableState<Boolean>,
) {
    @Composable
    fun Content(modifier: Modifier){
        // A null contentDescription makes screen readers skip the icon.
        Icon(
            painter = painterResource(id = R.drawable.icon_warning),
            contentDescription = null,
            modifier = modifier
                .clickableNoRipple { showTooltip.toggleTooltip() }
                .size(18.dp),
            tint = shortagesTint
        )
    }

    /**
     * Inverting the flag lets a second tap hide the tooltip that the first tap showed.
     */
    private fun MutableState<Boolean>.toggleTooltip() {
        value = !value
    }
}
