/*
 * Renders one settings row: a title, an optional info icon and a read-only text box that opens a
 * radio-button dropdown of UserSetting choices. The text shown in the box lives in local state. It
 * is seeded from `selected`, or `defaultSelected` when that is null, each time `selected` changes,
 * and it is overwritten when the user checks a radio. The dropdown's maximum height is worked out
 * from where the text box sits in the window, measured against the window height. The info icon
 * expands a bottom sheet state, and the sheet itself is composed only while that state reports
 * visible.
 */
package pl.lanrator.ui.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.userSettings.UserSetting
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.getWindowBounds
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.components.design.HurtTextBox
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

/**
 * Every optional parameter defaults to the matching field of `item`, so callers pass overrides
 * only where they differ. With 0 or 1 entries in `dropdownList` the box shows its text but never
 * opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBoxSelector(
    item: SettingsItem.BoxSelector,
    modifier: Modifier = Modifier,
    dropdownList: List<UserSetting> = item.dropdownList,
    selected: String? = item.selected,
    hint: String? = item.hint,
    isError: Boolean = item.isError,
    defaultSelected : String = ""
) {
    // Toggled by taps on the box or its arrow, and reset to false on dismiss or after a pick.
    var dropdownExpanded by remember { mutableStateOf(false) }
    // Starts as an empty string and is replaced by the effect below on first composition. The
    // effect reruns only when `selected` changes, so a pick the caller never echoes back stays on
    // screen.
    val selection = remember { mutableStateOf<String?>("") }

    val density = LocalDensity.current
    val rootView = LocalView.current.rootView
    val isKeyboardOpen by keyboardAsState()
    // Keyed on the keyboard state as well, so the window bounds are read again when the keyboard
    // opens or closes and the dropdown cap follows.
    val windowHeight = remember(rootView, density, isKeyboardOpen) {
        val bounds = rootView.getWindowBounds()

        with(density) { (bounds.bottom - bounds.top).toDp() }
    }
    // Stays null until the text box has been positioned at least once. While it is null the menu
    // gets no height limit.
    var dropdownHeight by remember { mutableStateOf<Dp?>(null) }
    // Extra margin subtracted from the space below the text box so the menu stops short of the
    // window's bottom edge.
    val dropdownAdditionalPadding = remember { 16.dp }
    val scope = rememberCoroutineScope()
    val helpSheetState = rememberBottomSheetState()

    // Example: with `selected` null and the default `defaultSelected`, the box shows an empty
    // text.
    LaunchedEffect(key1 = selected) { selection.value = selected ?: defaultSelected }

    Column(
        modifier = modifier
            .wrapContentSize()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            // `fill = false` lets the title take only the width it needs, so the info icon sits
            // right after the text while a long title still wraps within the row.
            Text(
                text = stringResource(id = item.title),
                modifier = Modifier.weight(1f, fill = false),
                color = black,
                style = styleBodySemiBoldClean,
            )
            // The help icon appears only when there is a real choice (two or more entries) and the
            // item supplies an icon.
            if (dropdownList.size > 1 && item.infoIcon != null) {
                Box(modifier = Modifier.padding(start = 4.dp), contentAlignment = Alignment.TopStart) {
                    Icon(
                        painter = painterResource(id = item.infoIcon),
                        contentDescription = "",
                        modifier = Modifier.clickableNoRipple {
                            // `expand` is launched from the remembered composition scope. The
                            // sheet below becomes composed once the state turns visible.
                            scope.launch {
                                helpSheetState.expand()
                            }
                        },
                        tint = grayBE
                    )
                }
            }
        }
        // Ignores expand requests when the list has fewer than two entries, so a single option
        // stays fixed.
        ExposedDropdownMenuBox(
            expanded = dropdownExpanded,
            onExpandedChange = { if (dropdownList.size > 1) dropdownExpanded = !dropdownExpanded },
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Example: window height 800dp, text box 56dp tall with its top at y = 500dp, so
                // the cap is 800 - (56 + 500 + 16) = 228dp.
                HurtTextBox(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .onGloballyPositioned { coordinates ->
                            // Limits the dropdown to the window space left below the text box
                            dropdownHeight = windowHeight -
                                    (with(density) { coordinates.size.height.toDp() } +
                                            with(density) { coordinates.positionInWindow().y.toDp() } + dropdownAdditionalPadding)
                        },
                    value = TextFieldValue(text = selection.value ?: ""),
                    hint = hint ?: "",
                    borderWidth = if (dropdownExpanded) 2.dp else 1.dp,
                    borderColor = grayBE,
                    activeBorderColor = mainGreen,
                    trailingIcon = if (dropdownList.size > 1) R.drawable.icon_arrow_down else null,
                    trailingIconSize = 24.dp,
                    trailingIconTint = black,
                    trailingIconEndPadding = 8.dp,
                    trailingIconRotation = if (dropdownExpanded) 180f else 0f,
                    onTrailingIconClick = { if (dropdownList.size > 1) dropdownExpanded = !dropdownExpanded },
                    isError = isError,
                    isActive = dropdownExpanded
                )
                // This 1dp strip directly under the text box is the menu anchor. The dropdown is
                // positioned against it, and `exposedDropdownSize(true)` sizes the menu to its
                // width.
                Box(
                    modifier = Modifier
                        .menuAnchor()
                        .clickable { }
                        .fillMaxWidth()
                        .height(1.dp)
                )

                // The menu is composed only while expanded, so the height cap is read fresh each
                // time it opens.
                if (dropdownExpanded) {
                    // The cap from `dropdownHeight` is added only once it has been measured.
                    // Otherwise the menu keeps just the anchor-width sizing.
                    val baseModifier = Modifier.exposedDropdownSize(true)
                    val modifierWithHeight = dropdownHeight?.let {
                        baseModifier.heightIn(max = it)
                    } ?: baseModifier
                    val finalModifier = modifierWithHeight
                        .background(Color.White)
                    // A radio is checked when its entry's name equals the shown text. Picking one
                    // first reports the entry's id through `item.onChangedSelection`, skipped when
                    // the id is null. It then shows the name and closes the menu. The popup is not
                    // focusable and opens 5dp below the anchor, preferring the bottom position.
                    DropdownMenuNoPaddingVertical(
                        modifier = finalModifier,
                        expanded = dropdownExpanded,
                        onDismissRequest = { dropdownExpanded = false },
                        properties = PopupProperties(
                            focusable = false
                        ),
                        offset = DpOffset(0.dp, 5.dp),
                        preferredVerticalPosition = listOf(DropdownMenuPrefferedPosition.BOTTOM),
                        content = {
                            items(dropdownList.size) { index ->
                                HurtRadio(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 10.dp,
                                            vertical = 5.dp
                                        ),
                                    checked = selection.value == dropdownList[index].name,
                                    onCheckedChange = { _, _ ->
                                        dropdownList[index].id?.let { id ->
                                            item.onChangedSelection(id)
                                        }

                                        selection.value = dropdownList[index].name

                                        dropdownExpanded = false
                                    },
                                    label = dropdownList[index].name,
                                    textStyle = styleBodySemiBoldClean.color(black),
                                )
                            }
                        }
                    )
                }
            }
        }
        // The sheet is composed only while visible; a missing description is passed as -1, which
        // the sheet leaves out.
        if (helpSheetState.visible) {
            // Receives the same state the info icon expanded.
            SettingsBottomSheet(
                sheetState = helpSheetState,
                titleId = item.title,
                descriptionId = item.description ?: -1
            )
        }
    }
}
