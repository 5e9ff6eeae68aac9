/*
 * A no-argument callback that captures a queries view model with an index and, on invoke, hands
 * that view model to one of three action handlers. Index 0 runs a query, index 1 clears queries,
 * and any other index refreshes them.
 */
package pl.lanrator.ui.screens.debug;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel;

/**
 * Click callbacks over a queries view model, selected by index.
 */
public final class TabActionsClick implements Function0 {

    public final int index;
    /**
     * Captured at construction and passed as is to every handler. It is not null-checked here.
     */
    public final DebugTabQueriesViewModel model;

    public TabActionsClick(DebugTabQueriesViewModel debugTabQueriesViewModel, int i) {
        this.index = i;
        this.model = debugTabQueriesViewModel;
    }

    @Override
    public final Object invoke() {
        // The index is the only thing that varies between instances that share the same view
        // model.
        switch (this.index) {
            case 0:
                return DebugTabActionsKt.runQuery(this.model);
            case 1:
                return DebugTabActionsKt.clearQueries(this.model);
            default:
                // The default serves index 2 and any other value, so an unexpected index refreshes
                // instead of failing.
                return DebugTabActionsKt.refreshQueries(this.model);
        }
    }
}
