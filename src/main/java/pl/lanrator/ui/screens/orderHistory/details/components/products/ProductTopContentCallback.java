/*
 * A one-argument adapter that calls its stored function in one of two shapes. Variants 0 and 1
 * expect a Boolean argument and then call the stored Function0 with no arguments. Any other
 * variant casts the argument to TextFieldValue and forwards it to the stored Function1, returning
 * its result.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductTopContentCallback implements Function1 {
    public final Function notifyQueryChanged;
    public final int variant;

    public ProductTopContentCallback(Function function, int i) {
        this.variant = i;
        this.notifyQueryChanged = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The unboxing still throws if the argument is null or not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ((Function0) this.notifyQueryChanged).invoke();
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return ((Function0) this.notifyQueryChanged).invoke();
            default:
                // Here the stored function must be a Function1, and for variants 0 and 1 a
                // Function0, or the cast fails.
                Function1 function1 = (Function1) this.notifyQueryChanged;
                return function1.invoke((TextFieldValue) obj);
        }
    }
}
