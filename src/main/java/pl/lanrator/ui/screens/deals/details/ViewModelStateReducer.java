/*
 * Maps one deal-detail state to a new one built through its copy function. The first two arguments
 * come from the captured text and a constant true, and every remaining argument comes from the
 * input state. The index decides which of the three state types the input is cast to.
 */
package pl.lanrator.ui.screens.deals.details;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsState;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshDetailsState;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel;

/**
 * State reducer that makes a captured TextFieldValue's text the search query, with filtering on,
 * in one of three deal detail states, chosen by index (the view models' updateQuery).
 */
public final class ViewModelStateReducer implements Function1 {

    public final int index;

    public final TextFieldValue value;

    public ViewModelStateReducer(TextFieldValue textFieldValue, int i) {
        this.index = i;
        this.value = textFieldValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The index must match the type of the state passed in; a mismatch, such as index 1 with a
        // DealsDetailsState, fails with a ClassCastException.
        switch (this.index) {
            case 0:
                DealsDetailsState deals = (DealsDetailsState) obj;
                // Example: with captured text "apples", the result has query "apples" and true in
                // the second slot, while loader, alert, products and offers match the input.
                return deals.copy(this.value.getText(), true, deals.getShowDataLoader(), deals.getShowNoInternetConnectionAlert(), deals.getDealDetailProducts(), deals.getOffers());
            case 1:
                DealsFreshFruitDetailsState fruit = (DealsFreshFruitDetailsState) obj;
                // The arguments are positional, so adding or reordering parameters of a state's
                // copy function requires matching edits in the branch for that state.
                return fruit.copy(this.value.getText(), true, fruit.getShowDataLoader(), fruit.getShowNoInternetConnectionAlert(), fruit.getTresholdCurrentValue(), fruit.getHighlightTreshold(),
                        fruit.getCompletedTreshold(), fruit.getTresholdIndex(), fruit.getDealDetailProducts(), fruit.getOffers(), fruit.getDealDetailHeader(), fruit.getDealBonusInfo());
            // Any index other than 0 or 1 treats the input as the fresh-meat
            // DealsFreshDetailsState, whose copy takes no connection-alert or threshold values.
            default:
                DealsFreshDetailsState meat = (DealsFreshDetailsState) obj;
                return meat.copy(this.value.getText(), true, meat.getShowDataLoader(), meat.getDealDetailProducts(), meat.getDealDetailHeader(), meat.getDealBonusInfo(), meat.getOffers());
        }
    }
}
