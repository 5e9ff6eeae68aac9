/*
 * Zero-argument action that asks the pager helper to move the downloads list, handing it the
 * captured coroutine scope, list state, view model and state. Kind 0 moves back and any other kind
 * moves forward. Both branches drop the helper's result and return Unit.
 */
package pl.lanrator.ui.screens.downloads.list;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadsListEffectAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final DownloadsListViewModel viewModel;
    public final State state;
    public final int kind;

    /**
     * kind is fixed when the action is built, so a given instance always moves in the same
     * direction; a back button and a forward button each need their own instance.
     */
    public DownloadsListEffectAction(CoroutineScope coroutineScope, LazyListState lazyListState, DownloadsListViewModel downloadsListViewModel, State state, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.viewModel = downloadsListViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PagerItemContent.Companion.launchPageBack(scope, listState, viewModel, state);
                return Unit.INSTANCE;
            default:
                PagerItemContent.Companion.launchPageForward(scope, listState, viewModel, state);
                return Unit.INSTANCE;
        }
    }
}
