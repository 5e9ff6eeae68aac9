/*
 * Draws a fixed status tag with the not-sent order history text, in white on gray59.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.White as white

/**
 * The RowScope receiver means this can only be called inside a Row's content.
 */
@Composable
internal fun RowScope.OrderDataStatusTag() {
    Tag(
        text = stringResource(R.string.order_history_status_not_send),
        textColor = white,
        backgroundColor = gray59
    )
}
