/*
 * Function1 that casts its argument to Integer and passes it, with the stored MutableIntState, to
 * one of two BasketScreen$Content$16 calls picked by index.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

/** @noinspection unused*/
public final
class
BasketCounterHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object value) {
        // Index 0 selects updateCounter, and every other value, negatives included, selects
        // updateIndex. A non-Integer argument throws ClassCastException.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.updateCounter(counter, (Integer) value);
            default -> BasketScreen$Content$16.updateIndex(counter, (Integer) value);
        };
    }

    public BasketCounterHandler(MutableIntState counter, int index) {
        this.index = index;
        this.counter = counter;
    }

    public final int index;

    public final MutableIntState counter;
}
