/*
 * Draws two equal-width buttons for a promotion packet: a red outlined resign button and a filled
 * take-part button. Before running its callback, each click sets the shared tooltip option's
 * shownId to a new random UUID.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.UUID
import pl.lanrator.R
import pl.lanrator.ui.components.LocalHurtTooltipOption
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red as red

@Composable
fun PromotionPacketAddOrDeleteButtons(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    deletePacketEnabled: Boolean = true,
    addPacketEnabled: Boolean = true,
    onDeletePacketClick: () -> Unit = {},
    onAddPacketClick: () -> Unit = {},
) {
    // Comes from a composition local, so clicks change the option object provided higher in the
    // tree.
    val tooltipOption = LocalHurtTooltipOption.current

    // This padding comes before the caller's modifier, so the caller's padding is added to it.
    // Compact only lowers the top padding from 8dp to 2dp.
    Row(
        modifier = Modifier
            .padding(top = if (compact) 2.dp else 8.dp, bottom = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use weight(1f), so they split the row width left after the 12dp gap.
        HurtOutlinedButton(
            Modifier.weight(1f),
            contentColor = red,
            onClick = {
                tooltipOption.shownId = UUID.randomUUID().toString()
                onDeletePacketClick()
            },
            enabled = deletePacketEnabled,
        ) {
            Text(stringResource(id = R.string.resign))
        }

        // Same order as the resign button: a new shownId first, then the callback.
        HurtButton(
            Modifier.weight(1f),
            onClick = {
                tooltipOption.shownId = UUID.randomUUID().toString()
                onAddPacketClick()
            },
            enabled = addPacketEnabled
        ) {
            Text(stringResource(id = R.string.take_part))
        }
    }
}
