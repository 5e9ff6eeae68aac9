/*
 * Input handler for list screens that casts its argument according to kind and passes it, with the
 * captured model and text state, to a screen handler. Kinds 0 and 2 take a TextFieldValue, while
 * kind 1 takes a String.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.HurtModel;

public final class ListInputValueHandler implements Function1 {
    public final int kind;
    /**
     * Cast to CreateListViewModel for kinds 0 and 1 and to ShoppingListViewModel for every other
     * kind.
     */
    public final HurtModel model;
    public final MutableState textState;

    public ListInputValueHandler(HurtModel model, MutableState state, int i) {
        kind = i;
        this.model = model;
        textState = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    MutableState textState = this.textState;
                    TextFieldValue value = (TextFieldValue) o;
                    // Forwards filter edits on the create-list screen to onFilterQueryChanged.
                    return CreateListScreen$Content$6.onFilterQueryChanged((CreateListViewModel) model, textState, value);
                }
            case 1:
                {
                    MutableState textState = this.textState;
                    // Kind 1 receives a plain String rather than a TextFieldValue, so callers of
                    // this variant must pass a String.
                    String s = (String) o;
                    return CreateListScreen$Content$6.acceptSuggestion((CreateListViewModel) model, textState, s);
                }
            default:
                {
                    MutableState textState = this.textState;
                    TextFieldValue value = (TextFieldValue) o;
                    // Any kind other than 0 or 1 is treated as the shopping-list query field.
                    return ShoppingListScreen$Content$9.onQueryChanged((ShoppingListViewModel) model, textState, value);
                }
        }
    }
}
