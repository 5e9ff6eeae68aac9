/*
 * Search field handler for the coupons list. Selector 0 stores the new TextFieldValue in the
 * shared state and passes its text to updateQuery. Any other selector ignores its argument and
 * reports a search event if the stored text is non-empty.
 */
package pl.lanrator.ui.screens.coupons;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kotlin lambdas inside CouponsListScreen$Content$5: search query and search active changes
public final class CouponsListInputHandler implements Function1 {
    public final int selector;
    public final CouponsListViewModel model;
    public final MutableState state$delegate;

    public CouponsListInputHandler(CouponsListViewModel couponsListViewModel,
                                   MutableState mutableState, int n) {
        this.selector = n;
        this.model = couponsListViewModel;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0: {
                // The shared state and the view model's query receive the same value, so the two
                // stay in step.
                this.state$delegate.setValue(object);
                this.model.updateQuery(((TextFieldValue)object).getText());
                return Unit.INSTANCE;
            }
        }
        // Reads the stored value, not the argument: text "ab" (length 2) reports the event, while
        // length 0 does nothing.
        if (((TextFieldValue)this.state$delegate.getValue()).getText().length() > 0) this.model.reportSearchEvent();
        return Unit.INSTANCE;
    }
}
