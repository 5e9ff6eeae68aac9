package pl.lanrator.ui.screens.velviLio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75

/**
 * A gear icon button that shows the tooltip.
 *
 * The `onDismissRequestHappend` guard absorbs the click that caused the tooltip to be dismissed so
 * that the tooltip does not re-open immediately.
 */
@Composable
fun RowScope.GearButton(
    modifier: Modifier,
    onDismissRequestHappend: MutableState<Boolean>,
    showTooltip: MutableState<Boolean>
) {
    Icon(
        painter = painterResource(id = R.drawable.icon_gear_wheel),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(start = 7.dp, end = 10.dp)
            .clickable(onClick = {
                if (!onDismissRequestHappend.value) {
                    // The tooltip only opens when no dismiss happened just before this click. The
                    // flag is then always cleared, so only the one click that dismissed the
                    // tooltip is swallowed and the next click opens it again.
                    showTooltip.value = true
                }
                onDismissRequestHappend.value = false
            }),
        tint = gray75
    )
}
