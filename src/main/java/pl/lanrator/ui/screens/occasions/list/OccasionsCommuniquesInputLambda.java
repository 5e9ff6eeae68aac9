package pl.lanrator.ui.screens.occasions.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two input callbacks over a view model and a state (the for-today switch in mode
 * 0, the query text otherwise), and mode chooses which one runs.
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
        // Mode 0 expects a Boolean argument and any other mode expects a TextFieldValue; a mode
        // that does not match the argument type fails with ClassCastException.
        switch (mode) {
            case 0:
                OccasionsCommuniquesViewModel viewModel = this.viewModel;
                MutableState textState = this.textState;
                // Unboxing a null Boolean throws NullPointerException, so this branch needs a
                // non-null argument.
                textState.setValue(obj);
                viewModel.updateForToday(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                OccasionsCommuniquesViewModel viewModel2 = this.viewModel;
                MutableState textState2 = this.textState;
                textState2.setValue(((TextFieldValue) obj).getText());
                viewModel2.updateQuery(((TextFieldValue) obj).getText());
                return Unit.INSTANCE;

        }
    }
}
