/*
 * A Function1 for the fresh meat details screen whose kind is fixed by the constructor used. The
 * Density constructor sets kind 0: layout coordinates are forwarded with the density and a state
 * to the layout handler. The two-state constructor sets kind 1: an incoming Double is unboxed and
 * passed with both states to the benefit-count handler.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class FreshMeatLayoutAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState state;
    /**
     * Holds a Density for kind 0 and a second MutableState for kind 1, and invoke casts it to
     * match.
     */
    public final /* synthetic */ Object densityOrState;

    public /* synthetic */ FreshMeatLayoutAction(MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.state = mutableState;
        this.densityOrState = mutableState2;
    }

    public /* synthetic */ FreshMeatLayoutAction(Density density, MutableState mutableState) {
        this.kind = 0;
        this.densityOrState = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.onLayoutMeasured((Density) this.densityOrState, this.state, (LayoutCoordinates) obj);
            default:
                // The incoming value must be a non-null Double, since unboxing null throws
                // NullPointerException.
                double doubleValue = ((Double) obj).doubleValue();
                return DealsFreshMeatDetailsScreen$Content$13$1$2$7$4.onBenefitCountChanged(this.state, (MutableState) this.densityOrState, doubleValue);
        }
    }
}
