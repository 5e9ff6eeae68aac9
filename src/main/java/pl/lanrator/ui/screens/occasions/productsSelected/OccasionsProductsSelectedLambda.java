/*
 * Packs three one-argument callbacks into one class, keyed by mode. Mode 0 sends a text field's
 * text to the view model's query, mode 1 removes the Occasion carried by a filter tag, and any
 * other mode stores the argument in a MutableState.
 */
package pl.lanrator.ui.screens.occasions.productsSelected;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.occasions.Occasion;
import pl.lanrator.domain.filters.FilterTag;

public final class OccasionsProductsSelectedLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    /**
     * Its type depends on the mode: an OccasionsProductsSelectedViewModel for modes 0 and 1, and a
     * MutableState otherwise; a mismatch throws ClassCastException on invoke.
     */
    public final Object target;
    public OccasionsProductsSelectedLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0:
                ((OccasionsProductsSelectedViewModel) target).updateQuery(((TextFieldValue) input).getText());
                return Unit.INSTANCE;
            case 1:
                ((OccasionsProductsSelectedViewModel) target).removeTag((Occasion) ((FilterTag) input).getItem());
                return Unit.INSTANCE;
            default:
                // This branch stores the header switch's Boolean (for today) in the state.
                ((MutableState) target).setValue(input);
                return Unit.INSTANCE;

        }
    }
}
