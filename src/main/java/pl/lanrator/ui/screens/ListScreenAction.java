/*
 * Computes a derived list value for the downloads screen or the basket screen from a lazy list
 * state and a Compose State captured together, with the selector choosing the screen.
 */
package pl.lanrator.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.downloads.list.DownloadsListScreen;

public final class ListScreenAction implements Function0 {
    // Chooses which screen's lambda body this instance runs.
    public final int selector;
    public final LazyListState listState;
    public final State state;

    public ListScreenAction(LazyListState lazyListState, State state, int selector) {
        this.selector = selector;
        this.listState = lazyListState;
        this.state = state;
    }

    /**
     * Nothing is cached here, so each call hands the current listState and state to the helper and
     * returns what it computes at that moment.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DownloadsListScreen.deriveListState(this.listState, this.state);
            default:
                return BasketScreen.deriveListState(this.listState, this.state);
        }
    }
}
