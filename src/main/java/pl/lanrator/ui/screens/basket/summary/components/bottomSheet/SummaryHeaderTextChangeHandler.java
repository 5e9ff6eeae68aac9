/*
 * Passes each new TextFieldValue on to the onChange callback and returns Unit, dropping whatever
 * onChange returns. An argument of another type fails the cast first.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryHeaderTextChangeHandler implements Function1 {
    public final Function1 onChange;

    public SummaryHeaderTextChangeHandler(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        this.onChange.invoke((TextFieldValue) p0);
        return Unit.INSTANCE;
    }
}
