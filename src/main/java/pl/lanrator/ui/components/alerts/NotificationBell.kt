package pl.lanrator.ui.components.alerts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

/**
 * The alerts bell of the top bar, with the number of alerts in the bell on a badge.
 */
@Composable
fun NotificationBell(
    modifier: Modifier = Modifier,
    tint: Color,
    onClick: () -> Unit,
    viewModel: NotificationBellViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(viewModel) {
        viewModel.init()
    }

    Box(modifier = modifier.clickableNoRipple { onClick() }, contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.icon_notification),
            contentDescription = null,
            tint = tint,
        )
        if (state.unseenAlertsCount > 0) {
            Badge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-2).dp, y = 2.dp),
                containerColor = red,
                contentColor = white,
            ) {
                Text(text = state.unseenAlertsCount.toString())
            }
        }
    }
}
