/*
 * Draws one dropdown row for the list at a given index, bolding the parts of its name that match
 * the typed text. A click writes the choice back into the same MutableState holders that
 * DropdownStateEffect uses, setting the text, the selection and the expanded flag together.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.ui.base.markSearchedPhraseWithSpanStyle
import pl.lanrator.ui.theme.StyleBodySmallBoldLeft as styleBodySmallBoldLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

class ShoppingListItemContent(
    private val items: List<ShoppingList>,
    private val dropdownTextField: MutableState<TextFieldValue>,
    private val dropdownSelectedOption: MutableState<ShoppingList?>,
    private val dropdownExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        val item = items[index]
        DropdownMenuItem(
            text = {
                Text(
                    text = item.name?.let { name ->
                        name.markSearchedPhraseWithSpanStyle(
                            dropdownTextField.value.text,
                            styleBodySmallBoldLeft.toSpanStyle()
                        )
                    } ?: AnnotatedString(""),
                    style = styleBodySmallRegularLeft
                )
            },
            onClick = {
                dropdownTextField.value = TextFieldValue(
                    text = item.name.orEmpty(),
                    selection = TextRange(item.name?.length ?: 0)
                )
                dropdownSelectedOption.value = item
                dropdownExpanded.value = false
            }
        )
    }
}
