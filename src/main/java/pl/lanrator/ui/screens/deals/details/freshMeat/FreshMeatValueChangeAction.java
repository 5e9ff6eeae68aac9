/*
 * A Function1 that forwards one input value, together with the stored view model and MutableState,
 * to a screen handler. Kind 0 treats the input as an amount and unboxes it as a Double. Any other
 * kind treats it as a TextFieldValue and passes it to the search query handler.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class FreshMeatValueChangeAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DealsFreshMeatDetailsViewModel viewModel;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ FreshMeatValueChangeAction(DealsFreshMeatDetailsViewModel dealsFreshMeatDetailsViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = dealsFreshMeatDetailsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or non-Double input throws here, before the handler runs.
                return DealsFreshMeatDetailsScreen$Content$13.onAmountChanged(this.viewModel, this.state, ((Double) obj).doubleValue());
            default:
                return DealsFreshMeatDetailsScreen$Content$13$1$2$2$1$1$1.onSearchQueryChanged(this.viewModel, this.state, (TextFieldValue) obj);
        }
    }
}
