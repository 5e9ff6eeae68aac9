/*
 * Asks the user to confirm a switch between the base and self-service basket modes. On
 * confirmation it requests the switch, logs an analytics event and calls back. The dialog reads
 * the current basket type from the injected Baskets state and the analytics context from a
 * composition local. Its title, icon and confirm color come from the mode argument. Confirming
 * runs the switch request, then the event, then onChange, in that order; cancelling or dismissing
 * only calls onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.analitics.ChangeBasketTypeEventService
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.LocalAnaliticsData
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75

@Composable
fun ModeChangeApproveDialog(
    mode: BasketType = BasketType.Base,
    onDismiss: () -> Unit = {},
    onChange: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    val baskets = koinInject<Baskets>()
    // Collected as state so the confirm button acts on the latest basket type and the dialog
    // recomposes when that type changes.
    val basket by baskets.type.collectAsState()
    val analyticsData = LocalAnaliticsData.current
    val changeBasketTypeEventService = koinInject<ChangeBasketTypeEventService>()
    val changeApplicationMode: (newType: BasketType) -> Unit = { baskets.switchBasketType(it) }
    // The title reads as the question text and a space in black, then the mode title in the mode's
    // own color, then a black question mark.
    val title = buildAnnotatedString {
        withStyle(SpanStyle(color = black)) {
            append(stringResource(R.string.are_you_sure_about_changing_the_mode))
            append(" ")
        }
        withStyle(SpanStyle(color = mode.color)) {
            append(stringResource(mode.title))
        }
        withStyle(SpanStyle(color = black)) {
            append(stringResource(R.string.questionmark))
        }
    }
    // Each button ignores the modifier it is given and fills the width itself.
    val buttons: Array<@Composable (body: Modifier) -> Unit> = arrayOf(
        {
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    changeApplicationMode(basket)
                    changeBasketTypeEventService.sendChangeBasketEvent(
                        analyticsData = analyticsData,
                        basketType = mode,
                        basketBeforeChange = if(mode == BasketType.Base) BasketType.SelfService else BasketType.Base
                    )
                    onChange()
                },
                backgroundColor = mode.color
            ) {
                Text(text = stringResource(R.string.change))
            }
        },
        {
            HurtButton(
                modifier = Modifier.fillMaxWidth().border(1.dp, gray75, RoundedCornerShape(100)),
                onClick = { onDismiss() },
                backgroundColor = Color.Transparent
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        }
    )
    HurtAlertDialog(
        true,
        onDismissRequest = onDismiss,
        icon = {
            Image(
                painter = painterResource(mode.icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        },
        title = null,
        salesChannelDialogTitle = title,
        content = content,
        buttons = *buttons
    )
}

/**
 * Maps the current type to its opposite through requestType; ClickAndCollect has no opposite, so
 * nothing is requested for it.
 */
private fun Baskets.switchBasketType(type: BasketType) {
    when (type) {
        BasketType.Base -> this.requestType(BasketType.SelfService)
        BasketType.SelfService -> this.requestType(BasketType.Base)
        BasketType.ClickAndCollect -> {} }
}
