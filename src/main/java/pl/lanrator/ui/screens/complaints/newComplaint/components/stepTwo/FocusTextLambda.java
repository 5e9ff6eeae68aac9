/*
 * A one-argument callback whose stored target and kind decide the action: kind 0 clears focus on a
 * FocusManager, and any other kind writes its argument into a MutableState.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;
import kotlin.Unit;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class FocusTextLambda implements Function1 {

    public final int kind;
    public final Object target;


    public FocusTextLambda(
        Object target,
        int kind
) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // onDone clears the focus (clearFocus's default force is false).
                ((FocusManager) target).clearFocus(false);
                return Unit.INSTANCE;
            }
            // Here target must be a MutableState and p1 a TextFieldValue, so each new field value
            // replaces the stored one; kind 0, by contrast, never reads p1.
            default: {
                ((MutableState) target).setValue((TextFieldValue) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
