package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 for two text-field callbacks; target's type depends on kind.
 */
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
            // Kind 0 expects target to be a FocusManager and the argument to be a
            // KeyboardActionScope.
            case 0: {
                return NewComplaintStepTwoCalendarContentKt$NewComplaintStepTwoCalendarContent$7.onKeyboardAction((FocusManager) target, (KeyboardActionScope) p1);
            }
            // Any other kind expects target to be a MutableState and the argument to be the new
            // TextFieldValue.
            default: {
                return NewComplaintStepTwoCalendarContentKt$NewComplaintStepTwoCalendarContent$7.onValueChange((MutableState) target, (TextFieldValue) p1);
            }
        }
    }
}
