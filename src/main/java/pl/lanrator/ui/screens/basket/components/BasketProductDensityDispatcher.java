/*
 * Computes a density-dependent offset from a captured dimension and State, choosing one of three
 * functions by variant; the Density is supplied on each invoke.
 */
package pl.lanrator.ui.screens.basket.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BasketProductDensityDispatcher implements Function1 {
    // Selects which density-dependent calculation this instance forwards to.
    public final int variant;
    public final float dimension;
    public final State state;

    public BasketProductDensityDispatcher(float dimension, State state, int variant) {
        this.variant = variant;
        this.dimension = dimension;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object density) {
        // Variant 0 uses BasketFreebiesProductKt, variant 1 the offsetForDensity of
        // BasketProductKt, and any other value its secondaryOffsetForDensity; an argument that is
        // not a Density fails the cast.
        switch (this.variant) {
            case 0:
                return BasketFreebiesProductKt.offsetForDensity(this.dimension, this.state, (Density) density);
            case 1:
                return BasketProductKt.offsetForDensity(this.dimension, this.state, (Density) density);
            default:
                return BasketProductKt.secondaryOffsetForDensity(this.dimension, this.state, (Density) density);
        }
    }
}
