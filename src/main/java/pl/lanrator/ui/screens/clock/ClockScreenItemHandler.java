/*
 * Takes a LazyGridItemSpanScope and a String and returns the result of one of three
 * ClockScreen$Content$1 span helpers, picked by variant. Variant 0 calls twoColumnKeyedItemSpan,
 * variant 1 calls twoColumnKeyedSpan, and any other value calls twoColumnNamedSpan.
 */
package pl.lanrator.ui.screens.clock;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function2;

public final class ClockScreenItemHandler implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ClockScreenItemHandler(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1, negative numbers included, falls through to
        // twoColumnNamedSpan.
        switch (this.variant) {
            case 0:
                return ClockScreen$Content$1.twoColumnKeyedItemSpan((LazyGridItemSpanScope) obj, (String) obj2);
            case 1:
                return ClockScreen$Content$1.twoColumnKeyedSpan((LazyGridItemSpanScope) obj, (String) obj2);
            default:
                return ClockScreen$Content$1.twoColumnNamedSpan((LazyGridItemSpanScope) obj, (String) obj2);
        }
    }
}
