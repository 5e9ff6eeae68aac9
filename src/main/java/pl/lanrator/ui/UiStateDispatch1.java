/*
 * Adapts a Compose State into a one-argument Kotlin function whose meaning depends on a selector
 * set at construction. invoke() casts its argument to the type the chosen helper needs, Boolean
 * for the toggle and visibility helpers and Density for the offset helpers, and returns that
 * helper's result.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerManualInputKt;

public final class UiStateDispatch1 implements Function1 {
    // picks which handler invoke() forwards to
    public final int selector;
    public final State state;

    public UiStateDispatch1(State state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 2, 3 and 4 expect a Density; 0, 1 and any value outside 0 to 4 expect a
        // Boolean, so passing the other kind throws ClassCastException.
        switch (selector) {
            case 0:
                // A null argument fails here with NullPointerException while unboxing.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return HurtDetailsSearchCardKt.toggleProductShowNet(state, booleanValue);
            case 1:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                return ScannerManualInputKt.updateScannerVisibility(state, booleanValue2);
            case 2:
                return BasketFreebiesProductKt.offsetXFromState(state, (Density) value);
            case 3:
                return BasketProductKt.offsetXFromState(state, (Density) value);
            case 4:
                return BasketProductKt.offsetXFromStateAlt(state, (Density) value);
            default:
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                return DealSearchCardKt.toggleProductShowNet(state, booleanValue3);
        }
    }
}
