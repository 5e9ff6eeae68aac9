/*
 * Adapts one of two zero-argument actions to Kotlin's Function0, chosen by kind: kind 0 runs the
 * wrapped Function0, and any other kind calls navigateUp on the wrapped FenixNavigator. Both paths
 * return Unit.INSTANCE.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData;

import kotlin.Unit;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;

import kotlin.jvm.functions.Function0;

/** Empty-arg callback thunk for the contact-data Java-to-Kotlin bridge. */
public final class ContactDataActionThunk implements Function0<Object> {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ContactDataActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((FenixNavigator) target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
