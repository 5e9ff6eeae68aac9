/*
 * Forwards the captured list, callbacks and two ints to one of two SearchHistoryListKt helpers,
 * adding the Composer and an int taken from invoke's arguments, and returns the helper's result.
 */
package pl.lanrator.ui.screens.offer.components.search;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.offer.components.search.SearchHistoryListKt;

public final class SearchHistoryListLambda implements Function2 {

    public final int kind;
    public final List items;
    public final Function0 onItemClick;
    public final Function1 onQueryChange;
    public final int index;
    public final int count;


    public SearchHistoryListLambda(List items, Function0 onItemClick, Function1 onQueryChange, int index, int count, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onQueryChange = onQueryChange;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object m, Object f) {
        switch (this.kind) {
            case 0: {
                // f is unboxed to int, so it must be an Integer: null throws NullPointerException
                // and any other type throws ClassCastException. index and count go through
                // unchanged, with no OR-ing.
                return SearchHistoryListKt.recomposeSearchHistoryList(items, onItemClick, onQueryChange, index, count, (Composer) m, (int) f);
            }
            // Any kind other than 0 calls recomposeSearchHistoryContent instead of
            // recomposeSearchHistoryList.
            default: {
                return SearchHistoryListKt.recomposeSearchHistoryContent(items, onItemClick, onQueryChange, index, count, (Composer) m, (int) f);
            }
        }

    }
}
