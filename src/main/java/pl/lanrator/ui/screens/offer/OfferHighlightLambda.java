/*
 * Routes three one-argument callbacks through one class by mode. Modes 0 and 1 report a layout's
 * coordinates to a highlight tracker as two different top-bar heights, and any other mode updates
 * a search-query state from a text field value. Each call delegates to a static helper on
 * OfferScreenContent.
 */
package pl.lanrator.ui.screens.offer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker;

public final class OfferHighlightLambda implements Function1 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    /**
     * This is a highlight tracker for modes 0 and 1 and a MutableState for any other mode.
     */
    public final Object target;
    public OfferHighlightLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0:
                OfferScreenContent.Companion.reportExtraTopBarHeight((IHighlightorTracker) target, (LayoutCoordinates) input);
                return Unit.INSTANCE;
            case 1:
                OfferScreenContent.Companion.reportAdditionalTopBarHeight((IHighlightorTracker) target, (LayoutCoordinates) input);
                return Unit.INSTANCE;
            default:
                OfferScreenContent.Companion.updateSearchQuery((MutableState) target, (TextFieldValue) input);
                return Unit.INSTANCE;

        }
    }
}
