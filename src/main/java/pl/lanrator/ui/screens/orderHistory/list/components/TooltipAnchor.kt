package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.screens.orderHistory.components.OrderState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.White as white

/**
 * The status tag a status tooltip is anchored to: the status text on its colour, with a warning
 * icon when the status carries one. A status without a colour is drawn black on white.
 */
internal fun tooltipAnchor(state: OrderState, onClick: () -> Unit): @Composable (Modifier) -> Unit = { modifier ->
    Tag(
        modifier = modifier.clickable(onClick = onClick),
        text = state.text,
        icon = if (state.withWarning) painterResource(R.drawable.icon_warning) else null,
        contentColor = state.textColor ?: if (state.color != null) white else black,
        backgroundColor = state.color ?: white,
    )
}
