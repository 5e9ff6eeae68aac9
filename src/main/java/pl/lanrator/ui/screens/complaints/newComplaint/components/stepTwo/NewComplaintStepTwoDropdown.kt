/*
 * Composable dropdown that shows the current choice in a text box and, when open, a popup list
 * below it whose height is capped to the window space left under the box. The open flag and the
 * chosen item are local state, reset whenever the caller passes a new initialExpanded or
 * selectedValue. Measuring the box during layout yields the height cap for the menu. Picking an
 * item stores it, reports it through onSelectedChange and closes the list, and every change of the
 * open flag is also passed to onExpandExtraAction.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import pl.lanrator.R
import pl.lanrator.ui.base.getWindowBounds
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.HurtDropdownMenuItemContent
import pl.lanrator.ui.components.design.HurtTextBox
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewComplaintStepTwoDropdown(
    modifier: Modifier = Modifier,
    dropdownList: List<Any>,
    selectedValue: Any? = null,
    mapToString: (Context, Any?) -> String,
    initialExpanded: Boolean? = null,
    onSelectedChange: (Any?) -> Unit = {},
    hint: String = "",
    isError: Boolean = false,
    onExpandExtraAction: (Boolean) -> Unit = {}
) {
    // Keyed on initialExpanded, so a new value from the caller replaces the local open flag; null
    // starts collapsed.
    val expanded = remember(initialExpanded) {
        mutableStateOf(initialExpanded ?: false)
    }
    // Keyed on selectedValue: a local pick survives recompositions until the caller passes a
    // different selectedValue, which then overwrites it.
    val selector = remember(selectedValue) {
        mutableStateOf(selectedValue)
    }
    val density = LocalDensity.current
    val context = LocalContext.current
    val view = LocalView.current.rootView
    val isKeyboardOpen by keyboardAsState()

    // Recomputed when the keyboard opens or closes, so the height cap follows the window space
    // that is actually available; the pixel height is converted to dp.
    val windowHeight = remember(view, density, isKeyboardOpen) {
        val windowBounds = view.getWindowBounds()
        with(density) {
            (windowBounds.bottom - windowBounds.top).toDp()
        }
    }
    // Null until the text box is first laid out; until then the menu has no height cap.
    var dropdownMaxHeight by remember { mutableStateOf<Dp?>(null) }
    // Gap kept between the bottom of the menu and the bottom of the window.
    val additionalDropdownPadding = remember { 16.dp }

    // Rebuilt only when the selection changes, and mapToString receives null when nothing is
    // selected.
    val textField = remember(selector.value) {
        TextFieldValue(
            text = mapToString(context, selector.value)
        )
    }

    // Runs on first composition and again on each open/close, so the callback also receives the
    // initial state.
    LaunchedEffect(expanded.value) {
        onExpandExtraAction.invoke(expanded.value)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // onExpandedChange toggles even for an empty list, whereas the text box click below checks
        // for items first.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value },
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                HurtTextBox(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .onGloballyPositioned {
                            // Space left in the window below the text box
                            val positionY = with(density) { it.positionInWindow().y.toDp() }
                            // Height of the window minus the box's bottom edge and the margin:
                            // with a window of 800dp, the box top at 500dp and a height of 56dp,
                            // the cap is 800 − (56 + 500 + 16) = 228dp. It can go negative when
                            // the box sits near the window bottom.
                            dropdownMaxHeight = windowHeight - (with(density) { it.size.height.toDp() } + positionY + additionalDropdownPadding)
                        },
                    value = textField,
                    hint = hint,
                    borderWidth = if (expanded.value) 2.dp else 1.dp,
                    borderColor = MainGreen,
                    trailingIcon = if (dropdownList.isNotEmpty()) R.drawable.icon_arrow_down else null,
                    trailingIconSize = 24.dp,
                    trailingIconTint = Black,
                    trailingIconEndPadding = 8.dp,
                    trailingIconRotation = if (expanded.value) 180f else 0f,
                    isError = isError,
                    onContainerClick = {
                        if (dropdownList.isNotEmpty()) {
                            // With an empty list no arrow is shown and clicking does nothing.
                            expanded.value = !expanded.value
                        }
                    }
                )

                // Anchor for the exposed dropdown menu
                Box(
                    modifier = Modifier
                        .menuAnchor()
                        .clickable(enabled = false) {}
                        .fillMaxWidth()
                        .height(1.dp)
                )

                // The popup is composed only while open. onDismissRequest is empty, so the list
                // closes only through an item click or a toggle.
                if (expanded.value) {
                    DropdownMenuNoPaddingVertical(
                        expanded = expanded.value,
                        onDismissRequest = {},
                        modifier = Modifier
                            .exposedDropdownSize(true)
                            .let {
                                if (dropdownMaxHeight != null) {
                                    // The value was checked just above, but a delegated var cannot
                                    // be smart-cast, hence the assertion.
                                    it.heightIn(max = dropdownMaxHeight!!)
                                } else it
                            }
                            .background(Color.White),
                        properties = PopupProperties(focusable = false),
                        elevation = 0.dp,
                        preferredVerticalPosition = listOf(DropdownMenuPrefferedPosition.BOTTOM)
                    ) {
                        items(dropdownList.size) {
                            val item = dropdownList[it]

                            // An item counts as selected when it equals the current selection.
                            // Clicking it stores the item, reports it, then closes the list.
                            HurtDropdownMenuItemContent(
                                text = {
                                    NewComplaintStepTwoDropdownMenuItem(
                                        text = mapToString(context, item),
                                        selected = item == selector.value
                                    )
                                },
                                onClick = {
                                    selector.value = item
                                    onSelectedChange.invoke(selector.value)
                                    expanded.value = false
                                },
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                trailingContent = null
                            )
                        }
                    }
                }
            }
        }
    }
}
