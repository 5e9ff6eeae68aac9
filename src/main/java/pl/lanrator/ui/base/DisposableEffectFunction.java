/*
 * Serves as the body of a Compose DisposableEffect: given the effect scope, it passes two captured
 * states to one of two helpers that register observers, and returns that helper's result, which
 * DisposableEffect needs as its dispose result.
 */
package pl.lanrator.ui.base;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.base.ExtensionKt;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectFunction implements Function1 {
    public final int variant;
    public final State firstState;
    public final State secondState;

    public DisposableEffectFunction(State state, State state2, int i) {
        this.variant = i;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are first copied into locals and then passed as first state, second state,
        // scope; variant 0 uses the base ExtensionsKt helper and any other variant uses the Fenix
        // ExtensionKt one.
        int i = this.variant;
        State state = this.secondState;
        State state2 = this.firstState;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                return ExtensionsKt.registerStateObservers(state2, state, disposableEffectScope);
            default:
                return ExtensionKt.registerFenixStateObservers(state2, state, disposableEffectScope);
        }
    }
}
