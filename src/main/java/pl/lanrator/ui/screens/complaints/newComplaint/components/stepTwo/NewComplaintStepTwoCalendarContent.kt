/*
 * Provides a date field for the complaint form: a search-style text field shows the chosen date,
 * and a dropdown anchored under it holds a calendar. The selected date comes in as UTC epoch
 * seconds and is shown as day.month.year text. A day picked in the calendar goes back through
 * onValueChange as the start of that day in UTC epoch seconds. Whether the dropdown is open
 * (expanded) follows the shared searchFieldFocused flag. Focusing the field opens the menu, and
 * dismissing it clears focus and the flag. The clear icon reports null upward and hides itself.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.ui.components.design.HurtSearchEditFieldOptions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.calendar.CalendarChooser
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black as black

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewComplaintStepTwoCalendarContent(
    modifier: Modifier = Modifier,
    selectedDate: Long? = null,
    onValueChange: (Long?) -> Unit,
    requestScrollFilterOnTop: () -> Unit = {},
    isError: Boolean = false,
    searchFieldFocused: MutableState<Boolean> = remember {
        // Defaults to a local flag; a caller can pass its own state to read or drive the field's
        // focus from outside.
        mutableStateOf(false)
    },
    onExpandedChange: (Boolean) -> Unit = {}
) {
    var expanded by remember {
        mutableStateOf(false)
    }
    var clearIconVisible by remember {
        mutableStateOf(false)
    }
    val manager = LocalFocusManager.current

    val formatter = remember {
        DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
    var text by remember {
        mutableStateOf(TextFieldValue())
    }

    // Any change to the shared focus flag, whether from the field, the box toggle or the caller,
    // opens or closes the dropdown to match.
    LaunchedEffect(key1 = searchFieldFocused.value) {
        expanded = searchFieldFocused.value
    }
    // Rebuilds the shown text whenever the parent supplies a new date, with the caret at the end;
    // null gives empty text and hides the clear icon. Typed text is only stored locally and never
    // turned into a date, so the next date change overwrites it.
    LaunchedEffect(selectedDate) {
        val dateText = selectedDate?.let {
            formatter.format(it.toLocalDateTimeFromUtcEpoch())
        } ?: ""
        text = TextFieldValue(dateText, TextRange(dateText.length))
        clearIconVisible = selectedDate != null
    }


    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = remember(onExpandedChange, searchFieldFocused) {
            {
                // Toggles the menu, tells the caller, and mirrors the new state into the focus
                // flag. The effect above then sets expanded to the same value again.
                expanded = !expanded
                onExpandedChange(expanded)
                searchFieldFocused.value = expanded
            }
        },
        modifier = Modifier.fillMaxWidth().then(modifier)
    ) {

        Column {
            HurtSearchEditField(
                value = text,
                borderWidth = 1.dp,
                focusedBorderWidth = 2.dp,
                textColor = black,
                hint = stringResource(R.string.filters_default_hint),
                onValueChange = {
                    text = it
                },
                fieldOptions = HurtSearchEditFieldOptions(singleLine = false),
                onFocusChanged = remember(searchFieldFocused, requestScrollFilterOnTop) {
                    { hasFocus ->
                        searchFieldFocused.value = hasFocus
                        // Scrolling is requested only when focus is gained, not when it is lost.
                        if (hasFocus) {
                            requestScrollFilterOnTop()
                        }
                    }
                },
                startIcons = listOf(
                    SearchIcon(R.drawable.icon_calendar, onClick = { expanded = true }, size = 24.dp)
                ),
                endIcons = listOf(
                    SearchIcon(
                        if (clearIconVisible) {
                            // The clear action hides this icon at once. The text itself is emptied
                            // only after the parent passes null back as selectedDate, through the
                            // effect above.
                            R.drawable.ic_clear_all
                        } else null,
                        size = 24.dp,
                        tint = Color.Unspecified,
                        onClick = {
                            onValueChange(null)
                            clearIconVisible = false
                        },
                        paddingEnd = 8.dp
                    ),
                    SearchIcon(
                        R.drawable.icon_arrow_down,
                        size = 24.dp,
                        tint = black,
                        rotation = if (expanded) 180f else 0f,
                        paddingEnd = 8.dp,
                    )
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = {
                    manager.clearFocus()
                }),
                isError = isError,
            )

            // Thin full-width box used as the menu anchor so the dropdown is positioned just below
            // the text field; its click handling is disabled so taps do nothing.
            Box(
                modifier = Modifier
                    .menuAnchor()
                    .clickable(enabled = false) {}
                    .fillMaxWidth()
                    .height(1.dp)
            )

            // The menu and its calendar are composed only while expanded is true.
            if (expanded) {
                val shapes = MaterialTheme.shapes
                // Replaces only extraSmall with 12dp rounded corners for the content below. It is
                // remembered without keys, so later changes to the theme's shapes are not picked
                // up.
                val newShapes = remember {
                    shapes.copy(extraSmall = RoundedCornerShape(12.dp))
                }
                MaterialTheme(shapes = newShapes) {
                    // The popup is made non-focusable, so keyboard focus can stay in the text
                    // field while the calendar is shown.
                    DropdownMenuNoPaddingVertical(
                        expanded = expanded,
                        modifier = Modifier.background(Color.White),
                        properties = PopupProperties(focusable = false),
                        onDismissRequest = {
                            expanded = false
                            if (searchFieldFocused.value) {
                                // Focus is cleared only if the field still had it; the flag is
                                // reset either way.
                                manager.clearFocus()
                            }
                            searchFieldFocused.value = false
                        }
                    ) {
                        item {
                            // Turns the epoch seconds back into a plain date so the calendar can
                            // mark the current choice.
                            val date =
                                selectedDate?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()
                            CalendarChooser(
                                selectedDate = date,
                                onDaySelected = remember(onValueChange, manager) {
                                    {
                                        // Sends the picked day as midnight of that day in UTC
                                        // epoch seconds, then closes the menu and drops focus. The
                                        // parent's new selectedDate updates the text through the
                                        // effect above.
                                        onValueChange(it.date.atStartOfDay().toEpochSecondsUtc())
                                        expanded = false
                                        manager.clearFocus()
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
}
