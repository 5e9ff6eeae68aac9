/*
 * Shows an alert as a tooltip attached to a caller-supplied icon, with its colour and leading icon
 * picked from the alert's nature. When more than three alerts are pending, the tooltip turns into
 * a summary with a count; otherwise it shows the source, the formatted content and a details link.
 * Each change of content restarts a 15-second timer that calls onDismiss. Both the close icon and
 * the link call onDismiss; the link also calls onReadNotification and pushes the alert list screen
 * onto the navigator read from LocalHurtNavigator.
 */
package pl.lanrator.ui.screens.alerts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.alerts.AlertNature
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.alerts.list.AlertListScreen
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.underline

/**
 * showTooltip sets the starting visibility of the tooltip, and icon is passed unchanged to the
 * Tooltip as its content.
 */
@Composable
fun AlertNotification(
    modifier: Modifier = Modifier,
    notificationNature: AlertNature,
    notificationSource: String,
    notificationContent: String,
    showTooltip : Boolean,
    notificationAmount : Int = 1,
    onDismiss: () -> Unit = {},
    onReadNotification: () -> Unit = {},
    icon: @Composable (Modifier) -> Unit = {},
    ) {
    // The link handlers list this navigator as a remember key, so they are rebuilt if a different
    // navigator is provided.
    val hurtNavigator = LocalHurtNavigator.current
    // Keeps the pending auto-dismiss job across recompositions so that a restart can cancel the
    // previous job before it fires.
    val timerTask = remember {
        mutableStateOf<Job?>(null)
    }
    // Recomputed only when the count changes; for example, 4 gives true and the summary layout,
    // while 3 gives false and the full layout.
    val manyAlerts = remember(notificationAmount) {
        notificationAmount > 3
    }
    // Used for both the tooltip background and its arrow, and reassigned on every composition by
    // the branch below.
    val tooltipBgColor = remember {
        mutableStateOf<Color>(additionalBlue)
    }

    // The value -1 means no leading icon; both layouts check for it before calling
    // painterResource.
    val iconDrawable = remember {
        mutableStateOf<Int>(R.drawable.notification_alert_tick)
    }

    // Keyed on showTooltip, so a new value from the caller resets the local visibility; until
    // then, closing the tooltip only hides it here.
    val tooltipVisible = remember(showTooltip){
        mutableStateOf(showTooltip)
    }

    // Passed to the Tooltip as its own dismissal handler; it only hides the tooltip and does not
    // call onDismiss.
    val dismissTooltip = remember(tooltipVisible) {
        {
            tooltipVisible.value = false
        }
    }


    // Summary mode ignores the nature and always uses blue with no leading icon.
    if(manyAlerts){
        tooltipBgColor.value = additionalBlue
        iconDrawable.value = -1
    }
    else {
        when(notificationNature){
            // Sets the icon to the tick drawable.
            AlertNature.POSITIVE -> {
                tooltipBgColor.value = mainGreen
                iconDrawable.value = R.drawable.notification_alert_tick
            }
            // A negative alert gets red with the exclamation drawable.
            AlertNature.NEGATIVE -> {
                tooltipBgColor.value = additionalRed
                iconDrawable.value = R.drawable.notification_alert_exclamation
            }
            else -> {
                // Any other nature uses the same blue, icon-free look as summary mode.
                tooltipBgColor.value = additionalBlue
                iconDrawable.value  = -1
            }
        }
    }

    // Restarts the auto-dismiss timer: the notification is dismissed 15 s after non-empty content arrives
    val cancelTimerTaskAndStart = remember(notificationContent, onDismiss) {{
        // Cancelling first means only the timer for the latest content can fire; with empty
        // content the old timer is cancelled and no new one is started.
        timerTask.value?.cancel()
        if(notificationContent.isNotEmpty()){
            // The job runs in GlobalScope, so it is not tied to this composable's lifecycle and
            // stops early only through the cancel above.
            timerTask.value = GlobalScope.launch {
                delay(15000)
                onDismiss()
            }
        }
        // The explicit Unit keeps the lambda typed as () -> Unit.
        Unit
    }}

    // Runs on first composition and again each time the content changes; a new onDismiss on its
    // own rebuilds the lambda but does not restart the timer.
    LaunchedEffect(notificationContent) {
        cancelTimerTaskAndStart()
    }

    // Lifted 10 dp above its anchor, and the 8 dp arrow matches the background colour.
    Tooltip(
        modifier = modifier.offset(y = (-10).dp),
        popupOptions = TooltipDefaults.popupOptions(tooltipBgColor.value, arrowColor = tooltipBgColor.value, arrowHeight = 8.dp),
        visible= tooltipVisible.value,
        onDismiss = dismissTooltip,
        tooltip = {
            if(manyAlerts){
                // Summary layout: a header with the count and a close icon, then a link to the
                // list, with no content row.
                Column(
                    modifier = Modifier.padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ){
                        if(iconDrawable.value!=-1){
                            Icon(
                                painter = painterResource(iconDrawable.value),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }
                        // The count is passed as the format argument, so 5 pending alerts put 5
                        // into the message; the 12 dp bottom padding makes up for the missing
                        // content row.
                        Text(
                            modifier = Modifier.weight(1f).padding(start = 8.dp, bottom = 12.dp),
                            text = stringResource(R.string.alert_you_have_new_notifications,notificationAmount),
                            style = styleBodyBoldClean,
                        )
                        // The close icon only calls onDismiss; it neither marks the alert read nor
                        // navigates.
                        val onClosePressed = remember(onDismiss){{
                            onDismiss()
                        }}
                        Icon(
                            modifier = Modifier.clickableNoRipple(onClick = onClosePressed),
                            painter = painterResource(R.drawable.icon_close),
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.End
                    ){
                        // The steps run in order: dismiss, mark as read, then open the alert list
                        // screen.
                        val onAlertPressed = remember(onDismiss, onReadNotification, hurtNavigator) {{
                            onDismiss()
                            onReadNotification()
                            hurtNavigator.push(
                                AlertListScreen()
                            )
                        }}
                        Text(
                            modifier = Modifier.clickableNoRipple(onClick =  onAlertPressed),
                            text = stringResource(R.string.alert_go_to_notifications),
                            style = styleBodySmallBoldClean.underline(),
                        )
                    }
                }
            }
            else{
                // Full layout: a header with the source, the content row, then the details link.
                Column(
                    modifier = Modifier.padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ){
                        if(iconDrawable.value!=-1){
                            Icon(
                                painter = painterResource(iconDrawable.value),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }
                        // The weight of 1f lets the source take the free width and pushes the
                        // close icon to the end of the row.
                        Text(
                            modifier = Modifier.weight(1f).padding(start = 8.dp),
                            text = notificationSource,
                            style = styleBodyBoldClean,
                        )
                        val onClosePressed = remember(onDismiss){{
                            onDismiss()
                        }}
                        Icon(
                            modifier = Modifier.clickableNoRipple(onClick = onClosePressed),
                            painter = painterResource(R.drawable.icon_close),
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ){
                        // Only this layout shows notificationContent, run through spannableString
                        // for display.
                        Text(
                            text = spannableString(notificationContent)
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.End
                    ){
                        // Same sequence as the summary link: dismiss, mark as read, then navigate
                        // to the alert list.
                        val onAlertPressed = remember(onDismiss, onReadNotification, hurtNavigator) {{
                            onDismiss()
                            onReadNotification()
                            hurtNavigator.push(
                                AlertListScreen()
                            )
                        }}
                        Text(
                            modifier = Modifier.clickableNoRipple(onClick = onAlertPressed),
                            text = stringResource(R.string.alert_see_details),
                            style = styleBodySmallBoldClean.underline(),
                        )
                    }
                }
            }
        },
        content = icon
    )
}
