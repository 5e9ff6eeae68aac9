/*
 * Adapts six static screen methods to one Function1 by kind. Five of them share the header scroll
 * state and one uses the view model. Each kind expects its own argument type: HeaderScrollState
 * for kinds 0, 2 and 3, a Boolean for kind 1, a FocusState for kind 4 and a DealDetailProduct
 * otherwise.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealDetailProduct;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;

public final class DealsFreshFruitScrollHandler implements Function1 {
    public final int kind;
    // Holds a HurtHeaderScrollableStateImpl for kinds 0 to 4 and a DealsFreshFruitDetailsViewModel otherwise.
    public final Object target;

    /**
     * Kind and target type must match; for example, kind 5 or a negative kind built with a
     * HurtHeaderScrollableStateImpl throws ClassCastException on invoke.
     */
    public DealsFreshFruitScrollHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$6$lambda$5((HurtHeaderScrollableStateImpl) this.target, (HeaderScrollState) argument);
            case 1:
                // The Boolean is unboxed, so a null argument throws NullPointerException.
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$14((HurtHeaderScrollableStateImpl) this.target, (boolean) argument);
            case 2:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$7((HurtHeaderScrollableStateImpl) this.target, (HeaderScrollState) argument);
            case 3:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$8((HurtHeaderScrollableStateImpl) this.target, (HeaderScrollState) argument);
            case 4:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$16$lambda$15((HurtHeaderScrollableStateImpl) this.target, (FocusState) argument);
            default:
                return DealsFreshFruitDetailsScreen$Content$13$1$2$3$1$1$3.invoke$lambda$10$lambda$0((DealsFreshFruitDetailsViewModel) this.target, (DealDetailProduct) argument);
        }
    }
}
