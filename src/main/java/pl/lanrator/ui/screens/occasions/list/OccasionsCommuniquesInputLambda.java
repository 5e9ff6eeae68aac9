package pl.lanrator.ui.screens.occasions.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two input callbacks over the same view model and text state, and mode chooses
 * which one runs.
 */
public final class OccasionsCommuniquesInputLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final OccasionsCommuniquesViewModel viewModel;
    public final MutableState textState;
    public OccasionsCommuniquesInputLambda(OccasionsCommuniquesViewModel viewModel, MutableState textState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit run;
        // Mode 0 expects a Boolean argument and any other mode expects a TextFieldValue; a mode
        // that does not match the argument type fails with ClassCastException.
        switch (mode) {
            case 0:
                OccasionsCommuniquesViewModel viewModel = this.viewModel;
                MutableState textState = this.textState;
                // Unboxing a null Boolean throws NullPointerException, so this branch needs a
                // non-null argument.
                run = OccasionsCommuniquesScreen$Content$3.bottomInput$lambda$1(viewModel, textState, ((Boolean) obj).booleanValue());
                return run;
            default:
                OccasionsCommuniquesViewModel viewModel2 = this.viewModel;
                MutableState textState2 = this.textState;
                run = OccasionsCommuniquesScreen$Content$3.bottomInput$lambda$0(viewModel2, textState2, (TextFieldValue) obj);
                return run;

        }
    }
}
