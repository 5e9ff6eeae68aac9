/*
 * A two-argument Compose lambda that captures a queries view model, an integer value and an index.
 * On invoke it forwards the view model and the value, together with the Composer and the integer
 * Compose passes at call time, to a row, header or content composable. Only the index decides
 * which of the three runs.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel;

/**
 * Composable lambda bodies over a queries view model, selected by index.
 */
public final class TabActionsComposable implements Function2 {

    public final int index;
    public final DebugTabQueriesViewModel model;
    /**
     * Captured once and passed unchanged as the second argument of every handler. It is never
     * modified.
     */
    public final int value;

    /**
     * The parameters come in the order model, value, index, not in field order, so callers must
     * pass the index last.
     */
    public TabActionsComposable(DebugTabQueriesViewModel model, int value, int index) {
        this.index = index;
        this.model = model;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                // p1 is cast to Composer and p2 is unboxed with intValue. A null p2 throws
                // NullPointerException, and a non-Integer p2 throws ClassCastException.
                return DebugTabActionsKt.queryRow(this.model, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return DebugTabActionsKt.queryHeader(this.model, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Index 2 and any other unlisted value render the query content.
                return DebugTabActionsKt.queryContent(this.model, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
