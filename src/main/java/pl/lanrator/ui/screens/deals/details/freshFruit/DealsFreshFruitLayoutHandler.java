/*
 * Adapts two static screen methods to one Function1, with the constructor picking kind. Kind 0
 * handles a LayoutCoordinates using a Density; kind 1 handles a double using two MutableStates.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DealsFreshFruitLayoutHandler implements Function1 {
    public final int kind;
    public final MutableState state;
    // Holds a Density for kind 0 and a MutableState for kind 1.
    public final Object density;

    /**
     * Sets kind 1; the second MutableState is kept in the field named density and cast back to
     * MutableState in invoke.
     */
    public DealsFreshFruitLayoutHandler(MutableState state, MutableState density) {
        this.kind = 1;
        this.state = state;
        this.density = density;
    }

    public DealsFreshFruitLayoutHandler(Density density, MutableState state) {
        this.kind = 0;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$1$lambda$0((Density) this.density, this.state, (LayoutCoordinates) argument);
            default:
                // The argument is unboxed as a Double, so null throws NullPointerException.
                return DealsFreshFruitDetailsScreen$Content$13$1$2$8$4.invoke$lambda$14$lambda$12(this.state, (MutableState) this.density, (double) argument);
        }
    }
}
