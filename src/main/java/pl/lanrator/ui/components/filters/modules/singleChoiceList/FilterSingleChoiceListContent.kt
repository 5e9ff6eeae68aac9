/*
 * Renders a single-choice filter as a header followed by one lazy-list item: a text box with a
 * dropdown of the state's suggestions beneath it. The open/closed flag is kept locally and changes
 * only through the trailing-icon click, the dropdown's dismiss request and a suggestion pick,
 * because the menu box's own expand callback does nothing. A pointer hook on the text box and a
 * dismissal timestamp work together so that a tap which closes the menu by touching outside it
 * does not reopen it straight away. Picking a suggestion closes the menu first and reports the
 * choice to the behavior about 100 ms later, and the text box shows the state's selection text
 * whenever the menu is closed.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.base.getWindowBounds
import pl.lanrator.ui.components.design.HurtTextBox
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.components.filterHeader
import pl.lanrator.ui.components.filters.modules.singleChoiceList.components.FilterSingleChoiceSuggestionContent
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

/**
 * Holds only the header style; all per-filter data comes from the state and behavior passed into
 * content.
 */
class FilterSingleChoiceListContent<T : Any>(
    private val headerStyle: HeaderStyle = HeaderStyle.Normal
) : FilterContent<FilterSingleChoiceListState<T>, FilterSingleChoiceListBehavior<T>>() {

    /**
     * Adds the filter's header to the parent list and builds the text-and-dropdown item inside the
     * header's own block.
     */
    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterSingleChoiceListState<T>,
        behavior: FilterSingleChoiceListBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    ) {
        filterHeader(
            parentScope, state, behavior, layoutState, headerStyle, showBottomLine = showBottomLine) {
            // The receiver here is the LazyListScope supplied by filterHeader's trailing lambda,
            // so the text item is added through that scope rather than through parentScope
            // directly.
            headerItems(layoutState, state, scope, behavior, this)
        }
    }

    /**
     * The opt-in is needed for ExposedDropdownMenuBox, menuAnchor and exposedDropdownSize, which
     * Material3 marks as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun headerItems(
        layoutState: FiltersLayoutState,
        state: FilterSingleChoiceListState<T>,
        scope: CoroutineScope,
        behaviour: FilterSingleChoiceListBehavior<T>,
        headerScope: LazyListScope
    ) {
        // Registers the same key the item below uses, with 1 as the first argument, before that
        // item is emitted.
        layoutState.putInterval(1, state.id + ".text")
        // The key is the filter id plus a fixed suffix, and lazy-list keys must be unique, so two
        // filters sharing an id cannot both be shown in one list.
        headerScope.item(key = state.id + ".text") {
            val density = LocalDensity.current
            val view = LocalView.current
            val rootView = view.rootView
            val focusManager = LocalFocusManager.current
            // The root view's window bounds set the tallest the dropdown could be; for example,
            // top 0 and bottom 2400 px at density 3 gives 800.dp.
            val bounds = rootView.getWindowBounds()
            val maxDropdownHeight = with(density) {
                (bounds.bottom - bounds.top).toDp()
            }
            // Stays null until the text box is first laid out, and while it is null the dropdown
            // height is not capped.
            val dropdownHeight = remember { mutableStateOf<Dp?>(null) }
            // Gap kept between the dropdown's bottom edge and the bottom of the window.
            val dropdownAdditionalPadding = remember { mutableStateOf(16.dp) }
            // Keyed on the filter id, so a different filter shown in this item starts closed.
            val expanded = remember(state.id) { mutableStateOf(false) }
            val suggestions = state.suggestions
            // Together with dismissedAt, this remembers an outside-tap dismissal so that the icon
            // click coming from the same tap can be ignored.
            val contentDismissed = remember { mutableStateOf(false) }
            val dismissedAt = remember { mutableStateOf(0L) }
            val expandedValue = expanded.value
            // This does nothing, so the menu box cannot open or close itself, and expanded changes
            // only through the handlers below.
            val selectionExpandedChange = remember {
                { _: Boolean -> }
            }

            ExposedDropdownMenuBox(
                expanded = expandedValue,
                onExpandedChange = selectionExpandedChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Starts empty and is filled from state.selectionText by the effect below on first
                // composition, because the menu starts closed.
                val text = remember { mutableStateOf(TextFieldValue("")) }
                val selection = state.selection

                // Update dropdown text with selection text only if expanded state has changed or selected value has changed
                LaunchedEffect(expanded.value, selection) {
                    // While the menu is open the text is left alone, so a selection change that
                    // arrives then is shown only after the menu closes.
                    if (!expanded.value) {
                        text.value = TextFieldValue(state.selectionText)
                    }
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val hint = state.hint
                    HurtTextBox(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 15.dp)
                            .pointerInput(Unit) {
                                // This runs for every gesture. The Initial pass sees the press
                                // before the text box's inner content does, so the flag reset
                                // happens before the trailing icon handles its click, and
                                // requireUnconsumed = false lets it see presses already consumed.
                                awaitEachGesture {
                                    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                                    // A dismissal recorded before this press belongs to an earlier tap
                                    if (dismissedAt.value < down.uptimeMillis) {
                                        // If the dismissal was recorded at or after this press
                                        // time, the same tap closed the menu, so the flag stays
                                        // set and the icon click skips the toggle.
                                        contentDismissed.value = false
                                    }
                                }
                            }
                            .onGloballyPositioned { coordinates ->
                                // Limit the dropdown to the space left below the field
                                with(density) {
                                    // Example: a window 800.dp tall with the field at y = 300.dp
                                    // and 56.dp high gives 800 - (56 + 300 + 16) = 428.dp as the
                                    // menu's maximum height.
                                    val anchorHeight = coordinates.size.height.toDp()
                                    val anchorY = coordinates.positionInWindow().y.toDp()
                                    dropdownHeight.value =
                                        maxDropdownHeight - (anchorHeight + anchorY + dropdownAdditionalPadding.value)
                                }
                            },
                        value = text.value,
                        hint = hint,
                        activeBorderColor = mainGreen,
                        trailingIcon = R.drawable.icon_arrow_down,
                        trailingIconSize = 24.dp,
                        trailingIconTint = Color.Unspecified,
                        trailingIconEndPadding = 8.dp,
                        trailingIconRotation = if (expanded.value) {
                            // The arrow is turned upside down while the menu is open and upright
                            // while it is closed.
                            180f
                        }
                        else {
                            0f
                        },
                        onTrailingIconClick = {
                            // We are using box to handle on click events to block drop-down menu response to tap events
                            // and to handle drop-down menu opening and closing manually from the expanded state
                            if (!contentDismissed.value) {
                                // A click that comes right after an outside dismissal only clears
                                // the flag and leaves the menu closed; any later click toggles
                                // normally.
                                expanded.value = !expanded.value
                            }
                            contentDismissed.value = false
                        }
                    )

                    // A remembered no-op, so the disabled clickable below receives the same lambda
                    // on every recomposition.
                    val singleChoiceListAction: () -> Unit = remember { {} }
                    // This 1.dp strip under the text box is the menu anchor, so
                    // exposedDropdownSize takes the strip's full width and the popup is positioned
                    // against it. clickable(false) keeps the strip from reacting to taps.
                    Box(
                        modifier = Modifier
                            .menuAnchor()
                            .clickable(false, onClick = singleChoiceListAction)
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                    // The popup is composed only while the menu is open, so none of its content
                    // stays in the tree when it is closed.
                    if (expanded.value) {
                        // The popup is non-focusable and leaves focus where it is; taps outside it
                        // reach onDismissRequest, and BOTTOM is its only preferred position.
                        DropdownMenuNoPaddingVertical(
                            expanded = expanded.value,
                            onDismissRequest = remember(expanded, focusManager) {
                                {
                                    // Closing records the dismissal and its uptime for the press
                                    // check above, then clears focus from the field.
                                    expanded.value = false
                                    contentDismissed.value = true
                                    dismissedAt.value = SystemClock.uptimeMillis()
                                    focusManager.clearFocus()
                                }
                            },
                            modifier = Modifier
                                .exposedDropdownSize(true)
                                .let { base ->
                                    dropdownHeight.value?.let { height ->
                                        base.heightIn(max = height)
                                    } ?: base
                                }
                                .background(Color.White),
                            properties = PopupProperties(
                                focusable = false
                            ),
                            elevation = 0.dp,
                            preferredVerticalPosition = listOf(DropdownMenuPrefferedPosition.BOTTOM),
                            scrollable = true
                        ) {
                            // The rows come from state.suggestions as read when this item
                            // composed. The row's own onClick is empty, so a pick goes through the
                            // callback given to FilterSingleChoiceSuggestionContent, and a row is
                            // drawn bold when the field text equals its name.
                            items(suggestions) { suggestion ->
                                DropdownMenuItem(
                                    text = {
                                        FilterSingleChoiceSuggestionContent(
                                            state,
                                            suggestion,
                                            remember(expanded, scope, behaviour, state) {
                                                { selected ->
                                                    expanded.value = false
                                                    // The menu closes at once, and the selection is
                                                    // reported after a 100 ms delay on the caller's
                                                    // scope. ChangeSelection always carries selected =
                                                    // true, so picking a row does not deselect it.
                                                    scope.launch {
                                                        delay(100)
                                                        behaviour.changeState(
                                                            state,
                                                            FilterSingleChoiceListBehavior.ChangeSelection(
                                                                selected,
                                                                selected = true
                                                            )
                                                        )
                                                    }
                                                }
                                            },
                                            applyBoldStyleIfTitleEqualsSelectedOption = text.value.text == suggestion.name
                                        )
                                    },
                                    onClick = {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
