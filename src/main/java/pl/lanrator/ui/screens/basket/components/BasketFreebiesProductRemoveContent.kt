/*
 * Shows a red trash icon that flips the shared remove-dialog flag, but only for self-service
 * baskets or when isSalesRepGratis is true; in all other cases an empty Box is emitted instead, so
 * no delete action is offered.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Red as red

@Composable
private fun BasketFreebiesProductRemoveContent(
    type: BasketType,
    isSalesRepGratis: MutableState<Boolean>,
    showRemoveDialog: MutableState<Boolean>,
) {
    if (type == BasketType.SelfService || isSalesRepGratis.value) {
        Icon(
            modifier = Modifier.clickableNoRipple {
                // This flips the flag rather than setting it to true, so the caller's dialog
                // visibility follows whatever state the flag already holds.
                showRemoveDialog.value = !showRemoveDialog.value
            },
            painter = painterResource(R.drawable.icon_trash),
            contentDescription = null,
            tint = red,
        )
    } else {
        Box(contentAlignment = Alignment.TopStart) {}
    }
}
