/*
 * Wraps a MutableIntState as a one-argument Kotlin function that receives LayoutCoordinates, so
 * one class can serve two layout callbacks. Kind 0 forwards to updateSearchOffset, and any other
 * kind forwards to captureWidth, each getting the shared state.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContentKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt;

public final class LayoutCoordinatesLambda implements Function1 {

    public final MutableIntState state;
    // selects which layout callback invoke() forwards to
    public final int kind;

    public LayoutCoordinatesLambda(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (kind) {
            case 0: {
                // The argument is cast before the call, so a non-LayoutCoordinates value throws
                // ClassCastException, while null passes the cast and reaches the helper.
                return PromotionDetailsScreenContentKt.updateSearchOffset(state, (LayoutCoordinates) coordinates);
            }
            default: {
                return TradingActionListItemBoxKt.captureWidth(state, (LayoutCoordinates) coordinates);
            }
        }
    }

}
