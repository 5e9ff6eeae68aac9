/*
 * Handles two search picks on the offer screen with one class: mode 0 applies a chosen
 * search-history entry and any other mode applies a chosen suggestion. Both pass the view model
 * and the query and suggestion states to an OfferScreenContent helper, so the same three captured
 * values serve either pick and only the argument's type differs.
 */
package pl.lanrator.ui.screens.offer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.data.search.Suggestion;

public final class OfferSearchLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final OfferScreenViewModel viewModel;
    public final MutableState queryState;
    public final MutableState suggestionState;
    public OfferSearchLambda(OfferScreenViewModel viewModel, MutableState queryState, MutableState suggestionState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.suggestionState = suggestionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to SearchHistory in mode 0 and to Suggestion otherwise; passing the
        // other type throws ClassCastException.
        switch (mode) {
            case 0:
                OfferScreenViewModel offerScreenViewModel = this.viewModel;
                MutableState queryState = this.queryState;
                MutableState suggestionState = this.suggestionState;
                OfferScreenContent.Companion.selectSearchHistory(offerScreenViewModel, queryState, suggestionState, (SearchHistory) obj);
                return Unit.INSTANCE;
            default:
                OfferScreenViewModel offerScreenViewModel2 = this.viewModel;
                MutableState queryState2 = this.queryState;
                MutableState suggestionState2 = this.suggestionState;
                OfferScreenContent.Companion.selectSuggestion(offerScreenViewModel2, queryState2, suggestionState2, (Suggestion) obj);
                return Unit.INSTANCE;

        }
    }
}
