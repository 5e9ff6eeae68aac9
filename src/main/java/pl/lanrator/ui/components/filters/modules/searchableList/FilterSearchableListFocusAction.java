/*
 * A zero-argument callback that holds three untyped values and a kind, and casts them at call time
 * for one of two searchable-list handlers. Kind 0 confirms a search with a coroutine scope, a
 * behavior and the list state. Other kinds handle a keyboard action with the keyboard controller,
 * a focus requester and a mutable state.
 */
package pl.lanrator.ui.components.filters.modules.searchableList;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FilterSearchableListFocusAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FilterSearchableListFocusAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The constructor's argument order must match the kind. Nothing checks types before this
        // point, where a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FilterSearchableListContent$content$1$1$2.onSearchConfirm(
                        (CoroutineScope) this.first, (FilterSearchableListBehavior) this.second, (FilterSearchableListState) this.third);
            default:
                return FilterSearchableListContent$content$1$1$2.onKeyboardAction(
                        (SoftwareKeyboardController) this.first, (FocusRequester) this.second, (MutableState) this.third);
        }
    }
}
