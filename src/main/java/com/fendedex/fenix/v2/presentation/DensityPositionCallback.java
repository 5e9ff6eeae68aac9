/*
 * Receives a LayoutCoordinates value and passes it, together with the captured density, offset and
 * state, to a dropdown-offset updater chosen by kind: 0 uses the phone-input one and any other
 * value the select-location one. The updater's return value becomes invoke's result.
 */
package com.fendedex.fenix.v2.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards layout coordinates, with a density and an offset, to one of several handlers selected by kind.
 */
public final class DensityPositionCallback implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState state;
    public final float offset;

    /**
     * The constructor takes density, state, offset, kind, but both updaters take density, offset,
     * state, coordinates, so the order changes when forwarding.
     */
    public DensityPositionCallback(Density density, MutableState state, float offset, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument other than LayoutCoordinates throws ClassCastException before an updater
        // runs.
        LayoutCoordinates coordinates = (LayoutCoordinates) value;
        switch (kind) {
            case 0:
                return FenixPhoneInputUIKt.updateDropdownOffset(density, offset, state, coordinates);
            default:
                return FenixSelectLocationKt.updateDropdownOffset(density, offset, state, coordinates);
        }
    }
}
