/*
 * A Function0 that navigates one step up through the captured FenixNavigator and returns
 * Unit.INSTANCE.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod;

import kotlin.Unit;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;

import kotlin.jvm.functions.Function0;

/** Callbacks for the verification Java-to-Kotlin bridge. */
public final class VerificationNavigationAction implements Function0<Object> {
    public final int kind;
    public final FenixNavigator navigator;

    public VerificationNavigationAction(FenixNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        // Kind 0 and every other kind take identical branches, so the value passed for kind has no
        // effect.
        switch (kind) {
            case 0:
                navigator.navigateUp();
                return Unit.INSTANCE;
            default:
                navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
