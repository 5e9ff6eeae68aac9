package details;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.deals.details.DealsDetailsState;
import pl.lanrator.ui.screens.deals.details.DealsDetailsViewModel;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsState;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshDetailsState;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel;

/**
 * State reducer that writes a captured TextFieldValue into one of three deal detail states, chosen
 * by index.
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
        // The argument's state type must match the index: 0 deals, 1 fresh fruit, anything else
        // fresh meat; a mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                return DealsDetailsViewModel.withTextFieldValue(this.value, (DealsDetailsState) obj);
            case 1:
                return DealsFreshFruitDetailsViewModel.withTextFieldValue(this.value, (DealsFreshFruitDetailsState) obj);
            default:
                return DealsFreshMeatDetailsViewModel.withTextFieldValue(this.value, (DealsFreshDetailsState) obj);
        }
    }
}
