/*
 * Draws a 16.5 dp plus icon tinted with MainGreen for the help sheet.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.sheets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * Stored as a composable lambda value rather than a function, so callers pass it as a slot or
 * invoke it directly.
 */
internal val helpPlusIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_plus),
        contentDescription = "",
        modifier = Modifier
            .size(16.5.dp),
        tint = mainGreen,
    )
}
