/*
 * Function1 that hands a picked search entry, together with the stored BasketScreenViewModel, to
 * BasketScreen$Content$16. The index chooses between the history call and the suggestion call.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.data.search.Suggestion;

/** @noinspection unused*/
public final
class
BasketSearchResultHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object item) {
        // The argument is cast per branch: index 0 needs a SearchHistory, and any other index
        // needs a Suggestion. Passing the wrong kind throws ClassCastException when invoked.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.selectSearchHistory(viewModel, (SearchHistory) item);
            default -> BasketScreen$Content$16.selectSuggestion(viewModel, (Suggestion) item);
        };
    }

    public BasketSearchResultHandler(BasketScreenViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    public final int index;

    public final BasketScreenViewModel viewModel;
}
