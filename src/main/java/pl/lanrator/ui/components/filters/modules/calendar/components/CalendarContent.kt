package pl.lanrator.ui.components.filters.modules.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.asDateString
import pl.lanrator.ui.components.calendar.CalendarChooser
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical

/**
 * One end of a calendar filter: a label, a field that takes a typed dd.MM.yyyy date, and a calendar
 * dropdown limited to the dates that keep the range valid.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> CalendarContent(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    behavior: FilterCalendarBehavior<T>,
    calendarState: FilterCalendarState<T>,
    scrollState: LazyListState,
    onRequestScrollPosition: () -> Unit,
    onRequestFullyVisible: () -> Unit,
    isFrom: Boolean,
    contentPaddingStart: Dp = 16.dp,
    contentPaddingEnd: Dp = 16.dp,
) {
    val info = if (isFrom) calendarState.info.from else calendarState.info.to
    val selected = if (isFrom) calendarState.selection.from else calendarState.selection.to
    val userInput = if (isFrom) calendarState.selectionUserInput.from else calendarState.selectionUserInput.to
    val bounds by rememberCalendarBounds(calendarState, reversed = isFrom)
    val focusManager = LocalFocusManager.current

    var expanded by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf(TextFieldValue()) }

    // The field follows the chosen date, or the text kept when it could not be used as a date.
    LaunchedEffect(selected, userInput) {
        val dateText = selected.asDateString() ?: userInput.orEmpty()
        text = TextFieldValue(dateText, TextRange(dateText.length))
    }
    LaunchedEffect(expanded) {
        if (expanded) onRequestFullyVisible()
    }

    Column(
        modifier = modifier.padding(start = contentPaddingStart, end = contentPaddingEnd, top = 8.dp, bottom = 8.dp)
    ) {
        Text(
            text = info?.label.orEmpty(),
            style = StyleBodySmallRegularClean,
            color = Black,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { },
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                HurtSearchEditField(
                    value = text,
                    onValueChange = {
                        text = it
                        scope.launch {
                            behavior.changeState(
                                calendarState,
                                FilterCalendarBehavior.ChangeDateSelectionFromString(it.text.ifEmpty { null }, isFrom, bounds)
                            )
                        }
                    },
                    hint = info?.hintManualInput ?: info?.hint,
                    textColor = Black,
                    onFocusChanged = { hasFocus -> if (hasFocus) onRequestScrollPosition() },
                    endIcons = listOf(
                        SearchIcon(R.drawable.icon_calendar, onClick = { expanded = !expanded }, size = 24.dp, tint = Color.Unspecified)
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
                // Thin anchor that the dropdown positions itself against.
                Box(
                    modifier = Modifier
                        .menuAnchor()
                        .clickable(enabled = false) {}
                        .fillMaxWidth()
                        .height(1.dp)
                )
                DropdownMenuNoPaddingVertical(
                    expanded = expanded,
                    modifier = Modifier.background(Color.White),
                    properties = PopupProperties(focusable = false),
                    onDismissRequest = { expanded = false },
                ) {
                    item {
                        CalendarChooser(
                            minDate = bounds.from ?: org.threeten.bp.LocalDate.MIN,
                            maxDate = bounds.to ?: org.threeten.bp.LocalDate.MAX,
                            initialDate = selected ?: org.threeten.bp.LocalDate.now(),
                            selectedDate = selected,
                            onDaySelected = { day ->
                                expanded = false
                                focusManager.clearFocus()
                                scope.launch {
                                    behavior.changeState(
                                        calendarState,
                                        FilterCalendarBehavior.ChangeDateSelection(day.date, isFrom)
                                    )
                                }
                            },
                            strictRange = true,
                        )
                    }
                }
            }
        }
    }
}
