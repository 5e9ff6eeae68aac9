/*
 * Turns a keyboard action into a search call, using the callback and query captured at
 * construction and the KeyboardActionScope passed to invoke.
 */
package pl.lanrator.ui.screens;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;

public final class SearchBarKeyboardActionLambda implements Function1 {

    public final int kind;
    public final Function1 onSearch;
    /**
     * Stored once, so the query handed on is its value at construction time; newer text needs a
     * new instance.
     */
    public final TextFieldValue query;


    public SearchBarKeyboardActionLambda(Function1 onSearch, TextFieldValue query, int kind) {
        this.kind = kind;
        this.onSearch = onSearch;
        this.query = query;
    }

    @Override
    public final Object invoke(Object m) {

        switch (this.kind) {
            case 0: {
                TextFieldValue query = this.query;
                KeyboardActionScope scope = (KeyboardActionScope) m;
                return SearchBarKt.onKeyboardSearch(onSearch, query, scope);
            }
            // Any kind other than 0 goes to the basket search bar's onKeyboardDone instead of
            // onKeyboardSearch.
            default: {
                TextFieldValue query = this.query;
                KeyboardActionScope scope = (KeyboardActionScope) m;
                return BasketSearchBarKt.onKeyboardDone(onSearch, query, scope);
            }
        }
    }
}
