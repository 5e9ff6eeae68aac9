/*
 * Draws a search text field with a scrollable dropdown list of items below it, to be called from
 * inside an ExposedDropdownMenuBox. Typing writes into the shared text state, passes the text to
 * onTextChange and scrolls the list back to its first row. Picking a row writes its label into the
 * selected state, reports the item through onSelectedChange and clears focus. The field measures
 * its own position in the window so the dropdown's maximum height fits the space left below it.
 * Nearly all state lives in MutableState holders passed in by the caller, and this class writes
 * back into them rather than keeping state of its own.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

/**
 * A plain class with an invoke operator, so an instance is called like a composable. Its
 * constructor fixes every input for one composition. items is turned into labels by mapToString,
 * and the MutableState parameters are shared with the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NewComplaintStepTwoSearchEditFieldContent(private val density: Density,
                                           private val windowHeight: Float,
                                           private val text: MutableState<TextFieldValue>,private val isArrowAvailable: Boolean,private val onTextChange: (String) -> Unit,private val onSelectedChange: (Any?) -> Unit,private val expanded: Boolean,private val onExpandedChange: (Boolean) -> Unit,private val keyboard: SoftwareKeyboardController?,private val scope: CoroutineScope,private val lazyListState: LazyListState,private val hint: String,private val searchEnabled: Boolean,private val focusRequester: FocusRequester,private val keyboardOptions: KeyboardOptions,private val onEditFocusChanged: ((Boolean) -> Unit)?,private val isError: Boolean,private val ellipsisIsEnabled: Boolean,private val items: List<Any>,private val mapToString: (Context, Any) -> String,private val context: Context,private val textData: String,private val selection: Any?,private val selected: MutableState<TextFieldValue>,private val focusManager: FocusManager,private val dropdownAdditionalPadding: MutableState<Dp>,private val dropdownHeight: MutableState<Dp?>,private val clearIconVisible: MutableState<Boolean>,private val searchFieldFocused: MutableState<Boolean>) {
    /**
     * The scope parameter supplies menuAnchor and exposedDropdownSize, so this must run inside an
     * ExposedDropdownMenuBox content lambda.
     */
    @Composable
    operator fun invoke(ExposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope) {



        // apply makes the box scope the receiver, which lets menuAnchor and exposedDropdownSize
        // resolve below.
        ExposedDropdownMenuBoxScope.apply {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When searching is disabled the field cannot be typed into, so a click on it
                // opens the dropdown instead.
                val fieldModifier = Modifier
                    .onGloballyPositioned {
                        // Height left for the dropdown below the field
                        dropdownHeight.value = with(density) {
                            // windowHeight is used as a dp value. For example, with windowHeight
                            // 800, padding 16dp, field height 56dp and top y 200dp, the result is
                            // 800 - (16 + 56 + 200) = 528dp. This runs on every layout pass, so
                            // the limit follows the field if it moves.
                            Dp(windowHeight - (dropdownAdditionalPadding.value + (it.size.height.toDp() + it.positionInWindow().y.toDp())).value)
                        }
                    }
                    .then(
                        if (!searchEnabled) Modifier.clickableNoRipple { onExpandedChange(true) }
                        else Modifier
                    )
                // scrollToItem is a suspend call, so it is launched in scope. The arrow icon reads
                // expanded as it was at composition: if the menu was open it hides the keyboard,
                // otherwise it requests focus so the user can type.
                HurtSearchEditField(
                    modifier = fieldModifier,
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        onTextChange(it.text)
                        scope.launch { lazyListState.scrollToItem(0) }
                    },
                    hint = hint,
                    enabled = searchEnabled,
                    borderWidth = 1.dp,
                    focusedBorderWidth = 2.dp,
                    borderColor =
                    when {
                        // Without the arrow the border stays GrayBE whatever the text. With the
                        // arrow it turns MainGreen once any text is present.
                        !isArrowAvailable -> GrayBE
                        text.value.text.isNotEmpty() -> MainGreen
                        else -> GrayBE
                    },
                    focusedBorderColor = MainGreen,
                    focusRequester = focusRequester,
                    endIcons = listOf(
                        SearchIcon(
                            icon = if (clearIconVisible.value) R.drawable.ic_clear_all else null,
                            onClick = {
                                text.value = TextFieldValue("")
                                onTextChange("")
                                onSelectedChange(null)
                            },
                            padding = 12.dp,
                            size = 24.dp,
                            tint = Color.Unspecified
                        ),
                        SearchIcon(
                            icon = if (isArrowAvailable) R.drawable.icon_arrow_down else null,
                            onClick = {
                                onExpandedChange(!expanded)
                                if (expanded) keyboard?.hide() else focusRequester.requestFocus()
                            },
                            size = 24.dp,
                            tint = Black,
                            rotation = if (expanded) 180f else 0f,
                            padding = 8.dp
                        )
                    ),
                    keyboardOptions = keyboardOptions,
                    onFocusChanged = {
                        searchFieldFocused.value = it;onEditFocusChanged?.invoke(it)
                    },
                    isError = isError
                )
                // This one-pixel-high, full-width strip is the menu anchor, so the dropdown is
                // positioned from just below the field and not from the field itself.
                Box(
                    modifier = Modifier
                        .menuAnchor()
                        .clickable(enabled = false) {}
                        .fillMaxWidth()
                        .height(1.dp)
                )


                // The menu is composed only while expanded. Its onDismissRequest does nothing, so
                // it closes only when onExpandedChange is called, for example from the arrow icon.
                // focusable = false keeps focus and the keyboard in the search field while the
                // popup shows.
                if (expanded) {
                    // The height cap applies only after dropdownHeight has been measured. While it
                    // is still null, before the first layout, the list height is unconstrained.
                    // The menu shares lazyListState with the field, which is how typing scrolls it
                    // to the top.
                    DropdownMenuNoPaddingVertical(
                        expanded = expanded,
                        onDismissRequest = { },
                        modifier = Modifier
                            .exposedDropdownSize(true)
                            .then(
                                if (dropdownHeight.value != null) Modifier.heightIn(max = dropdownHeight.value!!) else Modifier
                            )
                            .background(Color.White),
                        properties = PopupProperties(
                            focusable = false
                        ),
                        preferredVerticalPosition = listOf(DropdownMenuPrefferedPosition.BOTTOM),
                        lazyListState = lazyListState,
                        scrollable = true,
                    ) {
                        // An empty item list shows a single message row instead of an empty popup.
                        if (items.isEmpty()) item { EmptyListMessage() }
                        else {
                            // The explicit this makes the call resolve to the lazy-list items
                            // function on the menu's scope, not to the class's items property.
                            this.items(items) { item ->
                                val string = mapToString(context, item)
                                // Selecting a row stores its label with the cursor at the end, so
                                // "Apple" gives TextRange(5). Clearing focus then fires
                                // onFocusChanged(false) on the field.
                                DropdownMenuItem(
                                    text = { Text(text = string) },
                                    onClick = {
                                        selected.value = TextFieldValue(
                                            string,
                                            selection = TextRange(string.length)
                                        )
                                        onSelectedChange(item)
                                        focusManager.clearFocus()
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }


    }


}
