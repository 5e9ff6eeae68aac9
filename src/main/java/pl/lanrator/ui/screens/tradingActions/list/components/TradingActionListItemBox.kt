package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.data.tradingActions.ButtonStatus
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsScreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * One trading action card of the list and of the dashboard box. The dashboard (compact = true)
 * keeps the title to two lines and leaves out the image; the button opens the action details.
 */
@Composable
fun TradingActionListItemBox(
    compact: Boolean = false,
    item: TradingActionListItem,
) {
    val navigator = LocalHurtNavigator.current
    val buttonStatus = item.getButtonStatus()
    TradingActionItemBoxContent(
        compact = compact,
        frameTag = if (item.showFrame) item.getFrameTag() else null,
        box = TradingActionItemBox(
            titleText = item.name.orEmpty(),
            channels = item.actionChannelType.orEmpty(),
            taskCount = item.countTask,
            imageUrl = item.logo,
            timeFrom = item.timeFrom,
            timeTo = item.timeTo,
            deadlineTo = item.deadlineTo,
            timeExpired = item.timeExpired == true,
            participate = item.agreementTerm == true,
            buttonText = stringResource(buttonStatus.text),
            buttonOutlined = buttonStatus.outlined,
            // The "soon" states only announce what comes next, so they cannot be clicked.
            buttonEnabled = buttonStatus !in listOf(
                ButtonStatus.SIGN_UP_FOR_ACTION_SOON,
                ButtonStatus.CHECK_DETAILS_SOON,
                ButtonStatus.CHECK_THE_RESULT_SOON,
                ButtonStatus.REGISTRATION_COMING_SOON,
            ),
            buttonClick = { navigator.push(TradingActionDetailsScreen(item.slug)) },
        ),
    )
}

@Composable
private fun TradingActionItemBoxContent(
    compact: Boolean,
    frameTag: pl.lanrator.data.tradingActions.FrameTag?,
    box: TradingActionItemBox,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(white)
            .then(if (frameTag != null) Modifier.border(2.dp, frameTag.color, shape) else Modifier)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        frameTag?.let {
            Tag(
                text = it.text,
                icon = it.icon?.let { icon -> painterResource(icon) },
                backgroundColor = it.color,
                textColor = white,
                textMaxLines = 1,
            )
        }
        if (!compact && box.imageUrl != null) {
            AsyncImage(
                model = box.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape),
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(modifier = Modifier.weight(1f)) {
                ContentWithChannelIcons(
                    text = box.titleText,
                    size = styleH4Clean.fontSize,
                    maxLines = if (compact) 2 else Int.MAX_VALUE,
                    channels = box.channels,
                )
            }
            box.taskCount?.takeIf { it > 0 }?.let { MailWithCountTag(it) }
        }
        if (box.timeTo != null) {
            DateWithIconRow(dateFrom = box.timeFrom.orEmpty(), dateTo = box.timeTo)
        }
        if (box.deadlineTo != null) {
            DateWithIconRow(
                dateTo = box.deadlineTo,
                isDeadlinePassed = box.timeExpired,
                participate = box.participate,
            )
        }
        box.buttonText?.let {
            ActionButton(
                text = it,
                outlined = box.buttonOutlined,
                enabled = box.buttonEnabled,
                onClick = box.buttonClick,
            )
        }
    }
}
