/*
 * Draws a search field with a dropdown of shopping lists, where every piece of state lives in
 * MutableState holders supplied by the caller and shared with the helper composables. Each
 * recomposition filters the lists by the typed text. A LaunchedEffect keyed on the text and focus
 * hands that filtered list to ShoppingListDropdownEffect with the text, selection, focus and
 * expanded holders. The field measures its window position into dropdownHeight, clears the
 * selection when the text stops matching it, and records focus. The menu shows one
 * ShoppingListItemContent per match, or an error box when none match.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuBoxScope
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

import pl.lanrator.ui.components.DropdownMenuNoPaddingVertical
import pl.lanrator.ui.components.DropdownMenuPrefferedPosition

/**
 * windowHeight is turned into Dp with .dp, so it must already be in dp, while density converts the
 * field's pixel coordinates to match it.
 */
class ShoppingListDropdownContent(
    private val list: List<ShoppingList>,
    private val density: Density,
    private val windowHeight: Float,
    private val dropdownTextField: MutableState<TextFieldValue>,
    private val dropdownTextFieldFocused: MutableState<Boolean>,
    private val dropdownSelectedOption: MutableState<ShoppingList?>,
    private val dropdownExpanded: MutableState<Boolean>,
    private val dropdownHeight: MutableState<Dp>
) {

    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope)
    {
        // Case-sensitive substring match; lists with a null name are dropped and empty text keeps
        // every named list, e.g. "Mil" keeps "Milk" but not "milk".
        val filtered = list.filter { it.name?.contains(dropdownTextField.value.text) == true }

        // Restarts on each text or focus change, cancelling the previous run.
        LaunchedEffect(dropdownTextField.value, dropdownTextFieldFocused.value)
        {
            ShoppingListDropdownEffect(
                list = filtered,
                dropdownTextField = dropdownTextField,
                dropdownSelectedOptionText = dropdownSelectedOption,
                dropdownTextFieldFocused = dropdownTextFieldFocused,
                dropdownExpanded = dropdownExpanded
            )
        }

        // The selection is kept only while the text equals the selected list's name, and the
        // border turns green when the field is focused or non-empty.
        HurtSearchEditField(
            modifier = with(scope) {
                // menuAnchor, like exposedDropdownSize below, is a scope member, so it is only
                // reachable inside with(scope).
                Modifier
                    .padding(top = 16.dp)
                    .menuAnchor()
            }
                .onGloballyPositioned { layoutCoordinates ->
                    // Space left between the bottom of the field and the bottom of the window
                    val layoutTopOnWindowPosition = with(density) { layoutCoordinates.positionInWindow().y.toDp() }
                    val menuHeight = with(density) { layoutCoordinates.size.height.toDp() }
                    // Example: a top at 500dp, a height of 56dp and a windowHeight of 800 give 800
                    // - 556 = 244dp.
                    dropdownHeight.value = windowHeight.dp - (layoutTopOnWindowPosition + menuHeight)
                },
            searchTextValue = dropdownTextField.value,
            onValueChanged = {
                if (dropdownSelectedOption.value?.name != it.text) dropdownSelectedOption.value = null
                dropdownTextField.value = it
            },
            placeholder = stringResource(R.string.add_to_shopping_list_sheet_choose_existing_list),
            backgroundColor = black,
            icons = listOf(SearchIcon(R.drawable.icon_arrow_down, size = 24.dp)),
            onFocusChange = { newFocusState ->
                dropdownTextFieldFocused.value = newFocusState
            },
            colors = null,
            borderColor = if (dropdownTextFieldFocused.value || dropdownTextField.value.text.count() > 0) mainGreen else grayBE
        )

        // The popup takes no focus, so typing stays in the field, and dismiss requests are
        // ignored, so only writes to dropdownExpanded open or close it.
        DropdownMenuNoPaddingVertical(
            modifier = with(scope) { Modifier.exposedDropdownSize(true) }
                .background(white),
            properties = PopupProperties(
                focusable = false
            ),
            expanded = dropdownExpanded.value,
            onDismissRequest = {},
            elevation = 0.dp,
            dropdownPrefferedPosition = listOf(DropdownMenuPrefferedPosition.TOP),
            content = {
                if (filtered.isEmpty())
                {
                    // Uses the same filtered list the effect received, so the box appears exactly
                    // when nothing matches.
                    item {
                        NoIdNoSuggestionErrorBox(textAlignment = CenterHorizontally)
                    }
                }
                else
                {
                    items(filtered) { shoppingList ->
                        ShoppingListItemContent(
                            shoppingList = shoppingList,
                            dropdownTextField = dropdownTextField,
                            dropdownSelectedOptionText = dropdownSelectedOption,
                            dropdownExpanded = dropdownExpanded
                        )
                    }
                }
            }
        )
    }
}
