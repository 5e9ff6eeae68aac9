/*
 * Sets a captured Double as the new highlight threshold of a fresh fruit details state. It returns
 * a copy in which only the sixth component is replaced. Selector 0 makes that component a ByAmount
 * threshold, and any other selector makes it a ByPrice one.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.deals.components.details.freshFruit.HighlightTreshold;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsState;

public final class DealsValueUpdateFunction implements Function1 {
    /**
     * This value is unboxed only inside invoke, so a null value throws NullPointerException when
     * the function runs, not when it is built.
     */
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
            case 0: {
                DealsFreshFruitDetailsState s = (DealsFreshFruitDetailsState) obj;
                // Components 1 to 5 and 7 to 12 are passed back from the original, so everything
                // except the threshold keeps its value.
                return s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), new HighlightTreshold.ByAmount(this.value.doubleValue()),
                        s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12());
            }
            default: {
                DealsFreshFruitDetailsState s = (DealsFreshFruitDetailsState) obj;
                return s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), new HighlightTreshold.ByPrice(this.value.doubleValue()),
                        s.component7(), s.component8(), s.component9(), s.component10(), s.component11(), s.component12());
            }
        }
    }
}
