/*
 * Adapts one-argument callbacks for a saved product's top section. Kind 0 forwards a
 * TextFieldValue argument to the wrapped one-argument function. Any other kind takes a Boolean
 * argument and calls the wrapped no-argument function. The held function's arity must match the
 * kind, or the cast in invoke fails.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components;
import kotlin.Unit;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavedProductTopLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function function;

    public SavedProductTopLambda(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Function1 lambda = (Function1) this.function;
                // The wrapped function's own result is dropped, and this adapter returns Unit
                // instead.
                lambda.invoke((TextFieldValue) arg);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
        }
    }
}
