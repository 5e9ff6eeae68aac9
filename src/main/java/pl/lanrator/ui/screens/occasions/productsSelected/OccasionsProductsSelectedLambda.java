package pl.lanrator.ui.screens.occasions.productsSelected;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.filters.FilterTag;

/**
 * The type of target depends on mode: a view model for modes 0 and 1, and a MutableState for every
 * other mode. A target that does not match makes the casts throw.
 */
public final class OccasionsProductsSelectedLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final Object target;
    public OccasionsProductsSelectedLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0:
                Unit run = OccasionsProductsSelectedScreen$Content$4.ContentInternal$lambda$10$lambda$4$lambda$1((OccasionsProductsSelectedViewModel) target, (TextFieldValue) input);
                return run;
            case 1:
                Unit run2 = OccasionsProductsSelectedScreen$Content$4$3.ContentInternal$lambda$27$lambda$24$lambda$1((OccasionsProductsSelectedViewModel) target, (FilterTag) input);
                return run2;
            default:
                // This branch returns whatever the body returns, without a cast to Unit, and the
                // input must be a Boolean.
                return OccasionsProductsSelectedScreen$Content$4.ContentInternal$lambda$5$lambda$2$lambda$1((MutableState) target, (Boolean) input);

        }
    }
}
