/*
 * Turns a one-argument callback and a text state into a no-argument action for the problem report
 * sheet.
 */
package pl.lanrator.ui.screens.offer.details.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportProblemBottomSheetLambda implements Function0 {
    public final Function1 onChange;

    public final MutableState state;
    public ReportProblemBottomSheetLambda(Function1 onChange, MutableState state) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onChange;
        // Sends the typed description, then clears it.
        function1.invoke(state.getValue());
        // Clearing happens only after onChange returns, so if onChange throws, the state keeps its
        // text.
        state.setValue("");
        return Unit.INSTANCE;
    }
}
