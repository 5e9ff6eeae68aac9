package app.navigation.callbacks;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsState;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel;

/**
 * Binds a possibly null Double to one of two state updates on the fresh fruit view model.
 */
public final class DealsValueUpdateFunction implements Function1 {
    public final Double value;
    public final int selector;

    public DealsValueUpdateFunction(Double d, int i) {
        this.selector = i;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The selector picks which state update is applied with the value.
        switch (this.selector) {
            case 0:
                return DealsFreshFruitDetailsViewModel.firstValueUpdate(this.value, (DealsFreshFruitDetailsState) obj);
            default:
                return DealsFreshFruitDetailsViewModel.secondValueUpdate(this.value, (DealsFreshFruitDetailsState) obj);
        }
    }
}
