/*
 * Computes a Boolean from one ScrollState each time it is invoked, with kind choosing the test:
 * whether the state sits at its maximum offset, or whether it can no longer scroll backward.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.NavigationExtensionsKt;
import pl.lanrator.ui.screens.regulations.RegulationBottomSheetKt;
import pl.lanrator.ui.screens.tradingActions.list.ActionTermAndRodoBottomSheetKt;

// Shared ScrollState callback; kind selects which screen's reading of the state it computes (the end reached, or at the top).
public final class ScrollStateLambda implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollStateLambda(ScrollState state, int i) {
        this.kind = i;
        this.scrollState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: value 0 with maxValue 0 (content fits) gives true, and value 120 with
                // maxValue 400 gives false.
                return Boolean.valueOf(this.scrollState.getValue() == this.scrollState.getMaxValue());
            case 1:
                // True at the top, where nothing remains to scroll back over.
                return Boolean.valueOf(!this.scrollState.getCanScrollBackward());
            default:
                // Any kind other than 0 and 1 uses the same end-of-content test as case 0.
                return Boolean.valueOf(this.scrollState.getValue() == this.scrollState.getMaxValue());
        }
    }
}
