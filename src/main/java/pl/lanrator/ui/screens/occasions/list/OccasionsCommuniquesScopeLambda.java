/*
 * Serves two LazyListScope content builders from one class. Mode 0 passes the captured list state,
 * view model and expanded state to the today-list builder, and any other mode passes them to the
 * tomorrow-list builder. The list scope arrives as the call's argument.
 */
package pl.lanrator.ui.screens.occasions.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OccasionsCommuniquesScopeLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final State listState;
    public final OccasionsCommuniquesViewModel viewModel;
    public final State expandedState;
    public OccasionsCommuniquesScopeLambda(State listState, OccasionsCommuniquesViewModel viewModel, State expandedState, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mode is fixed at construction, so each instance always builds the same list; any
        // mode other than 0, such as 1 or -1, falls through to the tomorrow list.
        switch (mode) {
            case 0:
                State expandedState = this.expandedState;
                OccasionsCommuniquesViewModel viewModel = this.viewModel;
                return OccasionsCommuniquesScreen$Content$4.todayList$lambda$1(listState, viewModel, expandedState, (LazyListScope) obj);
            default:
                State expandedState2 = this.expandedState;
                OccasionsCommuniquesViewModel viewModel2 = this.viewModel;
                return OccasionsCommuniquesScreen$Content$4.tomorrowList$lambda$3(listState, viewModel2, expandedState2, (LazyListScope) obj);

        }
    }
}
