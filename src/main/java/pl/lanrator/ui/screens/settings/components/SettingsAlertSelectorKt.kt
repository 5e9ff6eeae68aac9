/*
 * Renders one alert setting as a white card: a title with an optional info icon, a checkbox that
 * turns the alert on or off, a counter row with a unit label, and a bottom sheet showing the same
 * title and description. The checkbox and the counter both set the local wasUserChanged flag, and
 * a LaunchedEffect keyed on that flag calls sendAlertUpdateToApi on the view model and then clears
 * the flag. The info icon and SettingsBottomSheet share one sheet state, so tapping the icon
 * expands that sheet.
 */
package pl.lanrator.ui.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.settings.SettingsScreenViewModel
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.StyleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.color

/**
 * If the caller passes no view model, the default argument supplies one. That view model receives
 * the API update calls.
 */
@Composable
fun SettingsAlertSelector(
    item: SettingsItem.AlertSelector,
    model: SettingsScreenViewModel = koinHurtModel(),
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    // The state is remembered without a key, so it keeps its first item.enabled value. After that,
    // only taps on the checkbox change it.
    var isEnabled by remember { mutableStateOf(item.enabled) }
    // This works as a one-shot trigger for the effect below and is never read for display.
    var wasUserChanged by remember { mutableStateOf(false) }

    // Push the alert settings to the API only after a change made by the user
    LaunchedEffect(wasUserChanged) {
        // Resetting the flag changes the effect key again, which relaunches the effect with false.
        // This check makes that second run do nothing. For example, one tap changes false to true
        // and sends once, then the reset to false relaunches the effect without sending.
        if (wasUserChanged) {
            // The flag is cleared before the send so that a later change can set it to true again.
            // Changes made before the effect runs merge into one send.
            wasUserChanged = false
            model.sendAlertUpdateToApi()
        }
    }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = White,
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With fill set to false, a long title can shrink to make room for the icon, while a
            // short title does not stretch, so the icon sits right after the text.
            Text(
                text = stringResource(item.title),
                modifier = Modifier
                    .weight(1f, fill = false),
                color = Black,
                style = StyleBodySemiBoldClean,
            )
            // The icon appears only when infoIcon is set. toInt then gives painterResource the Int
            // it expects.
            if (item.infoIcon !== null) {
                Box(
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            start = 4.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(item.infoIcon.toInt()),
                        contentDescription = "",
                        modifier = Modifier
                            .clickableNoRipple(
                                onClick = {
                                    scope.launch {
                                        // expand is a suspending call, so it runs in the
                                        // remembered coroutine scope instead of directly in the
                                        // click lambda.
                                        sheetState.expand()
                                    }
                                }
                            ),
                        tint = GrayBE
                    )
                }
            }
        }

        // The checkbox shows the local isEnabled state, not item.enabled.
        HurtCheckbox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 24.dp,
                ),
            checked = isEnabled,
            onCheckedChange = { _, _ ->
                isEnabled = !isEnabled
                item.onChangePopup(isEnabled)
                wasUserChanged = true
            },
            text = stringResource(item.description),
            textStyle = StyleBodyRegularClean.color(Black),
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SettingsAlertCounter(
                modifier = Modifier.weight(2f),
                item = item,
                onChange = remember {
                    {
                        wasUserChanged = true
                    }
                }
            )
            Text(
                text = stringResource(R.string.settings_item_amount_alert_unit),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                style = StyleBodyRegularClean.color(Black),
            )
        }

        // The sheet is driven by the same sheetState that the info icon expands.
        SettingsBottomSheet(
            sheetState,
            titleId = item.title,
            descriptionId = item.description,
        )
    }
}
