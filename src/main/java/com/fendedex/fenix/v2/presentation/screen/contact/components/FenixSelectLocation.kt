/*
 * Shows a labelled, pill-shaped location picker that opens a dropdown list beneath it and writes
 * the chosen location into caller-owned state. A local open/closed flag, toggled by taps on the
 * header, drives three things: the arrow rotation, the border style, and whether the menu is
 * composed at all. The header's measured position is turned into a maximum menu height, so the
 * list fits in the space left below it. Both the display text and the border style are recomputed
 * whenever the caller's selection state changes.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.base.fenixGetWindowBounds
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropDownMenu
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropdownMenuPrefferedPosition
import com.fendedex.fenix.v2.presentation.screen.contact.FenixLocation
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.base.composeBackgroundRounded
import com.fendedex.fenix.v2.presentation.base.composeBorderWithRadius
import com.fendedex.fenix.v2.presentation.base.composeClipRounded
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixUltraLightGray as fenixUltraLightGray
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * A null or empty locations list gives a menu with no items. onSelected runs after
 * selectedLocation has already been written. onDismiss runs only for outside dismissals, not after
 * an item is picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenixSelectLocation(
    modifier: Modifier = Modifier,
    locations: List<FenixLocation>?,
    selectedLocation: MutableState<FenixLocation?>,
    onSelected: (FenixLocation) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Starts closed. It is toggled from the header and from ExposedDropdownMenuBox's expand
    // callback, and forced to false on item click or dismissal.
    val showDropdown = remember { mutableStateOf(false) }
    // Keyed on both values, so a new state object is produced whenever either changes. It yields
    // NOT_FOCUSED only when the menu is closed and nothing is selected, and FOCUSED otherwise.
    val focus = remember(
        showDropdown.value,
        selectedLocation.value
    ) {
        mutableStateOf(
            when {
                showDropdown.value -> FenixLocationSelectionState.FOCUSED
                !showDropdown.value && selectedLocation.value != null -> FenixLocationSelectionState.FOCUSED
                !showDropdown.value && selectedLocation.value == null -> FenixLocationSelectionState.NOT_FOCUSED

                else -> FenixLocationSelectionState.FOCUSED
            }
        )
    }

    val coroutineScope = rememberCoroutineScope()

    val view = LocalView.current

    val rootView = view.rootView

    val density = LocalDensity.current

    // Read from the root view on every recomposition. The pixel height is converted to dp so it
    // can be compared with the header's dp position.
    val windowBounds = rootView.fenixGetWindowBounds()

    val windowHeight = with(density) { (windowBounds.bottom - windowBounds.top).toDp() }

    // Stays null until the header is first laid out, and while null the menu gets no height cap.
    val dropdownHeight = remember { mutableStateOf<Dp?>(null) }

    val context = LocalContext.current

    // Shows the selected location's name, or the localized hint when nothing is selected. A
    // selected location with an empty name shows empty text, not the hint.
    val displayText = remember(
        focus
        .value,
        selectedLocation.value
    ) {
        mutableStateOf(
            when {
                selectedLocation
                    .value != null -> selectedLocation.value
                    ?.name
                    .orEmpty()

                else -> context.resources.getString(R.string.fenix_contact_with_us_select_location_hint)
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier applies to this header column, not to the outer column that also
        // holds the menu.
        Column(
            modifier = modifier
                .fenixClickableNoRipple { showDropdown.value = !showDropdown.value }
                .onGloballyPositioned { coordinates ->
                    val componentLocationInWindow = with(density) {
                        coordinates.positionInWindow().y.toDp()
                    }
                    val componentHeight = with(density) {
                        coordinates.size.height.toDp()
                    }

                    // Space left below the component, used to cap the dropdown height
                    val bottomSpace =
                        windowHeight - (componentHeight + componentLocationInWindow)

                    // For example, a window height of 800dp, a header top at 600dp and a header
                    // height of 80dp give 800 - (80 + 600) = 120dp as the menu's maximum height.
                    // This runs again whenever the header's placement changes.
                    dropdownHeight.value = bottomSpace
                },
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.fenix_contact_with_us_location),
                style = fenixStyleBodySmallSemiBold
            )
            // Border width and color come from the focus state, so the outline changes as soon as
            // the menu opens or a location is chosen.
            Row(
                modifier = composeBorderWithRadius(
                        radius = 24f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 48.dp),
                        lineThickness = focus.value.borderWidth,
                        color = focus.value.color,
                    )
                    .composeBackgroundRounded(radius = 24f, color = fenixWhite)
                    .composeClipRounded(radius = 24f)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = displayText.value,
                    modifier = Modifier
                        .weight(1f),
                    color = focus.value.textColor,
                    textAlign = TextAlign.Start,
                    style = fenixStyleBodySmallRegular
                )

                Icon(
                    painter = painterResource(R.drawable.fenix_icon_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(
                            degrees = if (showDropdown.value) 180f else 0f
                        ),
                    tint = fenixBlack
                )
            }
        }
        // Used only to place and size the menu. Its anchor is a zero-height box under the header,
        // so the menu appears below the header and matches the anchor's width inside the 16dp
        // horizontal padding.
        ExposedDropdownMenuBox(
            expanded = showDropdown.value,
            onExpandedChange = { showDropdown.value = !showDropdown.value },
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Zero height with a disabled clickable, so the anchor takes no space and ignores
            // taps; opening is left to the header.
            Box(
                modifier = Modifier
                    .menuAnchor()
                    .clickable(enabled = false) {
                    }
                    .fillMaxWidth()
                    .height(0.dp)
            )

            // The menu is composed only while the flag is true, so it leaves composition as soon
            // as the flag turns false.
            if (showDropdown.value) {
                val shape = RoundedCornerShape(12.dp)
                FenixDropDownMenu(
                    expanded = showDropdown.value,
                    onDismissRequest = {
                        coroutineScope.launch {
                            // After the wait, the flag is set to false no matter what, so the menu
                            // ends closed even if a header tap toggled it meanwhile. The coroutine
                            // runs in this composable's scope, which is cancelled if the picker
                            // leaves composition before the delay ends.
                            delay(timeMillis = 100)
                            showDropdown.value = false
                            onDismiss()
                        }
                    },
                    modifier = Modifier
                        .exposedDropdownSize(matchTextFieldWidth = true)
                        .run {
                            // Applies the measured cap only once one exists; otherwise the
                            // modifier chain passes through unchanged.
                            dropdownHeight.value?.let { height ->
                                heightIn(max = height)
                            } ?: this
                        }
                        .clip(shape)
                        .background(color = fenixWhite)
                        .border(width = 1.dp, color = fenixUltraLightGray, shape = shape),
                    offset = DpOffset(x = 0.dp, y = 15.dp),
                    properties = PopupProperties(focusable = false),
                    preferredPosition = listOf(FenixDropdownMenuPrefferedPosition.BOTTOM),
                    customHeight = true,
                ) {
                    // Each entry's click writes the caller's state first, then closes the menu,
                    // then notifies the caller.
                    locations?.forEach { location ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = location.name,
                                    color = fenixBlack,
                                    style = if (location.name == selectedLocation.value?.name) {
                                        // Entries are matched to the selection by name rather than
                                        // identity, so every entry sharing the selected name is
                                        // bolded.
                                        fenixStyleBodySmallRegular.copy(
                                            fontFamily = FontFamily(Font(R.font.figtree_bold)),
                                        )
                                    } else fenixStyleBodySmallRegular
                                )
                            },
                            onClick = {
                                selectedLocation.value = location
                                showDropdown.value = false
                                onSelected(location)
                            }
                        )
                    }
                }
            }
        }
    }
}
