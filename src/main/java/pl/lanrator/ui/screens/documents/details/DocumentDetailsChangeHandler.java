/*
 * Serves as a one-argument change callback in two modes, fixed by which constructor runs. With a
 * view model, it forwards the view model, the state and a TextFieldValue; with two states, it
 * forwards both states and the argument unboxed as a boolean.
 */
package pl.lanrator.ui.screens.documents.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class DocumentDetailsChangeHandler implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int variant;
    // Either the view model (variant 0) or a second state (variant 1).
    public final Object target;
    public final MutableState state;

    /**
     * Sets variant to 1, so invoke takes the default branch and needs a non-null Boolean argument.
     */
    public DocumentDetailsChangeHandler(MutableState mutableState, MutableState otherState) {
        this.variant = 1;
        this.state = mutableState;
        this.target = otherState;
    }

    /**
     * Sets variant to 0, so invoke casts its argument to TextFieldValue.
     */
    public DocumentDetailsChangeHandler(DocumentDetailsViewModel documentDetailsViewModel, MutableState mutableState) {
        this.variant = 0;
        this.target = documentDetailsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return DocumentDetailsScreen$Content$6$1$2$1$2$1$1$2.e((DocumentDetailsViewModel) this.target, this.state, (TextFieldValue) value);
            default:
                // The helper receives the constructor's first state first and the second state,
                // held in target, after it.
                return DocumentDetailsScreen$Content$6$1$2$1$2$1$1$2.a(this.state, (MutableState) this.target, ((Boolean) value).booleanValue());
        }
    }
}
