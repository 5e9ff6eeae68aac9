/*
 * Keeps the dropdown's open state tied to text-field focus, and selects the only shown list when
 * its name exactly equals the typed text.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.data.shoppingLists.ShoppingList

class DropdownStateEffect(
    private val shownListOptions: List<ShoppingList>,
    private val dropdownTextField: MutableState<TextFieldValue>,
    private val dropdownSelectedOption: MutableState<ShoppingList?>,
    private val dropdownTextFieldFocused: MutableState<Boolean>,
    private val dropdownExpanded: MutableState<Boolean>,
) {
    fun update() {
        // A partial match, or more than one shown option, leaves the previous selection unchanged.
        if (shownListOptions.size == 1 &&
            shownListOptions.first().name == dropdownTextField.value.text
        ) {
            dropdownSelectedOption.value = shownListOptions.firstOrNull()
        }

        // Losing focus therefore closes the menu.
        dropdownExpanded.value = dropdownTextFieldFocused.value
    }
}
