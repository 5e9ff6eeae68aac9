/*
 * Takes a LazyGridItemSpanScope and returns the result of one of five ClockScreen$Content$1 span
 * helpers chosen by variant. Variants 0 to 3 each map to their own helper, and any other value
 * uses twoColumnItemSpan.
 */
package pl.lanrator.ui.screens.clock;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;

public final class ClockScreenSpanProvider implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ClockScreenSpanProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The helper is fixed when the object is built, so the same instance always computes the
        // same span for a given scope; a variant outside 0 to 3 silently gets twoColumnItemSpan.
        switch (this.variant) {
            case 0:
                return ClockScreen$Content$1.fullWidthSpan((LazyGridItemSpanScope) obj);
            case 1:
                return ClockScreen$Content$1.fullRowItemSpan((LazyGridItemSpanScope) obj);
            case 2:
                return ClockScreen$Content$1.fullWidthItemSpan((LazyGridItemSpanScope) obj);
            case 3:
                return ClockScreen$Content$1.fullRowSpan((LazyGridItemSpanScope) obj);
            default:
                return ClockScreen$Content$1.twoColumnItemSpan((LazyGridItemSpanScope) obj);
        }
    }
}
