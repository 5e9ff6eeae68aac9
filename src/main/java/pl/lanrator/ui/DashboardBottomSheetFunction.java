/*
 * Captures a coroutine scope, a Compose State and a BottomSheetState so that a bottom-sheet action
 * can run later as a no-argument callback. The constructor used fixes kind. invoke passes the
 * three captures, in scope, state, sheet order, either to the dashboard store-sheet expander or to
 * the dismiss-request handler.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DashboardBottomSheetFunction implements kotlin.jvm.functions.Function0 {
    // 0 when built by the first constructor, 1 by the second
    public final int kind;
    public final BottomSheetState sheetState;
    public final State state;
    public final CoroutineScope scope;

    /**
     * Builds the store-sheet expander; the parameter order, with scope first, is what tells the
     * two overloads apart, since all three types are distinct.
     */
    public DashboardBottomSheetFunction(CoroutineScope scope, androidx.compose.runtime.State state, BottomSheetState sheetState) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
    }

    /**
     * Builds the dismiss handler; it stores the same three fields, and only kind differs.
     */
    public DashboardBottomSheetFunction(BottomSheetState sheetState, CoroutineScope scope, androidx.compose.runtime.State state) {
        this.kind = 1;
        this.sheetState = sheetState;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 is treated as the dismiss handler.
        switch (kind) {
            case 0: {
                CoroutineScope s = this.scope;
                androidx.compose.runtime.State st = this.state;
                BottomSheetState bs = this.sheetState;
                return pl.lanrator.ui.screens.dashboard.DashboardScreen.expandStoreSheet(s, st, bs);
            }
            default: {
                CoroutineScope s = this.scope;
                androidx.compose.runtime.State st = this.state;
                BottomSheetState bs = this.sheetState;
                return BottomSheetKt.handleDismissRequest(s, st, bs);
            }
        }
    }
}
