/*
 * Renders one settings entry as a title row above a single-choice list of radio options, with an
 * optional info icon that opens a help bottom sheet. The checked option comes entirely from
 * item.selectedId, and a tap only reports the chosen option through item.onChangedSelection, so
 * the display changes only when the caller supplies a new item. The icon launches expandHelpSheet
 * on a composition-scoped coroutine, and the sheet is composed only while the shared sheet state
 * reports visible.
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.screens.settings.SettingsScreenViewModel
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun SettingsSelector(
    model: SettingsScreenViewModel = koinHurtModel(),
    item: SettingsItem.Selector
) {
    // The scope is tied to this composable, so a pending expand is cancelled if the selector
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered here so that the icon click and the conditional sheet below share one state
    // object across recompositions.
    val state = rememberBottomSheetState()

    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 20.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f, false),
                text = stringResource(item.title),
                color = black,
                style = styleBodySemiBoldClean
            )

            // Without an infoIcon no icon is drawn, so this row offers no way to open the help
            // sheet.
            item.infoIcon?.let {
                Box(
                    modifier = Modifier.padding(start = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = "",
                        tint = grayBE,
                        modifier = Modifier.clickableNoRipple { expandHelpSheet(scope, state) }
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An option is checked only when its id equals selectedId, so no option is checked if
            // none matches, and options with duplicate ids would all be checked.
            item.items.forEach { checkboxItem ->

                val selected = item.selectedId == checkboxItem.id

                HurtRadio(
                    modifier = Modifier.fillMaxWidth(),
                    checked = selected,
                    onCheckedChange = { _, checked ->
                        if (checked) {
                            item.onChangedSelection.invoke(checkboxItem)
                        }
                    },
                    label = stringResource(checkboxItem.title),
                    textStyle = styleBodySemiBoldClean.color(black)
                )
            }
        }

        // The sheet stays out of composition until the state becomes visible, and expandHelpSheet
        // drives that state.
        if (state.visible)
            // When the item has no description, -1 is passed instead.
            SettingsBottomSheet(
                state,
                item.title,
                item.description ?: -1
            )
    }
}

/**
 * Runs state.expand inside a coroutine from the given scope, so the click handler returns at once.
 */
private fun expandHelpSheet(
    scope: CoroutineScope,
    state: BottomSheetState
) {
    scope.launch {
        state.expand()
    }
}
